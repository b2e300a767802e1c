/*
 * Holds a camera rotation request for one device channel, with two int parameters beside the
 * channel number and the device number. The constants name the direction codes 1 to 4 and the code
 * 0 for stop. The constructor sets all values, and the setters can change them later.
 */
package com.teldatro.app.mvp.model.request;

public class CameraRevolveReq {

    public static final int CAMERA_REVOLVE_TOP = 1;//上

    public static final int CAMERA_REVOLVE_BOTTOM = 2;//下

    public static final int CAMERA_REVOLVE_LEFT = 3;//左

    public static final int CAMERA_REVOLVE_RIGHT = 4;//右

    public static final int CAMERA_STOP = 0;//停止转动

    private int channelNo;
    private String deviceNum;
    private int param1;
    private int param2;

    /**
     * There is no no-arg constructor, so every request must be built with all four values.
     */
    public CameraRevolveReq(int channelNo, String deviceNum, int param1, int param2) {
        this.channelNo = channelNo;
        this.deviceNum = deviceNum;
        this.param1 = param1;
        this.param2 = param2;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getParam1() {
        return param1;
    }

    public void setParam1(int param1) {
        this.param1 = param1;
    }

    public int getParam2() {
        return param2;
    }

    public void setParam2(int param2) {
        this.param2 = param2;
    }
}
