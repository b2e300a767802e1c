package com.teldatro.streaminglib.utils;

/**
 * Packed BCD (8421): two decimal digits a byte, the first digit in the high nibble. Input of odd length is
 * left-padded with a 0.
 */
public class BCD8421Operater {

    public static byte[] string2Bcd(String digits) {
        if (digits.length() % 2 != 0) {
            digits = "0" + digits;
        }
        byte[] bcd = new byte[digits.length() / 2];
        for (int i = 0; i < bcd.length; i++) {
            int high = Character.digit(digits.charAt(2 * i), 10);
            int low = Character.digit(digits.charAt(2 * i + 1), 10);
            bcd[i] = (byte) ((high << 4) | low);
        }
        return bcd;
    }

    /** The digits of bcd, two a byte, leading zeros kept (a SIM number, yyMMddHHmmss, HHmmss...). */
    public static String bcd2String2(byte[] bcd) {
        StringBuilder sb = new StringBuilder(bcd.length * 2);
        for (byte b : bcd) {
            sb.append((b >> 4) & 0x0F).append(b & 0x0F);
        }
        return sb.toString();
    }

    /** The digits of bcd, as {@link #bcd2String2}. */
    public static String bcd2String(byte[] bcd) {
        return bcd2String2(bcd);
    }
}
