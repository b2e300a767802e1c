/*
 * Decodes the IO event settings as a run of up to sixteen 9-byte entries, each decoded by
 * IOSettingSubResMessage at offset + i * 9 and appended to the list.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备输入输出事件设置 0xF00B: sixteen 9-byte IO entries.
 */
public class IOSettingResMessage extends ResponseMessage {
    private List<IOSettingSubResMessage> ioSettingSubResMessages = new ArrayList<>();

    public List<IOSettingSubResMessage> getIoSettingSubResMessages() {
        return ioSettingSubResMessages;
    }

    public void setIoSettingSubResMessages(List<IOSettingSubResMessage> ioSettingSubResMessages) {
        this.ioSettingSubResMessages = ioSettingSubResMessages;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // Stops early at the first entry that does not fit whole: with data.length = offset + 50,
        // five entries (45 bytes) are read, and the sixth, needing 54, is skipped.
        for (int i = 0; i < 16 && offset + (i + 1) * 9 <= data.length; i++) {
            IOSettingSubResMessage sub = new IOSettingSubResMessage();
            sub.decode(data, offset + i * 9);
            ioSettingSubResMessages.add(sub);
        }
    }
}
