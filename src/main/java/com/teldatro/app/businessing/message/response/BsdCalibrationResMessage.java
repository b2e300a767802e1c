/*
 * Unpacks a fixed 102-byte blind-area calibration record into int fields with getters and setters.
 * After a one-byte channel and a one-byte attribute, every remaining value is four bytes combined
 * by BigBitOperator. That is the alarm speed first, then three groups of four corner points, each
 * corner stored as X then Y. Each group lists its corners as right-top, left-top, left-bottom,
 * right-bottom. decode fills the fields strictly in that wire order, so adding or resizing a value
 * shifts every later offset.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

public class BsdCalibrationResMessage extends ResponseMessage {
    /**
     * 通道
     */
    private int channel;
    /**
     * 盲点属性
     */
    private int blindAreaAttribute;
    /**
     * 启动报警车速
     */
    private int alarmOpeningSpeed;
    /**
     * These are the eight corner fields of the first group. The second and third groups repeat the
     * same eight names with a two or three prefix and sit in the same relative positions.
     */
    private int oneRightTopX;
    private int oneRightTopY;
    private int oneLeftTopX;
    private int oneLeftTopY;
    private int oneLeftBottomX;
    private int oneLeftBottomY;
    private int oneRightBottomX;
    private int oneRightBottomY;
    private int twoRightTopX;
    private int twoRightTopY;
    private int twoLeftTopX;
    private int twoLeftTopY;
    private int twoLeftBottomX;
    private int twoLeftBottomY;
    private int twoRightBottomX;
    private int twoRightBottomY;
    private int threeRightTopX;
    private int threeRightTopY;
    private int threeLeftTopX;
    private int threeLeftTopY;
    private int threeLeftBottomX;
    private int threeLeftBottomY;
    private int threeRightBottomX;
    private int threeRightBottomY;


    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getBlindAreaAttribute() {
        return blindAreaAttribute;
    }

    public void setBlindAreaAttribute(int blindAreaAttribute) {
        this.blindAreaAttribute = blindAreaAttribute;
    }

    public int getAlarmOpeningSpeed() {
        return alarmOpeningSpeed;
    }

    public void setAlarmOpeningSpeed(int alarmOpeningSpeed) {
        this.alarmOpeningSpeed = alarmOpeningSpeed;
    }

    public int getOneRightTopX() {
        return oneRightTopX;
    }

    public void setOneRightTopX(int oneRightTopX) {
        this.oneRightTopX = oneRightTopX;
    }

    public int getOneRightTopY() {
        return oneRightTopY;
    }

    public void setOneRightTopY(int oneRightTopY) {
        this.oneRightTopY = oneRightTopY;
    }

    public int getOneLeftTopX() {
        return oneLeftTopX;
    }

    public void setOneLeftTopX(int oneLeftTopX) {
        this.oneLeftTopX = oneLeftTopX;
    }

    public int getOneLeftTopY() {
        return oneLeftTopY;
    }

    public void setOneLeftTopY(int oneLeftTopY) {
        this.oneLeftTopY = oneLeftTopY;
    }

    public int getOneLeftBottomX() {
        return oneLeftBottomX;
    }

    public void setOneLeftBottomX(int oneLeftBottomX) {
        this.oneLeftBottomX = oneLeftBottomX;
    }

    public int getOneLeftBottomY() {
        return oneLeftBottomY;
    }

    public void setOneLeftBottomY(int oneLeftBottomY) {
        this.oneLeftBottomY = oneLeftBottomY;
    }

    public int getOneRightBottomX() {
        return oneRightBottomX;
    }

    public void setOneRightBottomX(int oneRightBottomX) {
        this.oneRightBottomX = oneRightBottomX;
    }

    public int getOneRightBottomY() {
        return oneRightBottomY;
    }

    public void setOneRightBottomY(int oneRightBottomY) {
        this.oneRightBottomY = oneRightBottomY;
    }

    public int getTwoRightTopX() {
        return twoRightTopX;
    }

    public void setTwoRightTopX(int twoRightTopX) {
        this.twoRightTopX = twoRightTopX;
    }

    public int getTwoRightTopY() {
        return twoRightTopY;
    }

    public void setTwoRightTopY(int twoRightTopY) {
        this.twoRightTopY = twoRightTopY;
    }

    public int getTwoLeftTopX() {
        return twoLeftTopX;
    }

    public void setTwoLeftTopX(int twoLeftTopX) {
        this.twoLeftTopX = twoLeftTopX;
    }

    public int getTwoLeftTopY() {
        return twoLeftTopY;
    }

    public void setTwoLeftTopY(int twoLeftTopY) {
        this.twoLeftTopY = twoLeftTopY;
    }

    public int getTwoLeftBottomX() {
        return twoLeftBottomX;
    }

    public void setTwoLeftBottomX(int twoLeftBottomX) {
        this.twoLeftBottomX = twoLeftBottomX;
    }

    public int getTwoLeftBottomY() {
        return twoLeftBottomY;
    }

    public void setTwoLeftBottomY(int twoLeftBottomY) {
        this.twoLeftBottomY = twoLeftBottomY;
    }

    public int getTwoRightBottomX() {
        return twoRightBottomX;
    }

    public void setTwoRightBottomX(int twoRightBottomX) {
        this.twoRightBottomX = twoRightBottomX;
    }

    public int getTwoRightBottomY() {
        return twoRightBottomY;
    }

    public void setTwoRightBottomY(int twoRightBottomY) {
        this.twoRightBottomY = twoRightBottomY;
    }

    public int getThreeRightTopX() {
        return threeRightTopX;
    }

    public void setThreeRightTopX(int threeRightTopX) {
        this.threeRightTopX = threeRightTopX;
    }

    public int getThreeRightTopY() {
        return threeRightTopY;
    }

    public void setThreeRightTopY(int threeRightTopY) {
        this.threeRightTopY = threeRightTopY;
    }

    public int getThreeLeftTopX() {
        return threeLeftTopX;
    }

    public void setThreeLeftTopX(int threeLeftTopX) {
        this.threeLeftTopX = threeLeftTopX;
    }

    public int getThreeLeftTopY() {
        return threeLeftTopY;
    }

    public void setThreeLeftTopY(int threeLeftTopY) {
        this.threeLeftTopY = threeLeftTopY;
    }

    public int getThreeLeftBottomX() {
        return threeLeftBottomX;
    }

    public void setThreeLeftBottomX(int threeLeftBottomX) {
        this.threeLeftBottomX = threeLeftBottomX;
    }

    public int getThreeLeftBottomY() {
        return threeLeftBottomY;
    }

    public void setThreeLeftBottomY(int threeLeftBottomY) {
        this.threeLeftBottomY = threeLeftBottomY;
    }

    public int getThreeRightBottomX() {
        return threeRightBottomX;
    }

    public void setThreeRightBottomX(int threeRightBottomX) {
        this.threeRightBottomX = threeRightBottomX;
    }

    public int getThreeRightBottomY() {
        return threeRightBottomY;
    }

    public void setThreeRightBottomY(int threeRightBottomY) {
        this.threeRightBottomY = threeRightBottomY;
    }

    /**
     * Reads bytes offset through offset + 101. An array shorter than that throws
     * ArrayIndexOutOfBoundsException after every field before the missing byte has already been
     * replaced.
     */
    @Override
    public void decode(byte[] content, int offset) {
        // The channel and the attribute are single signed bytes, so raw values 0x80 to 0xFF become
        // -128 to -1.
        channel = content[offset];
        blindAreaAttribute = content[offset + 1];
        // The speed spans bytes 2 to 5, so the point data always starts at byte 6.
        alarmOpeningSpeed = BigBitOperator.fourBytes2Int(content[offset + 2], content[offset + 3], content[offset + 4], content[offset + 5]);
        // Group one spans bytes 6 to 37. Each corner takes eight bytes, X in the first four and Y
        // in the next four, so the right-top corner uses bytes 6 to 13.
        oneRightTopX = BigBitOperator.fourBytes2Int(content[offset + 6], content[offset + 7], content[offset + 8], content[offset + 9]);
        // The right-top Y follows its X directly, at bytes 10 to 13.
        oneRightTopY = BigBitOperator.fourBytes2Int(content[offset + 10], content[offset + 11], content[offset + 12], content[offset + 13]);
        // The left-top corner starts eight bytes into the group, at 14, with its Y at 18 to 21.
        oneLeftTopX = BigBitOperator.fourBytes2Int(content[offset + 14], content[offset + 15], content[offset + 16], content[offset + 17]);
        oneLeftTopY = BigBitOperator.fourBytes2Int(content[offset + 18], content[offset + 19], content[offset + 20], content[offset + 21]);
        // The left-bottom corner starts 16 bytes into the group, here at 22, after the right-top
        // and left-top corners.
        oneLeftBottomX = BigBitOperator.fourBytes2Int(content[offset + 22], content[offset + 23], content[offset + 24], content[offset + 25]);
        oneLeftBottomY = BigBitOperator.fourBytes2Int(content[offset + 26], content[offset + 27], content[offset + 28], content[offset + 29]);
        // The right-bottom corner closes group one, with X at 30 to 33 and Y at 34 to 37.
        oneRightBottomX = BigBitOperator.fourBytes2Int(content[offset + 30], content[offset + 31], content[offset + 32], content[offset + 33]);
        oneRightBottomY = BigBitOperator.fourBytes2Int(content[offset + 34], content[offset + 35], content[offset + 36], content[offset + 37]);
        // Group two starts at 6 + 32 = 38 and runs to 69, with the same corner order as group one.
        twoRightTopX = BigBitOperator.fourBytes2Int(content[offset + 38], content[offset + 39], content[offset + 40], content[offset + 41]);
        twoRightTopY = BigBitOperator.fourBytes2Int(content[offset + 42], content[offset + 43], content[offset + 44], content[offset + 45]);
        twoLeftTopX = BigBitOperator.fourBytes2Int(content[offset + 46], content[offset + 47], content[offset + 48], content[offset + 49]);
        twoLeftTopY = BigBitOperator.fourBytes2Int(content[offset + 50], content[offset + 51], content[offset + 52], content[offset + 53]);
        // Within group two, left-bottom X begins at 38 + 16 = 54.
        twoLeftBottomX = BigBitOperator.fourBytes2Int(content[offset + 54], content[offset + 55], content[offset + 56], content[offset + 57]);
        twoLeftBottomY = BigBitOperator.fourBytes2Int(content[offset + 58], content[offset + 59], content[offset + 60], content[offset + 61]);
        // Group two's right-bottom corner uses bytes 62 to 69, 24 bytes past the group start.
        twoRightBottomX = BigBitOperator.fourBytes2Int(content[offset + 62], content[offset + 63], content[offset + 64], content[offset + 65]);
        twoRightBottomY = BigBitOperator.fourBytes2Int(content[offset + 66], content[offset + 67], content[offset + 68], content[offset + 69]);
        // Group three starts at 6 + 2 × 32 = 70. In general, group n starts at 6 + (n − 1) × 32.
        threeRightTopX = BigBitOperator.fourBytes2Int(content[offset + 70], content[offset + 71], content[offset + 72], content[offset + 73]);
        threeRightTopY = BigBitOperator.fourBytes2Int(content[offset + 74], content[offset + 75], content[offset + 76], content[offset + 77]);
        threeLeftTopX = BigBitOperator.fourBytes2Int(content[offset + 78], content[offset + 79], content[offset + 80], content[offset + 81]);
        threeLeftTopY = BigBitOperator.fourBytes2Int(content[offset + 82], content[offset + 83], content[offset + 84], content[offset + 85]);
        // Left-bottom X for group three is at 70 + 16 = 86.
        threeLeftBottomX = BigBitOperator.fourBytes2Int(content[offset + 86], content[offset + 87], content[offset + 88], content[offset + 89]);
        threeLeftBottomY = BigBitOperator.fourBytes2Int(content[offset + 90], content[offset + 91], content[offset + 92], content[offset + 93]);
        threeRightBottomX = BigBitOperator.fourBytes2Int(content[offset + 94], content[offset + 95], content[offset + 96], content[offset + 97]);
        // The last Y covers bytes 98 to 101. Byte 101 is the final byte this method reads, which
        // gives the 102-byte record size.
        threeRightBottomY = BigBitOperator.fourBytes2Int(content[offset + 98], content[offset + 99], content[offset + 100], content[offset + 101]);
    }
}
