/*
 * Decodes one 13-byte online-status record into the device's SIM number, an online flag and the
 * event time. The SIM number is stored in the superclass rather than a local field.
 */
package com.teldatro.streaminglib.signalling.message.trap;

import com.teldatro.streaminglib.signalling.message.response.ResponseMessage;
import com.teldatro.streaminglib.utils.BCD8421Operater;

/*
终端在线状态
 */
public class DeviceOnLine extends ResponseMessage {

    //在线状态
    private byte online;
    //事件时间
    private String eventTime;

    public byte getOnline() {
        return online;
    }

    public void setOnline(byte online) {
        this.online = online;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public void decode(byte[] bytes, int start) {
        // Offsets 0 to 5 hold the SIM number and 7 to 12 the event time, both as 6 BCD bytes, with
        // the online flag at offset 6 between them.
        byte[] dst=new byte[6];
        System.arraycopy(bytes,start,dst,0,6);
        super.setSimNo(BCD8421Operater.bcd2String2(dst));
        this.online=bytes[start+6];
        dst=new byte[6];
        System.arraycopy(bytes,start+7,dst,0,6);
        this.eventTime=BCD8421Operater.bcd2String2(dst);

    }

    @Override
    public String toString() {
        return "DeviceOnLine{" +
                "simNo="+super.getSimNo()+
                "online=" + online +
                ", eventTime='" + eventTime + '\'' +
                '}';
    }
}
