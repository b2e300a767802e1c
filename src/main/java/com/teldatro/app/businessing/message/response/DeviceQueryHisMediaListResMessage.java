/*
 * Decodes a historical media query response: a four-byte record count at index + 2, then fixed
 * 28-byte records. Each record is parsed by DeviceQueryHisMediaSubResMessage and collected in
 * list.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询历史媒体响应
 */

public class DeviceQueryHisMediaListResMessage extends ResponseMessage {

    /**
     * 查询结果，正在上传
     */
    private int number;

    private List<DeviceQueryHisMediaSubResMessage> list = new ArrayList<>();

    /**
     * The message id 4613 is set at construction, before any decode.
     */
    public DeviceQueryHisMediaListResMessage() {
        super.setMsgId(4613);
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<DeviceQueryHisMediaSubResMessage> getList() {
        return list;
    }

    public void setList(List<DeviceQueryHisMediaSubResMessage> list) {
        this.list = list;
    }

    @Override
    public void decode(byte[] bodyData, int index) {
        // A null body, or one shorter than index + 6, leaves number at 0 and the list empty. The
        // two bytes before the count are not read.
        if (bodyData == null || bodyData.length < index + 6) {
            number = 0;
            return;
        }
        number = BigBitOperator.fourBytes2Int(bodyData[index + 2], bodyData[index + 3], bodyData[index + 4], bodyData[index + 5]);
        if (number == 0) {
            return;
        }

        int mIndex = index + 6;
        // Stops at number records or at the first record that would pass the array end; the long
        // cast keeps that bound from overflowing int. With index 0 and 62 bytes, records at 6 and
        // 34 fit, but a third would end at 90 and does not, even if number is 5.
        for (int i = 0; i < number && mIndex + (long) (i + 1) * 28 <= bodyData.length; i++) {
            DeviceQueryHisMediaSubResMessage sub = new DeviceQueryHisMediaSubResMessage();
            sub.decode(bodyData, mIndex + i * 28);
            list.add(sub);
        }
    }
}
