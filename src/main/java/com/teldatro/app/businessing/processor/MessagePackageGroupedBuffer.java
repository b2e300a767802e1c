/*
 * Turns incoming message packages into decoded response messages. A package whose count is one or
 * less is decoded at once by its message ID. A multi-package message is collected in a
 * MessagePackageList, kept in a concurrent map under a key of message ID and SIM number, until
 * that list reports that all its packages are present. The list then joins the packages in number
 * order and decodes the frame, and the map entry is removed whether decoding succeeds or throws.
 * Until a frame completes, or for an ID with no decoder, addPackage returns null.
 */
package com.teldatro.app.businessing.processor;

import com.teldatro.app.businessing.message.MessagePackage;
import com.teldatro.app.businessing.message.response.DeviceLogResMessage;
import com.teldatro.app.businessing.message.response.DeviceQueryHisMediaListResMessage;
import com.teldatro.app.businessing.message.response.FaceManageResMessage;
import com.teldatro.app.businessing.message.response.GSensorResMessage;
import com.teldatro.app.businessing.message.response.LoginResMessage;
import com.teldatro.app.businessing.message.response.QuerySettingParamResMessage;
import com.teldatro.app.businessing.message.response.ResponseMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息包缓冲区
 */
public class MessagePackageGroupedBuffer {

    /**
     * Holds one in-progress list per message ID and SIM number; an entry lives from its first
     * package until its frame is formatted or fails.
     */
    private Map<String, MessagePackageList> frameMap = null;

    public MessagePackageGroupedBuffer(){
        frameMap = new ConcurrentHashMap<String, MessagePackageList>();
    }

    /**
     * 添加一个数据包
     * @param mp
     * @return 可用完整帧返回格式化消息内容，否则返回null
     */
    public ResponseMessage addPackage(MessagePackage mp){
        int msgID = mp.getMsgId();
        int packageCount = mp.getPackageCount();
        mp.getSerialNo();
        String simNo = mp.getSimNo();

        // A count of 0 is handled like 1, so such a package never enters the map.
        if(packageCount <=1){   //只有一个消息包，直接格式化返回
            return formatSingalMessage(mp);
        }
        ResponseMessage message = null;
        // E.g. ID 0x8C01 (35841) with SIM number "A1" gives key "35841-A1"; packages sharing both
        // values go into one list, whatever their serial number.
        String key = getKey(msgID, simNo);
        MessagePackageList messageList = frameMap.get(key);
        if (messageList == null) {
            messageList = new MessagePackageList();
            messageList.setMsgId(mp.getMsgId());
            messageList.setSimNo(simNo);
            frameMap.put(key,messageList);
        }

        // True once the list holds as many distinct package numbers as this package's count; a
        // repeated package number returns false and changes nothing.
        if(messageList.addPackage(mp)) { //可以格式化
            try {
                message = messageList.formatFrame();
                frameMap.remove(key);           //从映射集合中抹掉
            } catch (Exception e) {
                // A failed format drops the buffered packages and returns null, so the next
                // package with this key starts a fresh list.
                frameMap.remove(key);
            }
        }
        return message;

    }

    /**
     * 格式化单包应答消息
     * @param mp
     * @return
     */
    private ResponseMessage formatSingalMessage(MessagePackage mp) {
        String simNo = mp.getSimNo();
        int msgId =mp.getMsgId();
        byte[] bytes =mp.getData();

        ResponseMessage message =null;
        // Each known ID gets its response type, and the ID is set before decode runs.
        switch (msgId) {
            case iBusinessProtocol.REQ_UNIVERSAL_RESPONSE_SERVICE:
                message = new UniversalResMessage();
                message.setMsgId(iBusinessProtocol.REQ_UNIVERSAL_RESPONSE_SERVICE);
                message.decode(bytes, 0);
                break;
            case iBusinessProtocol.RSP_MEDIA:
                message =new DeviceQueryHisMediaListResMessage();
                message.setMsgId(iBusinessProtocol.RSP_MEDIA);
                message.decode(bytes, 0);
                break;
            case iBusinessProtocol.RES_DEVICE_LOG:
                message =new DeviceLogResMessage();
                message.setMsgId(iBusinessProtocol.RES_DEVICE_LOG);
                message.decode(bytes, 0);
                break;
            case iBusinessProtocol.RES_FACE_MANAGE:
                message =new FaceManageResMessage();
                message.setMsgId(iBusinessProtocol.RES_FACE_MANAGE);
                message.decode(bytes, 0);
                break;
            case iBusinessProtocol.RSP_G_SENSOR:
                message =new GSensorResMessage();
                message.setMsgId(iBusinessProtocol.RSP_G_SENSOR);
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
                // Parameter query replies are decoded from offset 3, not 0, here and in
                // MessagePackageList alike.
                message.decode(bytes, 3);
                break;

            // An ID with no case leaves message null, so the caller gets the same null as for an
            // incomplete frame.
            default:
        }


        return message;

    }


    private String getKey(int msgID, String simNo) {
        return msgID + "-" + simNo;
    }


}
