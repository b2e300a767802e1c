/*
 * Decodes the local network settings: a one-byte connect type followed by six text fields of
 * exactly 20 bytes each, so field n (counting from 0) starts at offset + 1 + 20 * n. All text goes
 * through the private text helper, and the payload must reach offset + 121 or the last copy
 * throws.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;

/**
 * 本地网络 0xF006, 121 bytes: connect type (1), then ip, mask, gateway, dns1, dns2, mac (20 each).
 */
public class LocalSettingResMessage extends ResponseMessage {
    private int connectType;
    private String ip = "";
    private String mask = "";
    private String gateway = "";
    private String dns1 = "";
    private String dns2 = "";
    private String mac = "";

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getDns1() {
        return dns1;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public void decode(byte[] data, int offset) {
        connectType = data[offset] & 0xff;
        // Offsets step by 20 from offset+1: ip at +1, mask at +21, gateway at +41, dns1 at +61,
        // dns2 at +81, and mac at +101 through +120.
        ip = text(data, offset + 1);
        mask = text(data, offset + 21);
        gateway = text(data, offset + 41);
        dns1 = text(data, offset + 61);
        dns2 = text(data, offset + 81);
        mac = text(data, offset + 101);
    }

    /**
     * The width is fixed at 20, unlike the helpers elsewhere that take a length. Each call makes a
     * new array, so the fields share no buffer.
     */
    private static String text(byte[] data, int from) {
        byte[] temp = new byte[20];
        System.arraycopy(data, from, temp, 0, 20);
        return BitOperator.bytesToString(temp);
    }
}
