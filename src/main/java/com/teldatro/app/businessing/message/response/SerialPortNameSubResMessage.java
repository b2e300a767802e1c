/*
 * Reads one port name from exactly 20 bytes at the offset, converted by BitOperator.bytesToString;
 * the array must hold offset + 20 bytes.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;

/**
 * One serial port name (20).
 */
public class SerialPortNameSubResMessage extends ResponseMessage {
    /**
     * Starts empty so the getter returns a string before decode.
     */
    private String serialPortName = "";

    public String getSerialPortName() {
        return serialPortName;
    }

    public void setSerialPortName(String serialPortName) {
        this.serialPortName = serialPortName;
    }

    @Override
    public void decode(byte[] data, int offset) {
        byte[] temp = new byte[20];
        System.arraycopy(data, offset, temp, 0, 20);
        serialPortName = BitOperator.bytesToString(temp);
    }
}
