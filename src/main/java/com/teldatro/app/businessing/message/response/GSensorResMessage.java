/*
 * Decodes the periodic status report in one forward pass. A cursor starts at offset and each read
 * advances it by that field's width, so every later position depends on the widths before it.
 * Numbers are combined through BigBitOperator, text goes through the private text helper, and each
 * trailing 40-byte serial port slice is handed to GSensorSerialPortResMessage.decode. The fixed
 * part spans 337 bytes from offset and is read without length checks; only the serial port count
 * and entries are guarded against a short buffer.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;
import com.teldatro.streaminglib.utils.BigBitOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态上报 0x8C08, pushed by the recorder every few seconds. Big-endian, in this order:
 * x s16, y s16, z s16, acc u8, speed u16/10, pulses u32, temperature s16, systemVoltage u16/10,
 * ioStatus io16, pilot str20, hardDriveLock u8, recordingStatus u8, diskTotalCapacity1 u32,
 * diskUsedCapacity1 u32, diskTotalCapacity2 u32, diskUsedCapacity2 u32, diskTotalCapacity3 u32,
 * diskUsedCapacity3 u32, diskTotalCapacity4 u32, diskUsedCapacity4 u32, locationStatus u8,
 * locationStar u8, netType u8, netType4G u8, modelType4G u8, simStatus u8, simSignal u8,
 * simICCID str20, simIMEI str20, dialingStatus u8, dialingIp str20, ip str20, phone str20,
 * licenseNumber str20, deviceVersionNumber str32, connectedPlatformName str32,
 * totalNumberOfTrips u32/10, wifiModel u8, wifiSSID str32, wifiIp str20, wifiSignal u8,
 * serialPortList ports.
 * s16 = signed 2 bytes; u16/10 and u32/10 are tenths (km/h, V, km); io16 = 16 input states (1 each);
 * strN = N bytes GB2312; ports = count (1), then a 40-byte GSensorSerialPortResMessage each.
 */
public class GSensorResMessage extends ResponseMessage {
    /**
     * x, y and z hold signed values. The (short) cast in decode keeps the low 16 bits and reads
     * them as signed, so raw bytes FF FF give -1.
     */
    private int x;
    private int y;
    private int z;
    private int acc;
    /**
     * Stored in tenths on the wire and divided by 10 in decode, so a raw 500 becomes 50.0.
     */
    private double speed;
    private int pulses;
    private int temperature;
    private double systemVoltage;
    /**
     * Decode appends one entry per input byte to this list, so a new instance holds 16 entries
     * after one decode.
     */
    private List<Integer> ioStatus = new ArrayList<>();
    private String pilot;
    private int hardDriveLock;
    private int recordingStatus;
    private int diskTotalCapacity1;
    private int diskUsedCapacity1;
    private int diskTotalCapacity2;
    private int diskUsedCapacity2;
    private int diskTotalCapacity3;
    private int diskUsedCapacity3;
    private int diskTotalCapacity4;
    private int diskUsedCapacity4;
    private int locationStatus;
    private int locationStar;
    private int netType;
    private int netType4G;
    private int modelType4G;
    private int simStatus;
    private int simSignal;
    private String simICCID;
    private String simIMEI;
    private int dialingStatus;
    private String dialingIp;
    private String ip;
    private String phone;
    private String licenseNumber;
    private String deviceVersionNumber;
    private String connectedPlatformName;
    /**
     * The unsigned 32-bit tenths value is widened to long before dividing, so a raw 0xFFFFFFFF
     * becomes 429496729.5 instead of a negative number.
     */
    private double totalNumberOfTrips;
    private int wifiModel;
    private String wifiSSID;
    private String wifiIp;
    private int wifiSignal;
    /**
     * Holds as many 40-byte entries as the count byte declares and the buffer can fully supply.
     */
    private List<GSensorSerialPortResMessage> serialPortList = new ArrayList<>();

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public int getAcc() {
        return acc;
    }

    public double getSpeed() {
        return speed;
    }

    public int getPulses() {
        return pulses;
    }

    public int getTemperature() {
        return temperature;
    }

    public double getSystemVoltage() {
        return systemVoltage;
    }

    public List<Integer> getIoStatus() {
        return ioStatus;
    }

    public String getPilot() {
        return pilot;
    }

    public int getHardDriveLock() {
        return hardDriveLock;
    }

    public int getRecordingStatus() {
        return recordingStatus;
    }

    public int getDiskTotalCapacity1() {
        return diskTotalCapacity1;
    }

    public int getDiskUsedCapacity1() {
        return diskUsedCapacity1;
    }

    public int getDiskTotalCapacity2() {
        return diskTotalCapacity2;
    }

    public int getDiskUsedCapacity2() {
        return diskUsedCapacity2;
    }

    public int getDiskTotalCapacity3() {
        return diskTotalCapacity3;
    }

    public int getDiskUsedCapacity3() {
        return diskUsedCapacity3;
    }

    public int getDiskTotalCapacity4() {
        return diskTotalCapacity4;
    }

    public int getDiskUsedCapacity4() {
        return diskUsedCapacity4;
    }

    public int getLocationStatus() {
        return locationStatus;
    }

    public int getLocationStar() {
        return locationStar;
    }

    public int getNetType() {
        return netType;
    }

    public int getNetType4G() {
        return netType4G;
    }

    public int getModelType4G() {
        return modelType4G;
    }

    public int getSimStatus() {
        return simStatus;
    }

    public int getSimSignal() {
        return simSignal;
    }

    public String getSimICCID() {
        return simICCID;
    }

    public String getSimIMEI() {
        return simIMEI;
    }

    public int getDialingStatus() {
        return dialingStatus;
    }

    public String getDialingIp() {
        return dialingIp;
    }

    public String getIp() {
        return ip;
    }

    public String getPhone() {
        return phone;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getDeviceVersionNumber() {
        return deviceVersionNumber;
    }

    public String getConnectedPlatformName() {
        return connectedPlatformName;
    }

    public double getTotalNumberOfTrips() {
        return totalNumberOfTrips;
    }

    public int getWifiModel() {
        return wifiModel;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public String getWifiIp() {
        return wifiIp;
    }

    public int getWifiSignal() {
        return wifiSignal;
    }

    public List<GSensorSerialPortResMessage> getSerialPortList() {
        return serialPortList;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // i is the running read position. Every read below must be followed by advancing i by
        // exactly that field's width, or all later fields shift.
        int i = offset;
        x = (short) BigBitOperator.twoBytes2Int(data[i], data[i + 1]);
        i += 2;
        y = (short) BigBitOperator.twoBytes2Int(data[i], data[i + 1]);
        i += 2;
        z = (short) BigBitOperator.twoBytes2Int(data[i], data[i + 1]);
        i += 2;
        acc = data[i++] & 0xff;
        speed = BigBitOperator.twoBytes2Int(data[i], data[i + 1]) / 10d;
        i += 2;
        pulses = BigBitOperator.fourBytes2Int(data[i], data[i + 1], data[i + 2], data[i + 3]);
        i += 4;
        temperature = (short) BigBitOperator.twoBytes2Int(data[i], data[i + 1]);
        i += 2;
        systemVoltage = BigBitOperator.twoBytes2Int(data[i], data[i + 1]) / 10d;
        i += 2;
        // Sixteen single-byte input states at offset+17..32, each kept as 0..255.
        for (int k = 0; k < 16; k++) {
            ioStatus.add(data[i++] & 0xff);
        }
        // Text fields are fixed width on the wire, so the cursor moves by the full width whatever
        // length the decoded string turns out to have.
        pilot = text(data, i, 20);
        i += 20;
        hardDriveLock = data[i++] & 0xff;
        recordingStatus = data[i++] & 0xff;
        // Four total/used capacity pairs, 32 bytes in all, at offset+55..86; each read advances i
        // by 4.
        diskTotalCapacity1 = BigBitOperator.fourBytes2Int(data[i], data[i + 1], data[i + 2], data[i + 3]);
        i += 4;
        diskUsedCapacity1 = BigBitOperator.fourBytes2Int(data[i], data[i + 1], data[i + 2], data[i + 3]);
        i += 4;
        diskTotalCapacity2 = BigBitOperator.fourBytes2Int(data[i], data[i + 1], data[i + 2], data[i + 3]);
        i += 4;
        diskUsedCapacity2 = BigBitOperator.fourBytes2Int(data[i], data[i + 1], data[i + 2], data[i + 3]);
        i += 4;
        diskTotalCapacity3 = BigBitOperator.fourBytes2Int(data[i], data[i + 1], data[i + 2], data[i + 3]);
        i += 4;
        diskUsedCapacity3 = BigBitOperator.fourBytes2Int(data[i], data[i + 1], data[i + 2], data[i + 3]);
        i += 4;
        diskTotalCapacity4 = BigBitOperator.fourBytes2Int(data[i], data[i + 1], data[i + 2], data[i + 3]);
        i += 4;
        diskUsedCapacity4 = BigBitOperator.fourBytes2Int(data[i], data[i + 1], data[i + 2], data[i + 3]);
        i += 4;
        // Seven one-byte fields, from locationStatus to simSignal, occupy offset+87..93.
        locationStatus = data[i++] & 0xff;
        locationStar = data[i++] & 0xff;
        netType = data[i++] & 0xff;
        netType4G = data[i++] & 0xff;
        modelType4G = data[i++] & 0xff;
        simStatus = data[i++] & 0xff;
        simSignal = data[i++] & 0xff;
        simICCID = text(data, i, 20);
        i += 20;
        simIMEI = text(data, i, 20);
        i += 20;
        dialingStatus = data[i++] & 0xff;
        dialingIp = text(data, i, 20);
        i += 20;
        ip = text(data, i, 20);
        i += 20;
        phone = text(data, i, 20);
        i += 20;
        licenseNumber = text(data, i, 20);
        i += 20;
        deviceVersionNumber = text(data, i, 32);
        i += 32;
        connectedPlatformName = text(data, i, 32);
        i += 32;
        // The trip total is read from offset+279..282, just after the two 32-byte name fields.
        totalNumberOfTrips = (BigBitOperator.fourBytes2Int(data[i], data[i + 1], data[i + 2], data[i + 3]) & 0xffffffffL) / 10d;
        i += 4;
        wifiModel = data[i++] & 0xff;
        wifiSSID = text(data, i, 32);
        i += 32;
        wifiIp = text(data, i, 20);
        i += 20;
        wifiSignal = data[i++] & 0xff;
        // After wifiSignal the cursor sits at offset+337. A report that ends there has no count
        // byte and gets zero ports instead of an exception.
        int ports = i < data.length ? data[i++] & 0xff : 0;
        // The loop stops at the declared count or at the first entry that would not fit whole.
        // Count 3 with 100 bytes left after the count yields 2 entries, because the third would
        // need bytes up to 120.
        for (int k = 0; k < ports && i + 40 <= data.length; k++, i += 40) {
            GSensorSerialPortResMessage port = new GSensorSerialPortResMessage();
            port.decode(data, i);
            serialPortList.add(port);
        }
    }

    /**
     * Copies a fixed-width slice into a new array and converts it with BitOperator.bytesToString;
     * it throws if from + len passes the end of data.
     */
    private static String text(byte[] data, int from, int len) {
        byte[] temp = new byte[len];
        System.arraycopy(data, from, temp, 0, len);
        return BitOperator.bytesToString(temp);
    }
}
