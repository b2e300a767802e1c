/*
 * Gives the hex MD5 that ApiClient applies to passwords and codes.
 */
package com.lorvavio.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具: the MD5 of a text (UTF-8) in lower-case hex.
 */
public class DigestUtil {
	public static String digest(String text) {
		try {
			// String.valueOf turns null into the text "null", so digest(null) hashes those four
			// letters instead of throwing.
			byte[] hash = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : hash) {
				// Masking makes each byte unsigned, giving exactly two hex digits.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
