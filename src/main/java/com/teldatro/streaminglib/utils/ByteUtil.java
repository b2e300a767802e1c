package com.teldatro.streaminglib.utils;

/**
 * Hex text of bytes, for the logs.
 */
public class ByteUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static String byteToHex(byte b) {
        return new String(new char[]{HEX[(b >> 4) & 0x0F], HEX[b & 0x0F]});
    }

    public static String bytesToHex(byte[] bytes) {
        return toHexString(bytes, bytes.length);
    }

    /** The first len bytes of bytes as hex, separated by spaces. */
    public static String toHexString(byte[] bytes, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len && i < bytes.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(byteToHex(bytes[i]));
        }
        return sb.toString();
    }
}
