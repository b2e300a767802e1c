/*
 * Routes incoming message packages. A package that reports a count of one or less is decoded at
 * once. Fragments of a larger message are collected in a MessagePackageList keyed by message id
 * and SIM number until enough have arrived; then they are merged, decoded and dropped from the
 * map. The caller gets a response message, or null when the message is still incomplete, its id
 * has no decoder, or merging throws.
 */
package com.teldatro.streaminglib.signalling.connector.processor.buffer;

import com.teldatro.streaminglib.signalling.message.MessagePackage;
import com.teldatro.streaminglib.signalling.message.response.DeviceQueryHisMediaList;
import com.teldatro.streaminglib.signalling.message.response.LocationMessage;
import com.teldatro.streaminglib.signalling.message.response.ResponseMessage;
import com.teldatro.streaminglib.signalling.message.trap.DeviceOnLineList;
import com.teldatro.streaminglib.signalling.protocol.iSignalProtocol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息包管理中心
 * 按消息类型和simNO区分接收的消息包
 * */
public class MessagePackageGroupedBuffer {
    //保存消息包
    private Map<String, MessagePackageList> frameMap = null;

    /**
     * 初始化
     * */
    public MessagePackageGroupedBuffer(){
        frameMap = new ConcurrentHashMap<>();
    }

    /**
     * 存放消息包
     * @param messagePackage
     * */
    public ResponseMessage addPackage(MessagePackage messagePackage){
        int msgId = messagePackage.getMsgId();
        int size = messagePackage.getPackageCount();
        int serialNo = messagePackage.getSerialNo();
        String simNo = messagePackage.getSimNo();

        // A count of 0 or 1 means the whole message is in this package, so the map is not touched
        // at all.
        if(size <= 1){
            return formatSingalMessage(messagePackage);
        }

        // Key example: msgId 512 and simNo "A1" give "512-A1". Fragments with the same id and SIM
        // share one list whatever their serial numbers.
        String keyCombine = getKey(msgId, simNo);
        MessagePackageList list = frameMap.get(keyCombine);

        // The first fragment for a key creates and registers the list. The id and SIM are stored
        // on it because formatMessage decodes by them.
        if(list == null){
            list = new MessagePackageList();
            list.setMsgId(messagePackage.getMsgId());
            list.setSimNo(simNo);
            frameMap.put(keyCombine, list);
        }

        boolean isFull = list.addPackage(messagePackage);
        ResponseMessage msg = null;

        // Until the list reports full, the fragment just waits in the map and null is returned.
        if(isFull){
            try {
                msg = list.formatFrame();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Removal sits in finally, so a merge that throws still drops the list, and the
                // next fragment for this key starts a fresh one.
                frameMap.remove(keyCombine);
            }
        }
        return msg;
    }

    /**
     * 一包数据处理
     * */
    private ResponseMessage formatSingalMessage(MessagePackage pack){
        int msgId = pack.getMsgId();
        byte[] data = pack.getData();
        String simNo = pack.getSimNo();
        ResponseMessage res = null;
        // Same dispatch as MessagePackageList.formatMessage, decoding this single package's data
        // from offset 0. Only the location message also gets the SIM number.
        switch (msgId){
            case iSignalProtocol.TRAP_LOCATION://位置信息
                res = new LocationMessage();
                res.setMsgId(msgId);
                res.setSimNo(simNo);
                res.decode(data, 0);
                break;
            case iSignalProtocol.TRAP_ONOFFLINE://设备上下线
                res = new DeviceOnLineList();
                res.setMsgId(msgId);
                res.decode(data, 0);
                break;
            case iSignalProtocol.RSP_MEDIA://媒体列表
                res = new DeviceQueryHisMediaList();
                res.setMsgId(msgId);
                res.decode(data, 0);
                break;
            // Unknown ids leave res null, and addPackage passes that null back to the caller.
            default:
                break;
        }

        return res;
    }

    /**
     * 生成消息key
     * */
    private String getKey(int msgId, String simNo){
        return msgId+"-"+simNo;
    }
}
