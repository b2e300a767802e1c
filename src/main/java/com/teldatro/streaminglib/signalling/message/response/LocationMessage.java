/*
 * Decodes a location report body into GPS position, altitude, speed, direction, time and ACC and
 * fix status. toString prints these together with the SIM number held by the superclass. Only
 * decode fills fields from bytes. Mile, record speed and signal strength keep their defaults of 0
 * unless set through their setters.
 */
package com.teldatro.streaminglib.signalling.message.response;

import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 位置信息
 */
public class LocationMessage extends ResponseMessage {

    /**
     * gps x坐标
     */
    private double longitude;

    /**
     * gps Y坐标
     */
    private double latitude;

    /**
     * 海拔高度
     */
    private int altitude;

    /**
     * 速度
     */
    private int speed = 0;

    /**
     * 方向
     */
    private int angle = 0;

    /**
     * gps时间
     */
    private String gpsTime;

    /**
     * ACC状态:1:开；0：关
     */
    private int ACC = 1;

    /**
     * 是否定位：1：定位；0:未定位
     */
    private int isLocated = 1;

    /**
     * 当前里程
     */
    private int mile = 0;

    /**
     * 行车记录仪速度
     */
    private int recordSpeed = 0;

    /**
     * 信号强度
     */
    private int signalStrenth = 0;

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

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public int getACC() {
        return ACC;
    }

    public void setACC(int ACC) {
        this.ACC = ACC;
    }

    public int getIsLocated() {
        return isLocated;
    }

    public void setIsLocated(int isLocated) {
        this.isLocated = isLocated;
    }

    public int getMile() {
        return mile;
    }

    public void setMile(int mile) {
        this.mile = mile;
    }

    public int getRecordSpeed() {
        return recordSpeed;
    }

    public void setRecordSpeed(int recordSpeed) {
        this.recordSpeed = recordSpeed;
    }

    public int getSignalStrenth() {
        return signalStrenth;
    }

    public void setSignalStrenth(int signalStrenth) {
        this.signalStrenth = signalStrenth;
    }

    @Override
    public void decode(byte[] bytes, int start) {
        // The status byte sits at start+7 and the coordinates begin at start+8; bytes start to
        // start+6 are not read here.
        int index = start + 8;
        byte status = bytes[index - 1];
        // Bit 0 of the status byte gives ACC and bit 1 gives the fix flag, overwriting the
        // defaults of 1.
        this.ACC = BigBitOperator.getBitAt(status, 0);
        this.isLocated = BigBitOperator.getBitAt(status, 1);

        // Locale.ROOT keeps the decimal separator a dot, so Double.parseDouble below works
        // whatever the default locale is.
        DecimalFormat df = new DecimalFormat("0.000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Latitude comes before longitude in the bytes, each a four-byte integer in millionths of
        // a degree. Formatting to six places drops binary noise from the division: for example,
        // 31234567 gives 31.234567.
        double lat = BigBitOperator.fourBytes2Int(bytes[index], bytes[index + 1],
                bytes[index + 2], bytes[index + 3]);
        String latStr = df.format(lat / 1000000);
        index += 4;
        double lgt = BigBitOperator.fourBytes2Int(bytes[index], bytes[index + 1],
                bytes[index + 2], bytes[index + 3]);
        String lgtStr = df.format(lgt / 1000000);
        index += 4;
        this.latitude = Double.parseDouble(latStr);
        this.longitude = Double.parseDouble(lgtStr);

        // Altitude, speed and direction follow as two-byte values at start+16, start+18 and
        // start+20.
        this.altitude = BigBitOperator.twoBytes2Int(bytes[index], bytes[index + 1]);
        index += 2;
        this.speed = BigBitOperator.twoBytes2Int(bytes[index], bytes[index + 1]);
        index += 2;
        this.angle = BigBitOperator.twoBytes2Int(bytes[index], bytes[index + 1]);
        index += 2;
        // The GPS time is the 6 BCD bytes at start+22 to start+27, so the body must hold at least
        // start+28 bytes or an ArrayIndexOutOfBoundsException is thrown.
        byte[] timeBytes = new byte[6];
        System.arraycopy(bytes, index, timeBytes, 0, timeBytes.length);
        this.gpsTime = BCD8421Operater.bcd2String2(timeBytes);
    }

    @Override
    public String toString() {
        // The SIM number comes from the superclass; decode here does not set it.
        return "LocationMessage{" +
                "SIM卡ID=" + super.getSimNo()+
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", altitude=" + altitude +
                ", speed=" + speed +
                ", angle=" + angle +
                ", gpsTime='" + gpsTime + '\'' +
                ", ACC=" + ACC +
                ", isLocated=" + isLocated +
                ", mile=" + mile +
                ", recordSpeed=" + recordSpeed +
                ", signalStrenth=" + signalStrenth +
                '}';
    }
}
