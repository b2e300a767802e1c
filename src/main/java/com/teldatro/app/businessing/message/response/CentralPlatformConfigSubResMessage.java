/*
 * Decodes one fixed-size platform entry at a caller-given offset into a numeric type and a text
 * name, so several entries can be read from one buffer by passing each entry's offset.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;
import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * One 34-byte platform entry of 0xF027: platform type (2), name (32).
 */
public class CentralPlatformConfigSubResMessage extends ResponseMessage {
    private int platformType;
    private String platformName = "";

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    @Override
    public void decode(byte[] data, int offset) {
        platformType = BigBitOperator.twoBytes2Int(data[offset], data[offset + 1]);
        // The name field is fixed at 32 bytes after the 2-byte type, so the copy throws
        // IndexOutOfBoundsException unless data holds offset + 34 bytes.
        byte[] temp = new byte[32];
        System.arraycopy(data, offset + 2, temp, 0, 32);
        platformName = BitOperator.bytesToString(temp);
    }
}
