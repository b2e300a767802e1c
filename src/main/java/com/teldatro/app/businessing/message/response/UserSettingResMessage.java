/*
 * Decodes a password-settings response: a one-byte enable flag followed by two 8-byte password
 * fields, 17 bytes in all.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;

public class UserSettingResMessage extends ResponseMessage {

    /**
     * 使能密码：0x01 启用密码；0x00/0xff:关闭密码
     */
    private int enablePassword;

    /**
     * 管理员密码
     */
    private String andminPassword;

    /**
     * 用户密码
     */
    private String userPassword;

    public int getEnablePassword() {
        return enablePassword;
    }

    public void setEnablePassword(int enablePassword) {
        this.enablePassword = enablePassword;
    }

    public String getAndminPassword() {
        return andminPassword;
    }

    public void setAndminPassword(String andminPassword) {
        this.andminPassword = andminPassword;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    @Override
    public void decode(byte[] data,int offset) {

        // Sign extension turns the 0xff disabled value into -1, while 0x01 stays 1 and 0x00 stays
        // 0.
        this.enablePassword = data[offset];

        // The admin password occupies bytes 1-8 and the user password bytes 9-16. Both are copied
        // before either is converted, an order that does not affect the result.
        byte[] adminPassword = new byte[8];
        System.arraycopy(data, offset + 1, adminPassword, 0, 8);

        byte[] userPassword = new byte[8];
        System.arraycopy(data, offset + 9, userPassword, 0, 8);

        this.andminPassword = BitOperator.bytesToString(adminPassword);
        this.userPassword = BitOperator.bytesToString(userPassword);

    }



}
