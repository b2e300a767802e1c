/*
 * Decodes one 138-byte server record: a connection switch byte, a server type byte, main and
 * backup ports as four-byte values, then main and backup addresses as 64-byte text fields. The
 * ports are built by the streaming library's BitOperator.fourBytesToInteger. The text fields are
 * copied into their own arrays and converted by the app's own BitOperator.bytesToString.
 */
package com.teldatro.app.businessing.message.response;

import com.teldatro.streaminglib.utils.BitOperator;

/**
 * 中心平台配置-服务数据
 */
public class CentralPlatformSubResMessage extends ResponseMessage {
    //5.	服务数据
    private int connectionSwitch; //连接开关:1开启  0关闭

    private int serverType; // 服务器类型（默认视频平台:VIDEO、备份平台:BACKUP...）

    private int mainPort; // 主端口（4byte）

    private int subPort; // 备用端口 （4byte）

    private String mainIp; // 主ip地址 （64byte）

    private String subIp; // 备用ip地址 （64byte）

    public int getConnectionSwitch() {
        return connectionSwitch;
    }

    public void setConnectionSwitch(int connectionSwitch) {
        this.connectionSwitch = connectionSwitch;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public int getMainPort() {
        return mainPort;
    }

    public void setMainPort(int mainPort) {
        this.mainPort = mainPort;
    }

    public int getSubPort() {
        return subPort;
    }

    public void setSubPort(int subPort) {
        this.subPort = subPort;
    }

    public String getMainIp() {
        return mainIp;
    }

    public void setMainIp(String mainIp) {
        this.mainIp = mainIp;
    }

    public String getSubIp() {
        return subIp;
    }

    public void setSubIp(String subIp) {
        this.subIp = subIp;
    }

    /**
     * Reads bodyData[index] through bodyData[index + 137]. The 1 + 1 + 4 + 4 + 64 + 64 = 138 bytes
     * match the entry size that CentralPlatformResMessage steps by. An array that is too short
     * throws ArrayIndexOutOfBoundsException, from either the direct reads or System.arraycopy.
     */
    @Override
    public void decode(byte[] bodyData, int index) {
        connectionSwitch = bodyData[index];

        serverType = bodyData[index + 1];

        mainPort = BitOperator.fourBytesToInteger(bodyData[index + 2], bodyData[index + 3], bodyData[index + 4], bodyData[index + 5]);

        subPort = BitOperator.fourBytesToInteger(bodyData[index + 6], bodyData[index + 7], bodyData[index + 8], bodyData[index + 9]);

        // 主ip地址 （64byte）
        byte[] bodyData2 = new byte[64];
        System.arraycopy(bodyData, index + 10, bodyData2, 0, 64);
        mainIp = com.teldatro.app.utils.BitOperator.bytesToString(bodyData2);

        // 备用ip地址 （64byte）
        byte[] bodyData3 = new byte[64];
        // The backup address begins at index + 74, which is the main address start (index + 10)
        // plus its 64 bytes.
        System.arraycopy(bodyData, index + 74, bodyData3, 0, 64);
        subIp = com.teldatro.app.utils.BitOperator.bytesToString(bodyData3);
    }
}
