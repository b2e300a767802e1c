/*
 * Reads one 21-byte peripheral entry: an unsigned type byte at the offset, then a 20-byte name
 * converted by BitOperator.bytesToString. The 21-byte size matches the step
 * SerialPortNameResMessage uses between entries.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;

/**
 * One peripheral a serial port can drive: type (1), name (20).
 */
public class SerialPortPeripheralsSubResMessage extends ResponseMessage {
    private int serialPortPeripheralsType;
    private String serialPortPeripheralsName = "";

    public int getSerialPortPeripheralsType() {
        return serialPortPeripheralsType;
    }

    public void setSerialPortPeripheralsType(int serialPortPeripheralsType) {
        this.serialPortPeripheralsType = serialPortPeripheralsType;
    }

    public String getSerialPortPeripheralsName() {
        return serialPortPeripheralsName;
    }

    public void setSerialPortPeripheralsName(String serialPortPeripheralsName) {
        this.serialPortPeripheralsName = serialPortPeripheralsName;
    }

    @Override
    public void decode(byte[] data, int offset) {
        serialPortPeripheralsType = data[offset] & 0xff;
        byte[] temp = new byte[20];
        // The name starts one byte after the type, so it spans offset+1..offset+20 and the array
        // needs offset + 21 bytes.
        System.arraycopy(data, offset + 1, temp, 0, 20);
        serialPortPeripheralsName = BitOperator.bytesToString(temp);
    }
}
