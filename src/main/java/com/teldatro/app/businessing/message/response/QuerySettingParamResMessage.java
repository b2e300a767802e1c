package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

/**
 * 查询参数应答 0x8C03. Before offset: serial of the query (2) and result (1). From offset the
 * same block as a set: count (1), parameter id (4), body length (2), body.
 */
public class QuerySettingParamResMessage extends ResponseMessage {
    private int size;
    private int paramId;
    private byte[] paramList = new byte[0];

    public int getSize() {
        return size;
    }

    public int getParamId() {
        return paramId;
    }

    public byte[] getParamList() {
        return paramList;
    }

    @Override
    public void decode(byte[] data, int offset) {
        if (data == null || data.length < offset + 7) {
            return;
        }
        size = data[offset] & 0xff;
        paramId = BigBitOperator.fourBytes2Int(data[offset + 1], data[offset + 2], data[offset + 3], data[offset + 4]);
        int len = Math.min(BigBitOperator.twoBytes2Int(data[offset + 5], data[offset + 6]), data.length - offset - 7);
        paramList = new byte[len];
        System.arraycopy(data, offset + 7, paramList, 0, len);
    }
}
