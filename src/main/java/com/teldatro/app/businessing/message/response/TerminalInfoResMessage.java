/*
 * Decodes a terminal-information response made of fixed-width text fields. Each field is copied
 * from the frame into its own buffer and turned into a String by BitOperator.bytesToString. The
 * fields sit back to back from offset with no length prefixes, so each position is the running sum
 * of the widths before it. The first fourteen fields fill 264 bytes and are read unconditionally;
 * the last two, 44 more bytes, are read only when the frame is long enough.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;

/**
 * Holds every decoded value as a String; each field starts null and changes only through decode or
 * its setter.
 */
public class TerminalInfoResMessage extends ResponseMessage {

    /**
     * 设备编号
     */
    private String deviceNo;

    /**
     * 手机号码
     */
    private String phoneNumber;

    /**
     * 车牌
     */
    private String vehicleLicense;

    /**
     * 车牌颜色
     */
    private String vehicleLicenseColor;

    /**
     * 机身编号
     */
    private String deviceType;

    /**
     * 省ID
     */
    private String provincialId;

    /**
     * 市ID
     */
    private String cityId;

    /**
     * 车架号
     */
    private String deviceFrameNumber;

    /**
     * 出厂日期
     */
    private String date;

    /**
     * 公司
     */
    private String company;

    /**
     * 服务线路
     */
    private String serviceLine;

    /**
     * 终端型号
     */
    private String terminalModel;

    /**
     * 终端供应商ID
     */
    private String vendorId;

    /**
     * 终端ID
     */
    private String terminalId;

    /**
     * cccid
     */
    private String cccid;

    /**
     * 机车编号
     */
    private String locomotiveNumber;

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    public String getVehicleLicenseColor() {
        return vehicleLicenseColor;
    }

    public void setVehicleLicenseColor(String vehicleLicenseColor) {
        this.vehicleLicenseColor = vehicleLicenseColor;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getProvincialId() {
        return provincialId;
    }

    public void setProvincialId(String provincialId) {
        this.provincialId = provincialId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDeviceFrameNumber() {
        return deviceFrameNumber;
    }

    public void setDeviceFrameNumber(String deviceFrameNumber) {
        this.deviceFrameNumber = deviceFrameNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getCccid() {
        return cccid;
    }

    public void setCccid(String cccid) {
        this.cccid = cccid;
    }

    public String getLocomotiveNumber() {
        return locomotiveNumber;
    }

    public void setLocomotiveNumber(String locomotiveNumber) {
        this.locomotiveNumber = locomotiveNumber;
    }

    /**
     * Needs at least offset+264 bytes in data. If a field runs past the end, System.arraycopy
     * throws IndexOutOfBoundsException, and the fields read before it stay assigned.
     */
    @Override
    public void decode(byte[] data,int offset) {
        // Bytes 0-19 hold the device number; each later block is sized by its own array and placed
        // right after the previous one.
        byte[] deviceNo = new byte[20];
        System.arraycopy(data, offset, deviceNo, 0, 20);
        // The local array shadows the field of the same name, so the this. prefix is what stores
        // the String in the field.
        this.deviceNo = BitOperator.bytesToString(deviceNo);

        byte[] phoneNumber = new byte[20];
        System.arraycopy(data, offset+20, phoneNumber, 0, 20);
        this.phoneNumber = BitOperator.bytesToString(phoneNumber);

        byte[] vehicleLicense = new byte[20];
        System.arraycopy(data, offset+40, vehicleLicense, 0, 20);
        this.vehicleLicense = BitOperator.bytesToString(vehicleLicense);

        // The plate colour is only 10 bytes (60-69), so the next field starts at 70 rather than
        // 80.
        byte[] vehicleLicenseColor = new byte[10];
        System.arraycopy(data, offset+60, vehicleLicenseColor, 0, 10);
        this.vehicleLicenseColor = BitOperator.bytesToString(vehicleLicenseColor);

        byte[] deviceType = new byte[20];
        System.arraycopy(data, offset+70, deviceType, 0, 20);
        this.deviceType = BitOperator.bytesToString(deviceType);

        // The province and city ids are 4 and 6 bytes and together fill 90-99, which puts the
        // frame number at 100.
        byte[] provincialId = new byte[4];
        System.arraycopy(data, offset+90, provincialId, 0, 4);
        this.provincialId = BitOperator.bytesToString(provincialId);

        byte[] cityId = new byte[6];
        System.arraycopy(data, offset+94, cityId, 0, 6);
        this.cityId = BitOperator.bytesToString(cityId);

        byte[] deviceFrameNumber = new byte[20];
        System.arraycopy(data, offset+100, deviceFrameNumber, 0, 20);
        this.deviceFrameNumber = BitOperator.bytesToString(deviceFrameNumber);

        // The date is 12 bytes (120-131), which moves company to 132 and service line to 152.
        byte[] date = new byte[12];
        System.arraycopy(data, offset+120, date, 0, 12);
        this.date = BitOperator.bytesToString(date);

        byte[] company = new byte[20];
        System.arraycopy(data, offset+132, company, 0, 20);
        this.company = BitOperator.bytesToString(company);

        byte[] serviceLine = new byte[20];
        System.arraycopy(data, offset+152, serviceLine, 0, 20);
        this.serviceLine = BitOperator.bytesToString(serviceLine);

        // The terminal model and terminal id are the two 36-byte fields. The model covers 172-207
        // and the id covers 228-263, which ends the base block at 264.
        byte[] terminalModel = new byte[36];
        System.arraycopy(data, offset+172, terminalModel, 0, 36);
        this.terminalModel = BitOperator.bytesToString(terminalModel);

        byte[] vendorId = new byte[20];
        System.arraycopy(data, offset+208, vendorId, 0, 20);
        this.vendorId = BitOperator.bytesToString(vendorId);

        byte[] terminalId = new byte[36];
        System.arraycopy(data, offset+228, terminalId, 0, 36);
        this.terminalId = BitOperator.bytesToString(terminalId);

        // offset+307 < data.length means at least offset+308 bytes, exactly enough for cccid
        // (264-283) and locomotive number (284-307). With offset 0, a length of 308 passes (307 <
        // 308) and 307 fails. When the test fails, both fields keep their previous values, null on
        // a new instance.
        if(offset+307 < data.length){
            byte[] cccid = new byte[20];
            System.arraycopy(data, offset+264, cccid, 0, 20);
            this.cccid = BitOperator.bytesToString(cccid);

            byte[] locomotiveNumber = new byte[24];
            System.arraycopy(data, offset+284, locomotiveNumber, 0, 24);
            this.locomotiveNumber = BitOperator.bytesToString(locomotiveNumber);
        }

    }


}
