package com.teldatro.streaminglib.utils;

/**
 * Byte helpers of the decoders: big-endian and unsigned; bit 0 is the least significant bit.
 */
public class BitOperator {

    public static int oneByteToInteger(byte value) {
        return value & 0xFF;
    }

    public static int twoBytesToInteger(byte high, byte low) {
        return BigBitOperator.twoBytes2Int(high, low);
    }

    public static int fourBytesToInteger(byte b1, byte b2, byte b3, byte b4) {
        return BigBitOperator.fourBytes2Int(b1, b2, b3, b4);
    }

    public static long bytes2Long(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static byte[] integerTo2Bytes(int value) {
        return BigBitOperator.int2TwoBytes(value);
    }

    public static byte[] integerTo4Bytes(int value) {
        return BigBitOperator.int2FourBytes(value);
    }

    public static int getBitAt(byte b, int index) {
        return BigBitOperator.getBitAt(b, index);
    }

    /** Bits from..to (inclusive, 0 = least significant) of the low byte of value, shifted down. */
    public static int getBitRange(int value, int from, int to) {
        int width = to - from + 1;
        return ((value & 0xFF) >> from) & ((1 << width) - 1);
    }
}
