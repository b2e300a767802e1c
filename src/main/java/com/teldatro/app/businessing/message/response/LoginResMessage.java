/*
 * Decodes the login reply from five bytes: a status byte and a four-byte port number combined by
 * BigBitOperator.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * 登录应答 0x8C01: success (1, 0 = logged in), media port (4).
 */
public class LoginResMessage extends ResponseMessage {
    private int success;
    private int port;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // Masked with 0xff, so status values read 0..255. The port occupies offset+1..4, so data
        // needs offset + 5 bytes.
        success = data[offset] & 0xff;
        port = BigBitOperator.fourBytes2Int(data[offset + 1], data[offset + 2], data[offset + 3], data[offset + 4]);
    }
}
