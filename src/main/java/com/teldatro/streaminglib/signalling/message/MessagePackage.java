/*
 * Holds one received fragment of a signalling message: ids, SIM number, how many packages make up
 * the message, this package's place among them, and its raw bytes. The buffer classes group
 * packages by message id and SIM, order them by package number, and copy up to dataLength bytes of
 * data from each. toString shows the message id as a readable label, and clear resets the package.
 */
package com.teldatro.streaminglib.signalling.message;

import com.teldatro.streaminglib.signalling.protocol.iSignalProtocol;
import com.teldatro.streaminglib.utils.ByteUtil;

/**
 * 消息包
 * 自定义消息包bean：仅粘贴特殊的数据段落
 * */
public class MessagePackage {
    private int msgId; //消息id
    private String simNo = ""; //simNo
    private int packageCount = 0; //包个数
    private int packageNo = 0; //包号
    private int serialNo = 0; //流水号
    /**
     * This may differ from data.length; the buffers copy the smaller of the two.
     */
    private int dataLength = 0; //数据长度
    private byte[] data = null; //数据

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getSimNo() {
        return simNo;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public int getPackageCount() {
        return packageCount;
    }

    public void setPackageCount(int packageCount) {
        this.packageCount = packageCount;
    }

    public int getPackageNo() {
        return packageNo;
    }

    public void setPackageNo(int packageNo) {
        this.packageNo = packageNo;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    @Override
    public String toString() {
        // The id is shown through getMsgType, and the data is shown as hex over the whole array.
        return "MessagePackage{" +
                "msgId=" + getMsgType(this.msgId) +
                ", simNo='" + simNo + '\'' +
                ", packageCount=" + packageCount +
                ", packageNo=" + packageNo +
                ", dataLength=" + dataLength +
                ", data=" + ByteUtil.toHexString(data, data.length) +
                '}';
    }

    /**
     * clear
     * */
    public void clear(){
        // serialNo is left as it is. The data array is kept and filled with zeros instead of being
        // released.
        dataLength = 0;
        msgId = 0;
        packageNo = 0;
        simNo = "";
        packageCount = 0;
        if(data != null){
            for(int i = 0; i < data.length; i++){
                data[i] = 0;
            }
        }
    }

    /**
     * getMsgType
     * 获取消息类型
     * */
    private static String getMsgType(int msgId){
        // Maps the known protocol ids to Chinese labels for location report, device
        // online/offline, media info and alarm. Any other id reads as unknown.
        switch (msgId){
            case iSignalProtocol.TRAP_LOCATION:
                return "位置上报";
            case iSignalProtocol.TRAP_ONOFFLINE:
                return "设备上下线";
            case iSignalProtocol.RSP_MEDIA:
                return "媒体信息";
            case iSignalProtocol.TRAP_ALARM:
                return "告警信息";
            default:
                return "未知";
        }
    }
}
