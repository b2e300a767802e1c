package com.teldatro.streaminglib.utils;

/**
 * Big-endian byte helpers of the protocols (JT/T style): multi-byte numbers are written most significant byte
 * first and read back unsigned; bit 0 is the least significant bit.
 */
public class BigBitOperator {

    public static byte int2Byte(int value) {
        return (byte) (value & 0xFF);
    }

    public static byte[] int2TwoBytes(int value) {
        return new byte[]{(byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }

    public static byte[] int2FourBytes(int value) {
        return new byte[]{(byte) ((value >> 24) & 0xFF), (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 8) & 0xFF), (byte) (value & 0xFF)};
    }

    public static byte[] long2Bytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) (value & 0xFF);
            value >>= 8;
        }
        return bytes;
    }

    public static int twoBytes2Int(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int fourBytes2Int(byte b1, byte b2, byte b3, byte b4) {
        return ((b1 & 0xFF) << 24) | ((b2 & 0xFF) << 16) | ((b3 & 0xFF) << 8) | (b4 & 0xFF);
    }

    /** The bit at index (0 = least significant) of b, as 0 or 1. */
    public static int getBitAt(byte b, int index) {
        return (b >> index) & 1;
    }

    /** The check code: every byte XORed together. */
    public static byte getXor(byte[] bytes) {
        byte xor = 0;
        for (byte b : bytes) {
            xor ^= b;
        }
        return xor;
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        return concatAll(first, second);
    }

    public static byte[] concatAll(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    public static String bytesTohex(byte[] bytes) {
        return ByteUtil.bytesToHex(bytes);
    }
}
