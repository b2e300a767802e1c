/*
 * Builds the power-on registration parameter. The constructor fixes the parameter ID to 0xF000,
 * and encode packs all fields into one 28-byte block. Callers set fields through the setters, then
 * call encode. Power mode defaults to 1, layout and both delays to 0, and both time strings are
 * written as BCD.
 */
package com.teldatro.streaminglib.signalling.message.request.param;

import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * 终端上电注册信息
 */
public class DevicePowerOn extends DeviceParam {

    /**
     * 供电模式
     */
    private byte powerModel = 1;

    /**
     * 视频布局
     */
    private byte viewLayout = 0;

    /**
     * 熄屏延时
     */
    private int screenDelay = 0;

    /**
     * 断电延时
     */
    private int powerOffDelay = 0;

    /**
     * 开机时间 格式YYMMDDHHMMSS
     */
    private String powerOnTime;

    /**
     * 关机时间 格式YYMMDDHHMMSS
     */
    private String powerOffTime;

    public DevicePowerOn() {
        super.setParamId(0xF000);
    }

    public byte getPowerModel() {
        return powerModel;
    }

    public void setPowerModel(byte powerModel) {
        this.powerModel = powerModel;
    }

    public byte getViewLayout() {
        return viewLayout;
    }

    public void setViewLayout(byte viewLayout) {
        this.viewLayout = viewLayout;
    }

    public int getScreenDelay() {
        return screenDelay;
    }

    public void setScreenDelay(int screenDelay) {
        this.screenDelay = screenDelay;
    }

    public int getPowerOffDelay() {
        return powerOffDelay;
    }

    public void setPowerOffDelay(int powerOffDelay) {
        this.powerOffDelay = powerOffDelay;
    }

    public String getPowerOnTime() {
        return powerOnTime;
    }

    public void setPowerOnTime(String powerOnTime) {
        this.powerOnTime = powerOnTime;
    }

    public String getPowerOffTime() {
        return powerOffTime;
    }

    public void setPowerOffTime(String powerOffTime) {
        this.powerOffTime = powerOffTime;
    }

    @Override
    public byte[] encode() {
        // The 28 bytes are 4 for the parameter ID, 2 for the length, 1 each for power mode and
        // layout, 4 each for the two delays and 6 each for the two times: 4+2+1+1+4+4+6+6 = 28.
        byte[] bytes = new byte[28];
        int index = 0;

        byte[] intBytes = BigBitOperator.int2FourBytes(super.getParamId());
        System.arraycopy(intBytes, 0, bytes, index, intBytes.length);
        index += intBytes.length;

        // The length field holds the full block size including this header, so it must change
        // together with the buffer size above.
        intBytes = BigBitOperator.int2TwoBytes(28);
        System.arraycopy(intBytes, 0, bytes, index, intBytes.length);
        index += intBytes.length;

        bytes[index] = this.powerModel;
        index += 1;
        bytes[index] = this.viewLayout;
        index += 1;

        intBytes = BigBitOperator.int2FourBytes(this.screenDelay);
        System.arraycopy(intBytes, 0, bytes, index, intBytes.length);
        index += intBytes.length;

        intBytes = BigBitOperator.int2FourBytes(this.powerOffDelay);
        System.arraycopy(intBytes, 0, bytes, index, intBytes.length);
        index += intBytes.length;

        // A 12-digit YYMMDDHHMMSS string packs two digits per BCD byte into 6 bytes, filling
        // offsets 16 to 21.
        byte[] timeBytes = BCD8421Operater.string2Bcd(this.powerOnTime);
        System.arraycopy(timeBytes, 0, bytes, index, timeBytes.length);
        // 开机时间固定占6字节
        index += 6;

        // The power-off time fills the last 6 bytes, offsets 22 to 27, which is why index is not
        // advanced after it.
        timeBytes = BCD8421Operater.string2Bcd(this.powerOffTime);
        System.arraycopy(timeBytes, 0, bytes, index, timeBytes.length);

        return bytes;
    }
}
