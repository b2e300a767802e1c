/*
 * Decodes a fixed 22-byte record: seven 3-byte speaker entries parsed by
 * SpeakerSettingSubResMessage, then one volume byte.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 扬声器设置 0xF016, 22 bytes: seven 3-byte entries, volume (1).
 */
public class SpeakerSettingResMessage extends ResponseMessage {
    private List<SpeakerSettingSubResMessage> speakerSettingSubResMessageList = new ArrayList<>();
    private int volume;

    public List<SpeakerSettingSubResMessage> getSpeakerSettingSubResMessageList() {
        return speakerSettingSubResMessageList;
    }

    public void setSpeakerSettingSubResMessageList(List<SpeakerSettingSubResMessage> speakerSettingSubResMessageList) {
        this.speakerSettingSubResMessageList = speakerSettingSubResMessageList;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public void decode(byte[] data, int offset) {
        // The count is fixed at seven whatever the data holds. Entry i starts at offset + i*3, so
        // the last starts at offset+18 and ends at offset+20.
        for (int i = 0; i < 7; i++) {
            SpeakerSettingSubResMessage sub = new SpeakerSettingSubResMessage();
            sub.decode(data, offset + i * 3);
            speakerSettingSubResMessageList.add(sub);
        }
        // Volume follows the seventh entry at offset + 7*3 = offset+21.
        volume = data[offset + 21] & 0xff;
    }
}
