/*
 * Decodes one variable-length log entry: a 6-byte BCD time stamp, then a text whose byte count is
 * given by a length prefix inside the entry itself.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.app.utils.BitOperator;
import com.teldatro.streaminglib.utils.BigBitOperator;
import com.teldatro.streaminglib.utils.BCD8421Operater;

/**
 * One device log entry: time (BCD 6, yyMMddHHmmss), text length (2), text.
 */
public class DeviceLogSubResMessage extends ResponseMessage {
    private String time = "";
    private String text = "";

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void decode(byte[] data, int offset) {
        byte[] temp = new byte[6];
        System.arraycopy(data, offset, temp, 0, 6);
        time = BCD8421Operater.bcd2String2(temp);
        // The length prefix decides how many text bytes follow, so the entry spans 8 + len bytes;
        // with len 12 the text is read from offset+8 through offset+19.
        int len = BigBitOperator.twoBytes2Int(data[offset + 6], data[offset + 7]);
        // A declared length that runs past the end of data makes the arraycopy below throw
        // IndexOutOfBoundsException.
        temp = new byte[len];
        System.arraycopy(data, offset + 8, temp, 0, len);
        text = BitOperator.bytesToString(temp);
    }
}
