/*
 * Reads one 8-byte serial port entry at fixed positions from the offset and checks no length, so
 * the array needs offset + 8 bytes.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * One 8-byte serial port entry: peripheral (1), baud rate (4), data bit, stop bit, check digit (1 each).
 */
public class SerialPortSubResMessage extends ResponseMessage {
    private int enable;
    private int baudRate;
    private int dataBit;
    private int stopBit;
    private int checkDigit;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public int getDataBit() {
        return dataBit;
    }

    public void setDataBit(int dataBit) {
        this.dataBit = dataBit;
    }

    public int getStopBit() {
        return stopBit;
    }

    public void setStopBit(int stopBit) {
        this.stopBit = stopBit;
    }

    public int getCheckDigit() {
        return checkDigit;
    }

    public void setCheckDigit(int checkDigit) {
        this.checkDigit = checkDigit;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // Byte 0 goes into enable, read unsigned so it lies in 0..255.
        enable = data[offset] & 0xff;
        // Bytes 1..4 are combined by fourBytes2Int into the baud rate, because a single byte
        // cannot hold common rates such as 115200.
        baudRate = BigBitOperator.fourBytes2Int(data[offset + 1], data[offset + 2], data[offset + 3], data[offset + 4]);
        // The last three bytes, 5, 6 and 7, are each read unsigned into data bit, stop bit and
        // check digit.
        dataBit = data[offset + 5] & 0xff;
        stopBit = data[offset + 6] & 0xff;
        checkDigit = data[offset + 7] & 0xff;
    }
}
