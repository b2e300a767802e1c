/*
 * Holds one camera control command for a device channel: the channel number, the device number, an
 * int parameter and a String type taken from the string code constants below. All four values come
 * in through the constructor and can be changed later by the setters.
 */
package com.teldatro.app.mvp.model.request;

public class CameraControlReq {


    public static final int CAMERA_CONTROL_START = 1;//开始

    public static final int CAMERA_CONTROL_STOP = 0;//停止

    /**
     * ENLARGE and NARROW reuse the values 0 and 1 that STOP and START also use. So a param value
     * only has a meaning together with the type it is sent with.
     */
    public static final int CAMERA_CONTROL_ENLARGE = 0;//放大

    public static final int CAMERA_CONTROL_NARROW = 1;//缩小

    public static final String CAMERA_CONTROL_9302 = "9302";

    public static final String CAMERA_CONTROL_9303 = "9303";


    public static final String CAMERA_CONTROL_9304 = "9304";

    public static final String CAMERA_CONTROL_9305 = "9305";

    public static final String CAMERA_CONTROL_9306 = "9306";


    private int channelNo;
    private String deviceNum;
    private int param;

    public CameraControlReq(int channelNo, String deviceNum, int param, String type) {
        this.channelNo = channelNo;
        this.deviceNum = deviceNum;
        this.param = param;
        this.type = type;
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

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

}
