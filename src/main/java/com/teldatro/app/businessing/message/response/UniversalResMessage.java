package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * 通用应答 0x8001: serial of the request answered (2), id of that request (2), result (1, 0 = ok).
 */
public class UniversalResMessage extends ResponseMessage {
    private int no;
    private int result;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public void decode(byte[] data, int offset) {
        no = BigBitOperator.twoBytes2Int(data[offset], data[offset + 1]);
        // offset+2..+3: id of the request answered
        result = data[offset + 4] & 0xff;
    }
}
