/*
 * Decodes one serial port entry of two consecutive 20-byte text fields, read at the offset given
 * by the status report decoder.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;

/**
 * One serial port line of the 0x8C08 status: port name (20), peripheral name (20).
 */
public class GSensorSerialPortResMessage extends ResponseMessage {
    private String name = "";
    private String peripheralName = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeripheralName() {
        return peripheralName;
    }

    public void setPeripheralName(String peripheralName) {
        this.peripheralName = peripheralName;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // The same 20-byte buffer is refilled for the second field only after the first has been
        // converted, so this convert-then-copy order must be kept. The entry needs offset + 40
        // bytes or arraycopy throws.
        byte[] temp = new byte[20];
        System.arraycopy(data, offset, temp, 0, 20);
        name = BitOperator.bytesToString(temp);
        System.arraycopy(data, offset + 20, temp, 0, 20);
        peripheralName = BitOperator.bytesToString(temp);
    }
}
