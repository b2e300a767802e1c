/*
 * Decodes a face management reply: the echoed operation type and a result byte, then a counted run
 * of 80-byte face entries. Each entry is handed to FaceManageSubResMessage.decode at its own
 * offset and appended to the list. The list is filled only when the buffer reaches the count
 * field, and it stops at the last entry that fits whole.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BigBitOperator;
import java.util.ArrayList;
import java.util.List;

/**
 * 人脸管理应答 0x8C09: type (1, as asked: 0 list, 1 import, 2 add, 3 delete), result (1, 1 = done),
 * face count (2), one 80-byte face a count.
 */
public class FaceManageResMessage extends ResponseMessage {
    private int type;
    private int result;
    private List<FaceManageSubResMessage> faceManageSubResMessages = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<FaceManageSubResMessage> getFaceManageSubResMessages() {
        return faceManageSubResMessages;
    }

    public void setFaceManageSubResMessages(List<FaceManageSubResMessage> faceManageSubResMessages) {
        this.faceManageSubResMessages = faceManageSubResMessages;
    }

    @Override
    public void decode(byte[] data, int offset) {
        type = data[offset] & 0xff;
        result = data[offset + 1] & 0xff;
        // A reply carrying only type and result (fewer than 4 bytes from offset) stops here and
        // leaves the list as it was.
        if (data.length < offset + 4) {
            return;
        }
        int count = BigBitOperator.twoBytes2Int(data[offset + 2], data[offset + 3]);
        // Both the declared count and the buffer length bound the loop: with count 3 and
        // data.length = offset + 204, entries at offset+4 and offset+84 are read, but the third
        // would end at offset+244, so it is skipped.
        for (int i = 0; i < count && offset + 4 + (i + 1) * 80 <= data.length; i++) {
            FaceManageSubResMessage sub = new FaceManageSubResMessage();
            sub.decode(data, offset + 4 + i * 80);
            faceManageSubResMessages.add(sub);
        }
    }
}
