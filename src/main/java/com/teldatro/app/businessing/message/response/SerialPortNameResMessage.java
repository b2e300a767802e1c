/*
 * Decodes a variable-length list of serial port names followed by a list of peripheral entries.
 * Each 20-byte name slot goes to SerialPortNameSubResMessage and each 21-byte peripheral slot to
 * SerialPortPeripheralsSubResMessage. A running index walks the array, so the peripheral count is
 * read right after the last name slot.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 串口名称 0xF017 (read only): port count (1), a 20-byte name a port, peripheral count (1), a
 * 21-byte peripheral entry each.
 */
public class SerialPortNameResMessage extends ResponseMessage {
    /**
     * Holds the count byte as sent; it can exceed the list size when the array ends before all the
     * names.
     */
    private int serialPortNum2;
    private List<SerialPortNameSubResMessage> serialPortNameSubResMessageList = new ArrayList<>();
    private List<SerialPortPeripheralsSubResMessage> serialPortPeripheralsSubResMessageList = new ArrayList<>();

    public int getSerialPortNum2() {
        return serialPortNum2;
    }

    public void setSerialPortNum2(int serialPortNum2) {
        this.serialPortNum2 = serialPortNum2;
    }

    public List<SerialPortNameSubResMessage> getSerialPortNameSubResMessageList() {
        return serialPortNameSubResMessageList;
    }

    public void setSerialPortNameSubResMessageList(List<SerialPortNameSubResMessage> serialPortNameSubResMessageList) {
        this.serialPortNameSubResMessageList = serialPortNameSubResMessageList;
    }

    public List<SerialPortPeripheralsSubResMessage> getSerialPortPeripheralsSubResMessageList() {
        return serialPortPeripheralsSubResMessageList;
    }

    public void setSerialPortPeripheralsSubResMessageList(List<SerialPortPeripheralsSubResMessage> serialPortPeripheralsSubResMessageList) {
        this.serialPortPeripheralsSubResMessageList = serialPortPeripheralsSubResMessageList;
    }

    @Override
    public void decode(byte[] data, int offset) {
        serialPortNum2 = data[offset] & 0xff;
        int index = offset + 1;
        // A name is read only while a whole 20-byte slot fits in the array. With offset 0 and two
        // ports, the names occupy 1..20 and 21..40, and index ends at 41.
        for (int i = 0; i < serialPortNum2 && index + 20 <= data.length; i++, index += 20) {
            SerialPortNameSubResMessage sub = new SerialPortNameSubResMessage();
            sub.decode(data, index);
            serialPortNameSubResMessageList.add(sub);
        }
        // With no byte left for the peripheral count, decode stops and the peripheral list stays
        // empty.
        if (index >= data.length) {
            return;
        }
        int peripherals = data[index++] & 0xff;
        // Peripheral slots step by 21, so in the example above the count is at 41 and the first
        // entry at 42..62. Entries are appended, so decoding the same object twice doubles both
        // lists.
        for (int i = 0; i < peripherals && index + 21 <= data.length; i++, index += 21) {
            SerialPortPeripheralsSubResMessage sub = new SerialPortPeripheralsSubResMessage();
            sub.decode(data, index);
            serialPortPeripheralsSubResMessageList.add(sub);
        }
    }
}
