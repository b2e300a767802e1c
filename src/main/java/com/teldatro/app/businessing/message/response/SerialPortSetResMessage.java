/*
 * Decodes a port count byte followed by that many 8-byte port entries, each parsed by
 * SerialPortSubResMessage and appended to the list.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 串口设置 0xF018: port count (1), then one 8-byte entry a port.
 */
public class SerialPortSetResMessage extends ResponseMessage {
    private int serialPortNum;
    private List<SerialPortSubResMessage> serialPortSubResMessageList = new ArrayList<>();

    public int getSerialPortNum() {
        return serialPortNum;
    }

    public void setSerialPortNum(int serialPortNum) {
        this.serialPortNum = serialPortNum;
    }

    public List<SerialPortSubResMessage> getSerialPortSubResMessageList() {
        return serialPortSubResMessageList;
    }

    public void setSerialPortSubResMessageList(List<SerialPortSubResMessage> serialPortSubResMessageList) {
        this.serialPortSubResMessageList = serialPortSubResMessageList;
    }

    @Override
    public void decode(byte[] data, int offset) {
        serialPortNum = data[offset] & 0xff;
        // Entry i sits at offset+1+i*8 and is read only if its last byte fits. With offset 0,
        // entry 0 needs 9 bytes and entry 1 needs 17, so a short array yields fewer entries than
        // serialPortNum.
        for (int i = 0; i < serialPortNum && offset + 1 + (i + 1) * 8 <= data.length; i++) {
            SerialPortSubResMessage sub = new SerialPortSubResMessage();
            sub.decode(data, offset + 1 + i * 8);
            serialPortSubResMessageList.add(sub);
        }
    }
}
