/*
 * Decodes the 3G/4G dialing settings from a fixed layout: four one-byte flags, five fixed-width
 * text fields read through the private text helper, and a closing one-byte search mode. Each
 * field's offset is the sum of the widths before it. The last byte read is at offset + 188, so the
 * payload must hold offset + 189 bytes or an exception is thrown.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;

/**
 * 3G/4G设置 0xF007, 189 bytes: enable, type, authentication mode, private dialing (1 each),
 * ap (40), center number (40), SMS center (24), username (40), password (40), search mode (1).
 */
public class Net3g4gSettingResMessage extends ResponseMessage {
    private int enable;
    private int type;
    private int authenticationMode;
    private int privateNetworkDialing;
    private String ap = "";
    private String centerNumber = "";
    private String smsCenter = "";
    private String username = "";
    private String password = "";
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
    public void decode(byte[] data, int offset) {
        enable = data[offset] & 0xff;
        type = data[offset + 1] & 0xff;
        authenticationMode = data[offset + 2] & 0xff;
        privateNetworkDialing = data[offset + 3] & 0xff;
        // Text fields run back to back: ap at +4..43, centerNumber at +44..83, smsCenter at
        // +84..107 (24 bytes, shorter than the others), username at +108..147, and password at
        // +148..187.
        ap = text(data, offset + 4, 40);
        centerNumber = text(data, offset + 44, 40);
        smsCenter = text(data, offset + 84, 24);
        username = text(data, offset + 108, 40);
        password = text(data, offset + 148, 40);
        // searchMode follows password directly: 148 + 40 = 188.
        searchMode = data[offset + 188] & 0xff;
    }

    /**
     * Copies len bytes from from into a fresh array and converts them with
     * BitOperator.bytesToString; it throws IndexOutOfBoundsException when from + len exceeds
     * data.length.
     */
    private static String text(byte[] data, int from, int len) {
        byte[] temp = new byte[len];
        System.arraycopy(data, from, temp, 0, len);
        return BitOperator.bytesToString(temp);
    }
}
