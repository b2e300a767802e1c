/*
 * Decodes SD card management data as four two-byte entries, each parsed by
 * DiskManageSubResMessage.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

/**
 * SD卡管理数据
 */
public class DiskManageResMessage extends ResponseMessage {
    private List<DiskManageSubResMessage> diskManageSubResMessages = new ArrayList<>();

    public List<DiskManageSubResMessage> getDiskManageSubResMessages() {
        return diskManageSubResMessages;
    }

    public void setDiskManageSubResMessages(List<DiskManageSubResMessage> diskManageSubResMessages) {
        this.diskManageSubResMessages = diskManageSubResMessages;
    }

    /**
     * Entries are read at offsets 0, 2, 4 and 6 of bodyData whatever index is, so the array needs
     * at least 8 bytes. A shorter one throws ArrayIndexOutOfBoundsException after the earlier
     * entries are added. Each call appends four more entries.
     */
    @Override
    public void decode(byte[] bodyData, int index) {
        for (int i = 0; i < 4; i++) {
            DiskManageSubResMessage diskManageSubResMessage = new DiskManageSubResMessage();
            diskManageSubResMessage.decode(bodyData, i * 2);
            diskManageSubResMessages.add(diskManageSubResMessage);

        }
    }
}
