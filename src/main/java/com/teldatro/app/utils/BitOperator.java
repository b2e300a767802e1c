package com.teldatro.app.utils;

import java.nio.charset.Charset;

/**
 * Fixed-width text fields of the recorder's business protocol: GB2312, right-padded with zeros.
 */
public class BitOperator {

    private static final Charset GB2312 = Charset.forName("GB2312");

    /** src cut or padded with pad to exactly len bytes. */
    public static byte[] rightPad(byte[] src, int len, byte pad) {
        byte[] out = new byte[len];
        int n = Math.min(src.length, len);
        System.arraycopy(src, 0, out, 0, n);
        for (int i = n; i < len; i++) {
            out[i] = pad;
        }
        return out;
    }

    /** The GB2312 text of a fixed-width field, up to its first zero byte. */
    public static String bytesToString(byte[] bytes) {
        int end = 0;
        while (end < bytes.length && bytes[end] != 0) {
            end++;
        }
        return new String(bytes, 0, end, GB2312);
    }
}
