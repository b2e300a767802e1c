/*
 * Serializable record of one vehicle's current state: terminal, online flag, plate, GPS time,
 * coordinates, heading, speed, marker id, address and signal. GpsTime and address start as the
 * placeholder "- -" and onLine and signal start as false and 0, so an item that has never been
 * updated can still be read without null checks on those fields. Several fields begin with a
 * capital letter, but the accessors use normal bean names such as getVehicleLicense, so callers go
 * through them.
 */
package com.teldatro.app.mvp.model;

import java.io.Serializable;

/**
 * 功能：设备列表对象
 */

public class DeviceItem implements Serializable {

    private String terminalNo;
    private boolean onLine = false;  //此车是否在线,为Android客户端使用

    private String VehicleLicense;  //车牌号
    private String GpsTime = "- -";  // 当前设备GPS时间，Android客户端默认值 “- -”
    /**
     * Longitude and latitude default to 0.0, so an item never given a position reports 0,0 rather
     * than being marked as missing.
     */
    private double longitude;  // 车辆当前经度
    private double latitude;  // 车辆当前纬度
    /**
     * Unchecked by setAngle, so values outside 0-360 are stored as given.
     */
    private int Angle;   //车辆当前角度 0-360度
    private int Speed;   //车辆当前行驶车速，Km/h单位
    private String markerId;  // 每个车都有一个唯一的markerId
    private String address = "- -"; //车辆当前位置的地址信息
    private int signal = 0;  //车辆当前GPS信号

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public boolean isOnLine() {
        return onLine;
    }

    public void setOnLine(boolean onLine) {
        this.onLine = onLine;
    }

    public int getSignal() {
        return signal;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }


    public String getVehicleLicense() {
        return VehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        VehicleLicense = vehicleLicense;
    }

    public String getGpsTime() {
        return GpsTime;
    }

    public void setGpsTime(String gpsTime) {
        GpsTime = gpsTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMarkerId() {
        return markerId;
    }

    public void setMarkerId(String markerId) {
        this.markerId = markerId;
    }

    public int getAngle() {
        return Angle;
    }

    public void setAngle(int angle) {
        Angle = angle;
    }

    public int getSpeed() {
        return Speed;
    }

    public void setSpeed(int speed) {
        Speed = speed;
    }
}
