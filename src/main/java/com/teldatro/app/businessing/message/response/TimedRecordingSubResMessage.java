/*
 * Decodes one channel's recording times: two windows, each with a start and an end. The four
 * 3-byte values are passed to BCD8421Operater.bcd2String, and the resulting Strings are stored.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BCD8421Operater;

/***
 * 定时录像时段设置
 * (起始停止时间)
 */
public class TimedRecordingSubResMessage extends ResponseMessage{

    /**
     * 起始时间1
     */
    private String startTime1 = "000000";

    /**
     * 终止时间1
     */
    private String endTime1 = "000000";

    /**
     * 起始时间2
     */
    private String startTime2 = "000000";

    /**
     * 终止时间2
     */
    private String endTime2 = "000000";

    public String getStartTime1() {
        return startTime1;
    }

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

    /**
     * Reads 12 bytes from offset in the order start 1, end 1, start 2, end 2, at +0, +3, +6 and
     * +9. Until decode or a setter runs, every time keeps its six-zero default.
     */
    @Override
    public void decode(byte[] data,int offset) {
        // Each value gets its own 3-byte buffer because the converter is called with a whole
        // array, not with a position and length.
        byte[] startTime1 = new byte[3];
        System.arraycopy(data, offset, startTime1, 0, 3);
        this.startTime1 = BCD8421Operater.bcd2String(startTime1);

        byte[] endTime1 = new byte[3];
        System.arraycopy(data, offset + 3, endTime1, 0, 3);
        this.endTime1 = BCD8421Operater.bcd2String(endTime1);

        byte[] startTime2 = new byte[3];
        System.arraycopy(data, offset + 6, startTime2, 0, 3);
        this.startTime2 = BCD8421Operater.bcd2String(startTime2);

        byte[] endTime2 = new byte[3];
        System.arraycopy(data, offset + 9, endTime2, 0, 3);
        this.endTime2 = BCD8421Operater.bcd2String(endTime2);

    }


}
