/*
 * Encodes a serial-port request as a one-byte count followed by each sub-message encoded in list
 * order.
 */
package com.teldatro.app.businessing.message.request;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

public class SerialPortReqMessage extends ReqMessage {

    private int serialPortNum;
    private List<SerialPortSubReqMessage> serialPortSubReqMessageList = new ArrayList<SerialPortSubReqMessage>();

    public int getSerialPortNum() {
        return serialPortNum;
    }

    public void setSerialPortNum(int serialPortNum) {
        this.serialPortNum = serialPortNum;
    }

    public List<SerialPortSubReqMessage> getSerialPortSubReqMessageList() {
        return serialPortSubReqMessageList;
    }

    public void setSerialPortSubReqMessageList(List<SerialPortSubReqMessage> serialPortSubReqMessageList) {
        this.serialPortSubReqMessageList = serialPortSubReqMessageList;
    }

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // encode overwrites serialPortNum with the list size, so any value set through
        // setSerialPortNum is replaced and the getter returns the size afterwards. With 3 entries
        // the count byte is 3, and writeByte keeps only the low 8 bits of the size.
        serialPortNum = serialPortSubReqMessageList.size();
        buf.writeByte(serialPortNum);
        for (SerialPortSubReqMessage serialPortSubReqMessage : serialPortSubReqMessageList) {
            serialPortSubReqMessage.encode(buf);
        }
    }

}
