/*
 * Decodes a WiFi settings response laid out as four single-byte options, an optional terminal-type
 * byte, and then ten fixed-width text fields for the access point and the station. The body length
 * after offset decides whether the type byte is present; when it is, a local shift of offset moves
 * every later read by one. Each text field is copied into its own buffer and turned into a String
 * by BitOperator.bytesToString.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;

/**
 * The single-byte options keep the signed byte, so the 0xff off values of the two switches read as
 * -1.
 */
public class WifiSettingResMessage extends ResponseMessage {

    /**
     * 加密开关：0x01 启用加密，0x00/0xff关闭加密
     */
    private int encryptionSwitch;

    /**
     * 认证方式：0x01 WEP，0x02 WPA
     */
    private int authenticationMode;

    /**
     * 加密类型：
     * 0x01 表示 64 位，10 个 16 进制数；
     * 0x02 表示 64 位，WEP 支持 ASCII 码；
     * 0x03 表示 128 位，26 个 16 进制数；
     * 0x04 表示 128 位，WEP 支持 ASCII 码 ;(加密开关=0x00 时不加密可不设置）
     */
    private int encryptionType;

    /**
     * 自动获取方式（局域网和点到点）：0x01 自动获取，0x00/0xff 手动设置
     */
    private int automaticAcquisition;

    /**
     * AP-SSID：存储器配置默认值 WiFi_AP（20 个字节）
     */
    private String apSSID;

    /**
     * AP-密码：8 个字节，用 0 填充（16 个字节）
     */
    private String apPassword;

    /**
     * AP-IP：0x00/0xff 表示按默认值（20 个字节）
     */
    private String apIp;

    /**
     * AP-子网掩码：0.0.0.0 表示按默认值（20 个字节）
     */
    private String apGateway;

    /**
     * AP-网关：0.0.0.0 表示默认值（20 个字节）
     */
    private String apMask;

    /**
     * Station-SSID（20 个字节）
     */
    private String stationSSID;

    /**
     * Station-密码 8 个字节（16 个字节）
     */
    private String stationPassword;

    /**
     * Station-IP：0x00/0xff 表示按默认值（20 个字节）
     */
    private String stationIp;

    /**
     * Station-子网掩码：0.0.0.0 表示按默认值（20 个字节）
     */
    private String stationGateway;

    /**
     * Station-网关：0.0.0.0 表示默认值（20 个字节）
     */
    private String stationMask;

    /**
     * 终端类型：0：808，1：JT-9800 默认为0（1个字节）
     */
    private int type;

    public int getEncryptionSwitch() {
        return encryptionSwitch;
    }

    public void setEncryptionSwitch(int encryptionSwitch) {
        this.encryptionSwitch = encryptionSwitch;
    }

    public int getAuthenticationMode() {
        return authenticationMode;
    }

    public void setAuthenticationMode(int authenticationMode) {
        this.authenticationMode = authenticationMode;
    }

    public int getEncryptionType() {
        return encryptionType;
    }

    public void setEncryptionType(int encryptionType) {
        this.encryptionType = encryptionType;
    }

    public int getAutomaticAcquisition() {
        return automaticAcquisition;
    }

    public void setAutomaticAcquisition(int automaticAcquisition) {
        this.automaticAcquisition = automaticAcquisition;
    }

    public String getApSSID() {
        return apSSID;
    }

    public void setApSSID(String apSSID) {
        this.apSSID = apSSID;
    }

    public String getApPassword() {
        return apPassword;
    }

    public void setApPassword(String apPassword) {
        this.apPassword = apPassword;
    }

    public String getApIp() {
        return apIp;
    }

    public void setApIp(String apIp) {
        this.apIp = apIp;
    }

    public String getApGateway() {
        return apGateway;
    }

    public void setApGateway(String apGateway) {
        this.apGateway = apGateway;
    }

    public String getApMask() {
        return apMask;
    }

    public void setApMask(String apMask) {
        this.apMask = apMask;
    }

    public String getStationSSID() {
        return stationSSID;
    }

    public void setStationSSID(String stationSSID) {
        this.stationSSID = stationSSID;
    }

    public String getStationPassword() {
        return stationPassword;
    }

    public void setStationPassword(String stationPassword) {
        this.stationPassword = stationPassword;
    }

    public String getStationIp() {
        return stationIp;
    }

    public void setStationIp(String stationIp) {
        this.stationIp = stationIp;
    }

    public String getStationGateway() {
        return stationGateway;
    }

    public void setStationGateway(String stationGateway) {
        this.stationGateway = stationGateway;
    }

    public String getStationMask() {
        return stationMask;
    }

    public void setStationMask(String stationMask) {
        this.stationMask = stationMask;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The offset parameter is reassigned only inside this call, and the caller's value is
     * untouched. If the body is too short, System.arraycopy throws as soon as a field runs past
     * the end.
     */
    @Override
    public void decode(byte[] data,int offset) {

        this.encryptionSwitch = data[offset];

        this.authenticationMode = data[offset + 1];

        this.encryptionType = data[offset + 2];

        // The fourth option byte, at +3, is read before the length test, so its position never
        // moves.
        this.automaticAcquisition = data[offset + 3];

        // The type byte is present in a 197-byte body (as WifiSettingReqMessage writes it).
        // Shifting offset by one then moves every following field. Without it (196 bytes), type
        // stays 0 and the fields end at offset+196.
        if(data.length - offset>=197){
            // For example, with offset 10 and a 207-byte array, 207-10 = 197, so type is read from
            // index 14 and the AP SSID then starts at index 15 instead of 14.
            this.type = data[offset + 4];
            offset = offset+1;
        }

        // The relative positions below count from the possibly shifted offset. The AP block covers
        // 4-99: SSID 20 bytes, password 16, IP 20, then two 20-byte address fields.
        byte[] ap_ssid = new byte[20];
        System.arraycopy(data, offset + 4, ap_ssid, 0, 20);
        this.apSSID = BitOperator.bytesToString(ap_ssid);

        // Passwords are 16 bytes, shorter than the 20-byte SSID and address fields, so the next
        // field starts at +40 rather than +44.
        byte[] ap_password = new byte[16];
        System.arraycopy(data, offset + 24, ap_password, 0, 16);
        this.apPassword = BitOperator.bytesToString(ap_password);

        byte[] ap_ip = new byte[20];
        System.arraycopy(data, offset + 40, ap_ip, 0, 20);
        this.apIp = BitOperator.bytesToString(ap_ip);

        // Bytes 60-79 go to apGateway and bytes 80-99 go to apMask, in the order they are read
        // here.
        byte[] ap_gateway = new byte[20];
        System.arraycopy(data, offset + 60, ap_gateway, 0, 20);
        this.apGateway = BitOperator.bytesToString(ap_gateway);

        byte[] ap_mask = new byte[20];
        System.arraycopy(data, offset + 80, ap_mask, 0, 20);
        this.apMask = BitOperator.bytesToString(ap_mask);

        // The station block repeats the AP layout 96 bytes later: SSID at 100-119, password at
        // 120-135 and IP at 136-155.
        byte[] station_ssid = new byte[20];
        System.arraycopy(data, offset + 100, station_ssid, 0, 20);
        this.stationSSID = BitOperator.bytesToString(station_ssid);

        byte[] station_password = new byte[16];
        System.arraycopy(data, offset +120, station_password, 0, 16);
        this.stationPassword = BitOperator.bytesToString(station_password);

        byte[] station_ip = new byte[20];
        System.arraycopy(data, offset + 136, station_ip, 0, 20);
        this.stationIp = BitOperator.bytesToString(station_ip);

        // The station gateway at 156-175 and the mask at 176-195 end the body at +196, the body
        // length when there is no type byte.
        byte[] station_gateway = new byte[20];
        System.arraycopy(data, offset + 156, station_gateway, 0, 20);
        this.stationGateway = BitOperator.bytesToString(station_gateway);

        byte[] station_mask = new byte[20];
        System.arraycopy(data, offset + 176, station_mask, 0, 20);
        // Nothing past +196 is read, so any bytes after the station mask are ignored.
        this.stationMask = BitOperator.bytesToString(station_mask);

    }


}
