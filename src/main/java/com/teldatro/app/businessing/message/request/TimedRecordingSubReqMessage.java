/*
 * Encodes two daily recording windows, each a start and an end time in packed BCD.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.streaminglib.utils.BCD8421Operater;
import io.netty.buffer.ByteBuf;

/**
 * One 12-byte timed recording entry: start1, end1, start2, end2 (BCD 3 each, HHmmss).
 */
public class TimedRecordingSubReqMessage extends ReqMessage {
    /**
     * Every time defaults to midnight, so unset windows encode as six zero digits.
     */
    private String startTime1 = "000000";
    private String endTime1 = "000000";
    private String startTime2 = "000000";
    private String endTime2 = "000000";

    public String getStartTime1() {
        return startTime1;
    }

    /**
     * Setters take HHmmss strings as given; nothing here checks their length or digits.
     */
    public void setStartTime1(String startTime1) {
        this.startTime1 = startTime1;
    }

    public String getEndTime1() {
        return endTime1;
    }

    public void setEndTime1(String endTime1) {
        this.endTime1 = endTime1;
    }

    public String getStartTime2() {
        return startTime2;
    }

    public void setStartTime2(String startTime2) {
        this.startTime2 = startTime2;
    }

    public String getEndTime2() {
        return endTime2;
    }

    public void setEndTime2(String endTime2) {
        this.endTime2 = endTime2;
    }

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // Each six-digit string packs two digits per byte, so "123000" becomes 0x12 0x30 0x00; the
        // four times sit at offsets 0, 3, 6 and 9.
        buf.writeBytes(BCD8421Operater.string2Bcd(startTime1));
        buf.writeBytes(BCD8421Operater.string2Bcd(endTime1));
        buf.writeBytes(BCD8421Operater.string2Bcd(startTime2));
        buf.writeBytes(BCD8421Operater.string2Bcd(endTime2));
    }
}
