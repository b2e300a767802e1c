/*
 * Decodes the date and time settings from a fixed 12-byte block: five single-byte settings, a
 * four-byte packed BCD date and a three-byte packed BCD time. The date and time bytes are copied
 * into their own arrays and turned into strings by BCD8421Operater.bcd2String2.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BCD8421Operater;

/**
 * 日期与时间
 */
public class DateSettingResMessage extends ResponseMessage {
    private int timeFormat; // 1byte 0:24小时，1:12小时

    private String date = ""; // 4byte 日期 格式为XXXXXXXX

    private int timeSyn; // 1byte   0:不自动校时，1:自动校时

    private String time = ""; // 3byte   时间   格式为XXXXXX


    private int timeout; //  1byte 充公超时时间

    private int systemLanguage; // 方式：1byte 0 ：中文  1：英文
    private int timeZone; // 单位 0.5 时区  东八区 0x10

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTimeSyn() {
        return timeSyn;
    }

    public void setTimeSyn(int timeSyn) {
        this.timeSyn = timeSyn;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public int getSystemLanguage() {
        return systemLanguage;
    }

    public void setSystemLanguage(int systemLanguage) {
        this.systemLanguage = systemLanguage;
    }

    /**
     * Wire order is not declaration order. Format, sync, timeout, language and time zone come
     * first at offsets 0 to 4, then the date at 5 to 8 and the time at 9 to 11. No length check is
     * made before reading.
     */
    @Override
    public void decode(byte[] bodyData, int index) {
        timeFormat = bodyData[index];
        timeSyn = bodyData[index + 1];
        timeout = bodyData[index + 2];
        systemLanguage = bodyData[index + 3];
        // In 0.5-hour units, 0x10 is 16 halves, or eight hours east. Bytes of 0x80 and above
        // sign-extend to negative ints.
        timeZone = bodyData[index + 4];
        byte[] data2 = new byte[4];
        System.arraycopy(bodyData, index + 5, data2, 0, 4);
        // Packed BCD puts two decimal digits in each byte, so the four date bytes give eight
        // digits and the three time bytes at index + 9 give six.
        date = BCD8421Operater.bcd2String2(data2);

        byte[] data3 = new byte[3];
        System.arraycopy(bodyData, index + 9, data3, 0, 3);
        time = BCD8421Operater.bcd2String2(data3);
    }
}
