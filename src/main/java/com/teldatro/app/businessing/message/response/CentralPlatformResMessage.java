/*
 * Decodes the central platform configuration: a service-type byte, up to eight 138-byte server
 * entries parsed by CentralPlatformSubResMessage, and an eight-byte block of attachment upload
 * switches. Offsets are absolute within bodyData: the entries fill bytes 1 to 1104 and the
 * switches sit at 1105 to 1112.
 */
package com.teldatro.app.businessing.message.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 中心平台配置数据
 */
public class CentralPlatformResMessage extends ResponseMessage {
    private int serverType;

    private List<CentralPlatformSubResMessage> centralPlatformSubResMessageList = new ArrayList<>();

    private List<Integer> attachmentUploadSwitchList = new ArrayList<>();

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public List<CentralPlatformSubResMessage> getCentralPlatformSubResMessageList() {
        return centralPlatformSubResMessageList;
    }

    public void setCentralPlatformSubResMessageList(List<CentralPlatformSubResMessage> centralPlatformSubResMessageList) {
        this.centralPlatformSubResMessageList = centralPlatformSubResMessageList;
    }

    public List<Integer> getAttachmentUploadSwitchList() {
        return attachmentUploadSwitchList;
    }

    public void setAttachmentUploadSwitchList(List<Integer> attachmentUploadSwitchList) {
        this.attachmentUploadSwitchList = attachmentUploadSwitchList;
    }

    /**
     * Server entry i starts at i * 138 + 1, so the eighth entry ends at byte 1104 (8 * 138). An
     * entry that would pass the array end stops the loop, which leaves fewer than eight entries.
     * The switch block is read only when the body reaches byte 1112, meaning a length of 1113 or
     * more; otherwise that list stays empty. Both lists are appended to and never cleared.
     */
    @Override
    public void decode(byte[] bodyData, int index) {
        // 服务类型（1byte）：bit0默认为视频平台，bit1默认为备份平台
        this.serverType = bodyData[index];

        // f.	服务器数据
        for (int i = 0; i < 8; i++) {
            int subLength = 138;
            if (i * subLength + 1 + subLength > bodyData.length) {
                break;
            }

            CentralPlatformSubResMessage sub = new CentralPlatformSubResMessage();
            sub.decode(bodyData, i * subLength + 1);

            centralPlatformSubResMessageList.add(sub);
        }
        // g.	附件上传开关（8byte）：bit0对应视频平台的图片上传开关,bit1对应视频平台的文本上传开关,bit2对应视频平台的视频上传开关
        if (1112 < bodyData.length) {
            // One list element per switch byte, taken in wire order. Each is a sign-extended byte,
            // so 0xff becomes -1.
            attachmentUploadSwitchList.add((int) bodyData[1105]);
            attachmentUploadSwitchList.add((int) bodyData[1106]);
            attachmentUploadSwitchList.add((int) bodyData[1107]);
            attachmentUploadSwitchList.add((int) bodyData[1108]);
            attachmentUploadSwitchList.add((int) bodyData[1109]);
            attachmentUploadSwitchList.add((int) bodyData[1110]);
            attachmentUploadSwitchList.add((int) bodyData[1111]);
            attachmentUploadSwitchList.add((int) bodyData[1112]);
        }
    }
}
