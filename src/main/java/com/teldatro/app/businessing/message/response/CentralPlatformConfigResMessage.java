/*
 * Decodes a count byte followed by fixed 34-byte entries, each parsed by
 * CentralPlatformConfigSubResMessage and appended to the list in wire order.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 主动安全数据
 */
public class CentralPlatformConfigResMessage extends ResponseMessage {
    private int total;

    private List<CentralPlatformConfigSubResMessage> centralPlatformConfigSubResMessageList = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CentralPlatformConfigSubResMessage> getCentralPlatformConfigSubResMessageList() {
        return centralPlatformConfigSubResMessageList;
    }

    public void setCentralPlatformConfigSubResMessageList(List<CentralPlatformConfigSubResMessage> centralPlatformConfigSubResMessageList) {
        this.centralPlatformConfigSubResMessageList = centralPlatformConfigSubResMessageList;
    }

    /**
     * Entry i is read at offset i * 34 + 1, counted from the start of bodyData rather than from
     * index. The loop stops at the first entry that would run past the array: total 3 with a
     * 90-byte body yields two entries, since the third needs 103 bytes. A count byte of 0x80 or
     * above sign-extends to a negative total and skips the loop. Each call appends to the list.
     */
    @Override
    public void decode(byte[] bodyData, int index) {
        // 平台媒体数量（1byte）
        this.total = bodyData[index];

        // 平台媒体数据（多个，每个34Byte）
        for (int i = 0; i < total; i++) {
            int subLength = 34;
            if (i * subLength + 1 + subLength > bodyData.length) {
                break;
            }

            CentralPlatformConfigSubResMessage sub = new CentralPlatformConfigSubResMessage();
            sub.decode(bodyData, i * subLength + 1);

            centralPlatformConfigSubResMessageList.add(sub);
        }
    }
}
