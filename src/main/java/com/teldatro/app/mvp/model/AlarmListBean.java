/*
 * Serializable holder for one alarm record: terminal, handling status and type, handling time,
 * organisation, first driver's details, alarm id, media type, alarm type and time, plate and
 * location. All fields are strings except the int media type. Every getter and setter is a plain
 * field access with no checks, conversion or defaults, so any field that is never set reads back
 * as null, or 0 for imageType.
 */
package com.teldatro.app.mvp.model;

import java.io.Serializable;

public class AlarmListBean implements Serializable {

    /**
     * Left null until setTerminalNo is called; none of the String fields in this class have an
     * initial value.
     */
    private String terminalNo;
    /**
     * The status codes are held as text, so a check must compare against the string "1", not the
     * int 1; the same holds for handlerType.
     */
    private String status;// 报警状态（0未处理、1已确警、2已排除）
    private String handlerType;// 处理类型（1人工确认报警、2车辆报警）
    private String handlerTime; // 处理时间
    private String groupName;// 组织名称
    private String driver1Name;//1号司机姓名
    private String driver1Telphone;// 1号司机电话
    private String drivingLicense;//1号司机驾照

    private String alarmId; // 事物ID
    /**
     * When never set this int stays at 0, which under the listed codes reads as no media, so an
     * unset record looks like one without attachments.
     */
    private int imageType;  // 报警媒体类型 0:无、1:图片、2:音频、3:视频
    private String alarmType; // 报警类型
    private String alarmTime; //报警时间
    private String vehicleLicense;  // 车牌号
    private String address; // 报警位置

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(String handlerType) {
        this.handlerType = handlerType;
    }

    public String getHandlerTime() {
        return handlerTime;
    }

    public void setHandlerTime(String handlerTime) {
        this.handlerTime = handlerTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public String getDriver1Name() {
        return driver1Name;
    }

    public void setDriver1Name(String driver1Name) {
        this.driver1Name = driver1Name;
    }

    public String getDriver1Telphone() {
        return driver1Telphone;
    }

    public void setDriver1Telphone(String driver1Telphone) {
        this.driver1Telphone = driver1Telphone;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
