/*
 * Null or whitespace-only text is empty, the same rule EmptyChecker uses for text.
 */
package com.lorvavio.common.util;

public class StringUtil {
	public static boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0;
	}
}
