/*
 * Encodes local network settings as one connect-type byte followed by six zero-padded text slots.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.utils.BitOperator;
import io.netty.buffer.ByteBuf;

/**
 * 本地网络 0xF006, 121 bytes: connect type (1), then ip, mask, gateway, dns1, dns2, mac (20 each).
 */
public class LocalSettingReqMessage extends ReqMessage {
    private int connectType;
    /**
     * Each text field starts empty, so encode only sees null if a setter passes it, and then
     * getBytes throws.
     */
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
    public void encode(ByteBuf buf) throws Exception {
        // Only the low 8 bits of the connect type are written.
        buf.writeByte(connectType);
        // The array order is the wire order: ip at byte 1, mask 21, gateway 41, dns1 61, dns2 81,
        // mac 101. Reordering the array moves the fields.
        for (String s : new String[]{ip, mask, gateway, dns1, dns2, mac}) {
            buf.writeBytes(BitOperator.rightPad(s.getBytes("GB2312"), 20, (byte) 0));
        }
    }
}
