/*
 * Encodes a 3G/4G network setting request: four one-byte flags, five GB2312 text fields padded to
 * fixed widths, and a final one-byte search mode. The five strings start null, and getBytes on
 * null throws NullPointerException, so ap, centerNumber, smsCenter, username and password must all
 * be set before encode.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.utils.BitOperator;

import io.netty.buffer.ByteBuf;

public class Net3g4gSettingReqMessage extends ReqMessage {

    private int enable;
    private int type;
    private int authenticationMode;
    private int privateNetworkDialing;
    private String ap;
    private String centerNumber;
    private String smsCenter;
    private String username;
    private String password;
    private int searchMode;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAuthenticationMode() {
        return authenticationMode;
    }

    public void setAuthenticationMode(int authenticationMode) {
        this.authenticationMode = authenticationMode;
    }

    public int getPrivateNetworkDialing() {
        return privateNetworkDialing;
    }

    public void setPrivateNetworkDialing(int privateNetworkDialing) {
        this.privateNetworkDialing = privateNetworkDialing;
    }

    public String getAp() {
        return ap;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public String getCenterNumber() {
        return centerNumber;
    }

    public void setCenterNumber(String centerNumber) {
        this.centerNumber = centerNumber;
    }

    public String getSmsCenter() {
        return smsCenter;
    }

    public void setSmsCenter(String smsCenter) {
        this.smsCenter = smsCenter;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getSearchMode() {
        return searchMode;
    }

    public void setSearchMode(int searchMode) {
        this.searchMode = searchMode;
    }

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // The four flags are single bytes, with only the low 8 bits of each value sent.
        buf.writeByte(enable);
        buf.writeByte(type);
        buf.writeByte(authenticationMode);
        buf.writeByte(privateNetworkDialing);
        // Each text field is right-padded with zero bytes to its width: 40, 40, 24, 40 and 40. In
        // GB2312 an ASCII character takes one byte and a Chinese character two, so 40 bytes hold
        // 40 ASCII or 20 Chinese characters. At those widths the body is 4 + 184 + 1 = 189 bytes.
        buf.writeBytes(BitOperator.rightPad(ap.getBytes("GB2312"), 40, (byte) 0));
        buf.writeBytes(BitOperator.rightPad(centerNumber.getBytes("GB2312"), 40, (byte) 0));
        buf.writeBytes(BitOperator.rightPad(smsCenter.getBytes("GB2312"), 24, (byte) 0));
        buf.writeBytes(BitOperator.rightPad(username.getBytes("GB2312"), 40, (byte) 0));
        buf.writeBytes(BitOperator.rightPad(password.getBytes("GB2312"), 40, (byte) 0));
        // searchMode comes after all the padded text, so its offset depends on every width above
        // being met exactly.
        buf.writeByte(searchMode);
    }

}
