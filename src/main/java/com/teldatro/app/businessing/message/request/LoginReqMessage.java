/*
 * Encodes the login body as two zero-padded GB2312 slots, 40 bytes in all.
 */
package com.teldatro.app.businessing.message.request;

import com.teldatro.app.utils.BitOperator;
import io.netty.buffer.ByteBuf;

/**
 * 登录 0x0C01: username (20), password (20).
 */
public class LoginReqMessage extends ReqMessage {
    /**
     * Empty by default; sendLogin also substitutes empty strings for null.
     */
    private String username = "";
    private String password = "";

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

    @Override
    public void encode(ByteBuf buf) throws Exception {
        // The username fills bytes 0 to 19 and the password 20 to 39; a Chinese character takes
        // two of those bytes in GB2312.
        buf.writeBytes(BitOperator.rightPad(username.getBytes("GB2312"), 20, (byte) 0));
        buf.writeBytes(BitOperator.rightPad(password.getBytes("GB2312"), 20, (byte) 0));
    }
}
