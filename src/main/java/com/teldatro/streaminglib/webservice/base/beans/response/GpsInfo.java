/*
 * Holds one GPS fix for a vehicle: position as doubles, time as a string, and speed, heading,
 * status, alarm, mileage and altitude as ints. It has no Jackson annotations, unlike the request
 * beans, and only plain getters and setters.
 */
package com.teldatro.streaminglib.webservice.base.beans.response;

public class GpsInfo {

    private int TerminalID;//车辆ID
    private String GpsTime;//GPS时间
    private double Longitude;//经度
    private double Latitude;//纬度
    /**
     * Speed is in tenths, so a stored 605 means 60.5 km/h; divide by 10 before showing it.
     */
    private int Speed;//GPS速度 单位0.1km/h
    /**
     * Measured clockwise from north, so 90 points east and 180 south.
     */
    private int Angle;//角度 正北为0度 顺时针计算 范围0-360
    /**
     * StatusMark and AlarmFlag stay whole ints with no decoding here, so any bit meaning is left
     * to callers.
     */
    private int StatusMark;//位标识状态
    private int AlarmFlag;//报警标识
    private int Mile;//里程
    private int RecordSpeed;//行驶记录速度
    /**
     * Altitude is a whole number of metres, so any fraction is lost.
     */
    private int Altitude;//高程 单位：米

    public int getTerminalID() {
        return TerminalID;
    }

    public void setTerminalID(int terminalID) {
        TerminalID = terminalID;
    }

    public String getGpsTime() {
        return GpsTime;
    }

    public void setGpsTime(String gpsTime) {
        GpsTime = gpsTime;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public int getSpeed() {
        return Speed;
    }

    public void setSpeed(int speed) {
        Speed = speed;
    }

    public int getAngle() {
        return Angle;
    }

    public void setAngle(int angle) {
        Angle = angle;
    }

    public int getStatusMark() {
        return StatusMark;
    }

    public void setStatusMark(int statusMark) {
        StatusMark = statusMark;
    }

    public int getAlarmFlag() {
        return AlarmFlag;
    }

    public void setAlarmFlag(int alarmFlag) {
        AlarmFlag = alarmFlag;
    }

    public int getMile() {
        return Mile;
    }

    public void setMile(int mile) {
        Mile = mile;
    }

    public int getRecordSpeed() {
        return RecordSpeed;
    }

    public void setRecordSpeed(int recordSpeed) {
        RecordSpeed = recordSpeed;
    }

    public int getAltitude() {
        return Altitude;
    }

    public void setAltitude(int altitude) {
        Altitude = altitude;
    }
}
