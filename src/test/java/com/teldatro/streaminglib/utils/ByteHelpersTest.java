/*
 * Pins the byte helpers down case by case: numbers are written big-endian and read back unsigned,
 * bit positions count from the least significant bit, BCD packs two digits per byte and pads odd
 * input on the left, the check code is a XOR over every byte, and EncryptUtil.zip gives Base64
 * gzip text that unZip reverses. Each case calls static helpers only, so the cases share no state
 * and may run in any order.
 */
package com.teldatro.streaminglib.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteHelpersTest {

    @Test
    public void numbersAreBigEndianAndReadUnsigned() {
        assertArrayEquals(new byte[]{(byte) 0x12, (byte) 0x34}, BigBitOperator.int2TwoBytes(0x1234));
        assertArrayEquals(new byte[]{(byte) 0xCA, (byte) 0xFE, 0x00, 0x01}, BigBitOperator.int2FourBytes(0xCAFE0001));
        // 0xFF 0xFE must give 65534; a sign-extended high byte would make the result negative.
        assertEquals(0xFFFE, BigBitOperator.twoBytes2Int((byte) 0xFF, (byte) 0xFE));
        assertEquals(0xFFFE, BitOperator.twoBytesToInteger((byte) 0xFF, (byte) 0xFE));
        // (byte) 200 holds -56 in Java; the helper must give 200 back.
        assertEquals(200, BitOperator.oneByteToInteger((byte) 200));
        assertEquals(0x0102030405060708L, BitOperator.bytes2Long(BigBitOperator.long2Bytes(0x0102030405060708L)));
    }

    @Test
    public void bitsCountFromTheLeastSignificant() {
        // the sub-package flag: bit 13 of the 16-bit properties word is bit 5 of its high byte
        assertEquals(1, BitOperator.getBitAt((byte) 0x20, 5));
        assertEquals(0, BitOperator.getBitAt((byte) 0x20, 4));
        assertEquals(1, BigBitOperator.getBitAt((byte) 0x01, 0));
        // nibbles of a sign-extended byte
        assertEquals(0x0F, BitOperator.getBitRange((byte) 0xAF, 0, 3));
        // Widened, 0xAF becomes 0xFFFFFFAF; bits 4..7 must still give 0x0A, not take in the
        // extended ones.
        assertEquals(0x0A, BitOperator.getBitRange((byte) 0xAF, 4, 7));
    }

    @Test
    public void bcdPacksTwoDigitsAByteAndPadsOddInputOnTheLeft() {
        // Five digits are padded to "012345" and packed as 01 23 45.
        assertArrayEquals(new byte[]{0x01, 0x23, 0x45}, BCD8421Operater.string2Bcd("12345"));
        // Eleven digits plus one pad digit make twelve, so six bytes.
        assertEquals(6, BCD8421Operater.string2Bcd("00000000000").length);
        // Reading back keeps the pad zero, so 11 digits return as 12.
        assertEquals("013800138000", BCD8421Operater.bcd2String2(BCD8421Operater.string2Bcd("13800138000")));
        assertEquals("083000", BCD8421Operater.bcd2String(new byte[]{0x08, 0x30, 0x00}));
    }

    @Test
    public void checkCodeIsTheXorOfAllBytes() {
        // 0x01 ^ 0x02 = 0x03, then ^ 0xF0 = 0xF3.
        assertEquals((byte) (0x01 ^ 0x02 ^ 0xF0), BigBitOperator.getXor(new byte[]{0x01, 0x02, (byte) 0xF0}));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, BigBitOperator.concatAll(new byte[]{1}, new byte[]{2, 3}, new byte[]{4}));
        // The count of 2 limits the text to the first two bytes, upper-case and space-separated.
        assertEquals("7E 01", ByteUtil.toHexString(new byte[]{0x7E, 0x01, 0x02}, 2));
    }

    @Test
    public void zipIsGzipAndBase64AndRoundTrips() {
        String json = "{\"name\":\"车队\",\"id\":12}";
        String zipped = EncryptUtil.zip(json);
        assertEquals("H4sI", zipped.substring(0, 4)); // the gzip magic 1F 8B 08 in Base64
        assertEquals(json, EncryptUtil.unZip(zipped));
    }
}
