/*
 * Collects the packages of one multi-package message and rebuilds its data. Packages go into a
 * priority queue ordered by package number; addPackage skips repeated numbers, sums data lengths
 * and reports when enough packages have arrived. formatFrame drains the queue in ascending number
 * order into one array of the summed length and decodes it by the message ID set on the list. An
 * unset ID stays 0, which matches no case and yields null. count and dataTotal are never reset, so
 * a list serves one frame, and the grouped buffer discards it after formatting.
 */
package com.teldatro.app.businessing.processor;

import com.teldatro.app.businessing.message.MessagePackage;
import com.teldatro.app.businessing.message.response.DeviceLogResMessage;
import com.teldatro.app.businessing.message.response.DeviceQueryHisMediaListResMessage;
import com.teldatro.app.businessing.message.response.FaceManageResMessage;
import com.teldatro.app.businessing.message.response.LoginResMessage;
import com.teldatro.app.businessing.message.response.QuerySettingParamResMessage;
import com.teldatro.app.businessing.message.response.ResponseMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;

import java.util.PriorityQueue;

/**
 * 数据包列表，每个列表含有同一个消息ID的不用序号的消息数据包
 */
public class MessagePackageList {

    /**
     * Ordered by MessagePackageComparator, so poll returns the lowest package number left.
     */
    private PriorityQueue<MessagePackage> packageList = null;
    private int msgId;
    private String simNo;
    /**
     * Counts every added package; a repeated package number is not added again. It is compared
     * against the package count carried by each package.
     */
    private int count = 0;                //当前包个数
    /**
     * Sum of getDataLength over accepted packages; sizes the array that formatFrame fills.
     */
    private int dataTotal = 0;            //数据区的长度
    /**
     * Only the starting capacity of the queue; the queue grows past it if needed.
     */
    private static final int capacity = 200;        //队列初始大小

    public MessagePackageList() {
        packageList = new PriorityQueue<MessagePackage>(capacity, new MessagePackageComparator());
    }

    /**
     * 添加一个包
     * @param pkg
     * @return 可用格式化返回true，否则为false
     */
    public boolean addPackage(MessagePackage pkg) {
        MessagePackageComparator comparator = new MessagePackageComparator();
        // Queue iteration is not in sorted order, so every element is checked before a new package
        // can touch count or dataTotal.
        for (MessagePackage queued : packageList) {
            if (comparator.compare(queued, pkg) == 0) {
                return false;
            }
        }
        packageList.add(pkg);
        count++;
        dataTotal += pkg.getDataLength();
        int packageCount = pkg.getPackageCount();
        // Uses the count carried by the newest package. E.g. with count 3, arrivals 3, 1, 2 return
        // false, false, true, the same as arrivals in order.
        return count >= packageCount?true:false;
    }

    /**
     * 格式化帧
     */
    public ResponseMessage formatFrame() throws Exception {
        // E.g. packages 1, 2 and 3 with lengths 10, 10 and 4 give a 24-byte array filled at
        // offsets 0, 10 and 20.
        byte [] frameData = new byte[dataTotal];
        int offset = 0;
        while(true) {
            MessagePackage pkg = packageList.poll();
            if(pkg == null) {
                break;
            }
            int dataLength = pkg.getDataLength();
            // Copies only the first dataLength bytes of each package; a shorter data array makes
            // arraycopy throw, which the grouped buffer catches.
            System.arraycopy(pkg.getData(), 0, frameData, offset, dataLength);
            offset += dataLength;
        }
        // Decoding starts after the queue is drained, so a decode that throws leaves no packages
        // queued.
        ResponseMessage message = formatMessage(frameData);
        packageList.clear();
        return message;
    }

    /**
     * 清空队列缓冲区
     */
    public void clearBuffer() {
        if(packageList.size() == 0) {
            return;
        }
        while(true) {
            MessagePackage pkg = packageList.poll();
            if(pkg == null) {
                break;
            }
            // Each drained package is cleared before it is dropped.
            pkg.clear();
        }
        packageList.clear();
    }

    /**
     * 格式化服务端到客户端的消息
     * @param bytes
     * @return
     */
    private ResponseMessage formatMessage(byte[] bytes) {
        ResponseMessage message =null;
        // Only these six message IDs are rebuilt from multiple packages. Any other ID, G-sensor
        // replies included, gives null.
        switch (msgId) {
            case iBusinessProtocol.REQ_UNIVERSAL_RESPONSE_SERVICE:
                message =new UniversalResMessage();
                message.setMsgId(iBusinessProtocol.REQ_UNIVERSAL_RESPONSE_SERVICE);
                message.decode(bytes, 0);
                break;
            case iBusinessProtocol.RES_DEVICE_LOG:
                message =new DeviceLogResMessage();
                message.setMsgId(iBusinessProtocol.RES_DEVICE_LOG);
                message.decode(bytes, 0);
                break;
            case iBusinessProtocol.RSP_LOGIN:
                message =new LoginResMessage();
                message.setMsgId(iBusinessProtocol.RSP_LOGIN);
                message.decode(bytes, 0);
                break;
            case iBusinessProtocol.RSP_QUERY_PARM:
                message =new QuerySettingParamResMessage();
                message.setMsgId(iBusinessProtocol.RSP_QUERY_PARM);
                // Same offset of 3 as the single-package path uses for parameter query replies.
                message.decode(bytes, 3);
                break;
            case iBusinessProtocol.RSP_MEDIA:
                message =new DeviceQueryHisMediaListResMessage();
                message.setMsgId(iBusinessProtocol.RSP_MEDIA);
                message.decode(bytes, 0);
                break;
            case iBusinessProtocol.RES_FACE_MANAGE:
                message =new FaceManageResMessage();
                message.setMsgId(iBusinessProtocol.RES_FACE_MANAGE);
                message.decode(bytes, 0);
                break;
            default:
        }
        return message;

    }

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
}
