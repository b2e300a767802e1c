/*
 * Collects the fragments of one multi-package message and rebuilds it. addPackage queues each
 * fragment ordered by package number and keeps a running count and a total of usable bytes. Once
 * the count reaches the package count, formatFrame drains the queue in package-number order into
 * one array and decodes it by the stored message id. clearBuffer resets the counters and zeroes
 * each queued fragment as it drains.
 */
package com.teldatro.streaminglib.signalling.connector.processor.buffer;

import com.teldatro.streaminglib.signalling.message.MessagePackage;
import com.teldatro.streaminglib.signalling.message.response.DeviceQueryHisMediaList;
import com.teldatro.streaminglib.signalling.message.response.LocationMessage;
import com.teldatro.streaminglib.signalling.message.response.ResponseMessage;
import com.teldatro.streaminglib.signalling.message.trap.DeviceOnLineList;
import com.teldatro.streaminglib.signalling.protocol.iSignalProtocol;

import java.util.PriorityQueue;

/**
 * 消息包列表(需要分包的消息)
 * */
public class MessagePackageList {
    private PriorityQueue<MessagePackage> packageList = null; //优先级队列 消息包缓存池
    private int msgId;
    private String simNo;
    private int count = 0;
    /**
     * This is only the initial queue size; the PriorityQueue grows beyond it.
     */
    private static final int capacity = 200; //队列初始容量
    private int dataTotal = 0;

    /**
     * 初始化
     * */
    public MessagePackageList(){
        packageList = new PriorityQueue<>(capacity, new MessagePackageComparator());
    }

    /**
     * 添加一个包
     * @param messagePackage 消息包
     * */
    public boolean addPackage(MessagePackage messagePackage){
        //存放消息包
        packageList.add(messagePackage);
        // Every add is counted, including a package number that has already been seen.
        count++;
        //数据量累加
        dataTotal += payloadLength(messagePackage);
        int size = messagePackage.getPackageCount();
        // Completion is judged by the count carried by the newest fragment. For example, three
        // fragments that each say 3 make the third add return true.
        return (count >= size);
    }

    /**
     * 收缩数据包
     * 将数据暂存到字节数组中，再调用相应的解码方法，生成对象
     * */
    public ResponseMessage formatFrame() throws Exception{
        // Sized from the running total of usable bytes, so all fragments fit back to back.
        byte[] total_data = new byte[dataTotal];
        int index = 0;
        while(true){
            MessagePackage pack = packageList.poll();
            if(pack == null){
                break;
            }

            // The copy length is clipped to the space left. For example, a total of 10 with index
            // 8 and a 5-byte payload copies 2 bytes.
            int msgLen = Math.min(payloadLength(pack), total_data.length - index);
            // A fragment with no usable data is skipped and index does not move.
            if(msgLen <= 0){
                continue;
            }
            byte[] rawData = pack.getData();
            System.arraycopy(rawData, 0, total_data, index, msgLen);
            index += msgLen;
        }

        ResponseMessage msg = formatMessage(total_data);
        packageList.clear();

        return msg;
    }

    /**
     * 消息包实际可用的数据长度
     * */
    private static int payloadLength(MessagePackage pack){
        byte[] data = pack.getData();
        int len = pack.getDataLength();
        // Missing data or a non-positive declared length counts as zero. Otherwise the declared
        // length is capped at the array size; for example, length 300 on a 256-byte array gives
        // 256.
        if(data == null || len <= 0){
            return 0;
        }
        return Math.min(len, data.length);
    }

    /**
     * clearBuffer
     * */
    public void clearBuffer(){
        count = 0;
        dataTotal = 0;
        if(packageList.size() == 0){
            return;
        }

        while(true){
            MessagePackage pack = packageList.poll();
            if(pack == null){
                break;
            }
            // Each fragment's fields and data bytes are zeroed as the queue is drained.
            pack.clear();
        }
        packageList.clear();
    }

    /**
     * 根据帧号合并的数据包，生成对象
     * @param content 字节数组
     * */
    private ResponseMessage formatMessage(byte[] content){
        ResponseMessage msg = null;
        // Decodes by the id set when the list was created. Only location messages get the SIM
        // number, and an unknown id returns null.
        switch (msgId){
            case iSignalProtocol.TRAP_LOCATION://位置信息
                msg = new LocationMessage();
                msg.setMsgId(msgId);
                msg.setSimNo(simNo);
                msg.decode(content, 0);
                break;
            case iSignalProtocol.TRAP_ONOFFLINE://设备上下线
                msg = new DeviceOnLineList();
                msg.setMsgId(msgId);
                msg.decode(content, 0);
                break;
            case iSignalProtocol.RSP_MEDIA://媒体列表
                msg = new DeviceQueryHisMediaList();
                msg.setMsgId(msgId);
                msg.decode(content, 0);
                break;
            default:
        }

        return msg;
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
