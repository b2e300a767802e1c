/*
 * Decodes a device run log listing: a four-byte count, then variable-length records. Each record
 * is a six-byte time, a two-byte length and that many bytes of log text, parsed one by one by
 * DeviceLogSubResMessage.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询设备运行log
 */
public class DeviceLogResMessage extends ResponseMessage {
    private int logNum;

    private List<DeviceLogSubResMessage> deviceLogSubResMessageList = new ArrayList<>();

    public int getLogNum() {
        return logNum;
    }

    public void setLogNum(int logNum) {
        this.logNum = logNum;
    }

    public List<DeviceLogSubResMessage> getDeviceLogSubResMessageList() {
        return deviceLogSubResMessageList;
    }

    public void setDeviceLogSubResMessageList(List<DeviceLogSubResMessage> deviceLogSubResMessageList) {
        this.deviceLogSubResMessageList = deviceLogSubResMessageList;
    }

    /**
     * Walks the records with mIndex. Before decoding, it checks that the 8-byte header fits, then
     * that the whole record fits. The first record that does not fit ends the loop, so logNum can
     * exceed the list size. Example with index 0: the first record starts at 4, and if its length
     * field is 10 the next starts at 4 + 6 + 2 + 10 = 22.
     */
    @Override
    public void decode(byte[] bodyData, int index) {
        this.logNum = BigBitOperator.fourBytes2Int(bodyData[index], bodyData[index + 1], bodyData[index + 2], bodyData[index + 3]);

        int mIndex = index + 4;

        for (int i = 0; i < this.logNum; i++) {
            if (mIndex + 8 > bodyData.length) {
                break;
            }
            int logLength = BigBitOperator.twoBytes2Int(bodyData[mIndex + 6], bodyData[mIndex + 7]);
            if (logLength < 0 || mIndex + 8 + logLength > bodyData.length) {
                break;
            }
            DeviceLogSubResMessage logSub = new DeviceLogSubResMessage();
            logSub.decode(bodyData, mIndex);
            deviceLogSubResMessageList.add(logSub);
            mIndex += 6; // time:6byte
            // log长度 2byte，随后是log内容
            mIndex = mIndex + 2 + logLength;
        }
    }
}
