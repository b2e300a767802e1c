package com.teldatro.app.businessing;

import com.teldatro.app.businessing.connector.BusinessConnector;
import com.teldatro.app.businessing.handle.coder.BusinessProtocolEncoder;
import com.teldatro.app.businessing.message.EmptyMessage;
import com.teldatro.app.businessing.message.request.DeviceQueryMediaList;
import com.teldatro.app.businessing.message.request.FaceManageReqMessage;
import com.teldatro.app.businessing.message.request.LoginReqMessage;
import com.teldatro.app.businessing.message.request.ReqMessage;
import com.teldatro.app.businessing.message.request.SetSettingParamReqMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.BigBitOperator;

import java.util.List;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

/**
 * Builds, encodes and sends one business request a call. Replies come back through
 * BusinessPackageHandler: 0x8001 carries the serial number given here, the others their own id.
 * While the link is down a request is dropped.
 */
public class BusinessRequestHelper {
    /** The app speaks to the recorder it is connected to, not to a numbered terminal. */
    private static final String SIM_NO = "00000000000";

    static synchronized void sendLogin(String username, String password) throws Exception {
        LoginReqMessage message = new LoginReqMessage();
        message.setUsername(username == null ? "" : username);
        message.setPassword(password == null ? "" : password);
        send(message, iBusinessProtocol.REQ_LOGIN, SIM_NO, 0);
    }

    static synchronized void sendHeart() throws Exception {
        if (!BusinessConnector.getInstance().isConnected()) {
            return;
        }
        EmptyMessage message = new EmptyMessage();
        message.setMsgId(iBusinessProtocol.REQ_HEART);
        message.setSimNo(SIM_NO);
        BusinessConnector.getInstance().sendMsgToServer(BusinessProtocolEncoder.encodeEmpty(message));
    }

    /** 0x0C03: count (1), then each parameter id (4). The recorder answers each id with 0x8C03. */
    public static synchronized void querySettingParam(final List<Integer> paramIds) throws Exception {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(paramIds.size());
        for (Integer id : paramIds) {
            buf.writeInt(id);
        }
        sendBody(iBusinessProtocol.REQ_QUERY_PARM, 0, buf);
    }

    /** 0x0C02: one parameter block (count, id, length, body) of paramIds.get(0) with req as body. */
    public static synchronized <T> void setSettingParam(List<Integer> paramIds, T req, int serialNo) throws Exception {
        if (!BusinessConnector.getInstance().isConnected()) {
            return;
        }
        SetSettingParamReqMessage<T> message = new SetSettingParamReqMessage<>();
        message.setSize(paramIds.size());
        message.setParamId(paramIds.get(0));
        message.setReqMessage(req);
        message.setMsgId(iBusinessProtocol.REQ_SET_PARM);
        message.setSimNo(SIM_NO);
        message.setSerialNo(serialNo);
        // the central platform block is longer than one packet: this one splits what it must
        BusinessProtocolEncoder.encodeMessage2(message);
    }

    /** 0x0C07: which management action (1). */
    public static synchronized void setSettingParamManage(int param, int serialNo) throws Exception {
        sendBytes(iBusinessProtocol.REQ_PARAM_MANAGE, serialNo, new byte[]{(byte) param});
    }

    /** 0x0C04: key type (1), key code (1). */
    public static synchronized void setRemoteButton(int type, int key, int serialNo) throws Exception {
        sendBytes(iBusinessProtocol.REQ_REMOTE_BUTTON, serialNo, new byte[]{(byte) type, (byte) key});
    }

    /** 0x0C05: x (2), y (2), in the recorder's 1024x768 screen. */
    public static synchronized void setScreenXY(float x, float y, int serialNo) throws Exception {
        sendBytes(iBusinessProtocol.REQ_DEVICE_X_Y, serialNo,
                BigBitOperator.concatBytes(BigBitOperator.int2TwoBytes(Math.round(x)), BigBitOperator.int2TwoBytes(Math.round(y))));
    }

    /** 0x0C08: which disk (1). */
    public static synchronized void diskFormat(int disk, int serialNo) throws Exception {
        sendBytes(iBusinessProtocol.REQ_DISK_FORMAT, serialNo, new byte[]{(byte) disk});
    }

    /** 0x0C09: body of FaceManageReqMessage; answered with 0x8C09. */
    public static synchronized void faceManage(FaceManageReqMessage req, int serialNo) throws Exception {
        send(req, iBusinessProtocol.REQ_FACE_MANAGE, SIM_NO, serialNo);
    }

    /** 0x0C06: start, end (BCD 6, yyMMddHHmmss), log type (1), page (2), page size (2); answered with 0x8C06. */
    public static synchronized void getDeviceLog(String start, String end, int logType, int page, int size, int serialNo) throws Exception {
        ByteBuf buf = Unpooled.buffer();
        buf.writeBytes(BCD8421Operater.string2Bcd(start));
        buf.writeBytes(BCD8421Operater.string2Bcd(end));
        buf.writeByte(logType);
        buf.writeShort(page);
        buf.writeShort(size);
        sendBody(iBusinessProtocol.REQ_DEVICE_LOG, serialNo, buf);
    }

    /** 0x9205: the recordings of a channel between begin and end (yyMMddHHmmss); answered with 0x1205. */
    public static synchronized void sendDeviceMediaList(String simNo, byte channel, String begin, String end, byte[] alarmFlag,
                                                        byte mediaType, byte bitType, byte storage, int serialNo) throws Exception {
        DeviceQueryMediaList message = new DeviceQueryMediaList();
        message.setChannel(channel);
        message.setBeginTime(begin);
        message.setEndTime(end);
        message.setAlarmFlage(alarmFlag);
        message.setMediaType(mediaType);
        message.setBitType(bitType);
        message.setStorage(storage);
        send(message, iBusinessProtocol.REQ_MEDIA, simNo, serialNo);
    }

    private static void sendBody(int msgId, int serialNo, ByteBuf buf) throws Exception {
        byte[] body = new byte[buf.readableBytes()];
        buf.readBytes(body);
        sendBytes(msgId, serialNo, body);
    }

    private static void sendBytes(int msgId, int serialNo, final byte[] body) throws Exception {
        send(new ReqMessage() {
            @Override
            public void encode(ByteBuf buf) {
                buf.writeBytes(body);
            }
        }, msgId, SIM_NO, serialNo);
    }

    private static void send(ReqMessage message, int msgId, String simNo, int serialNo) throws Exception {
        if (!BusinessConnector.getInstance().isConnected()) {
            return;
        }
        message.setMsgId(msgId);
        message.setSimNo(simNo);
        message.setSerialNo(serialNo);
        BusinessConnector.getInstance().sendMsgToServer(BusinessProtocolEncoder.encodeMessage(message));
    }
}
