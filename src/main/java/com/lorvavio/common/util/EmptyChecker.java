/*
 * A single isEmpty for any value, tested by type in order. Any other type, including primitive
 * arrays, counts as not empty.
 */
package com.lorvavio.common.util;

import java.util.Collection;
import java.util.Map;

/**
 * 判空工具: null, a blank text, an empty collection, map or array.
 */
public class EmptyChecker {
	public static boolean isEmpty(Object value) {
		if (value == null) {
			return true;
		}
		if (value instanceof CharSequence) {
			// Whitespace-only text such as "  " counts as empty; a StringBuilder is tested through
			// its toString.
			return value.toString().trim().length() == 0;
		}
		if (value instanceof Collection) {
			return ((Collection<?>) value).isEmpty();
		}
		if (value instanceof Map) {
			return ((Map<?, ?>) value).isEmpty();
		}
		if (value instanceof Object[]) {
			return ((Object[]) value).length == 0;
		}
		return false;
	}
}
