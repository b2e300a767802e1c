/*
 * Static helpers that build live-media request messages, encode them with MediaProtocolEncoder and
 * send them through the MediaConnector singleton. Every send path first checks that the connector
 * is connected and throws an Exception otherwise, so a caller must connect before making any
 * request. The open requests share sendOpenLiveReq and differ only in media type; the video, audio
 * and combined close requests share sendCloseLiveReq and differ only in close type. The
 * message-building methods are synchronized on the class, so their sends go out one at a time.
 * sendCloseAll and sendTalkAudioData are not synchronized.
 */
package com.teldatro.app.streaming;

import com.teldatro.app.streaming.message.LiveControllRequestMessage;
import com.teldatro.app.streaming.message.LiveMediaRequestMessage;
import com.teldatro.app.streaming.message.TalkAudioPackage;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.app.streaming.protocol.iMediaProtocol;
import com.teldatro.app.streaming.socket.MediaConnector;
import com.teldatro.app.streaming.socket.handler.coder.MediaProtocolEncoder;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.Logger;

public class LiveStreamingRequestService {
    /**
     * Builds a REQLIVE message; the VGA resolution and encoding format are always fixed at 2 and 0
     * whatever the caller passes. The encoded bytes are logged in hex before sending.
     */
    private static synchronized void sendOpenLiveReq(
            String simNo, byte channel, byte mediaType, byte bitStream) throws Exception {
        MediaConnector conn = MediaConnector.getInstance();
        if (!conn.isConnected()) {
            throw new Exception("media not connected!");
        }
        LiveMediaRequestMessage message = new LiveMediaRequestMessage();
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setMediaType(mediaType);
        message.setBitStream(bitStream);
        message.setVgaResolution((byte) 2);
        message.setVgaEncodingFormat((byte) 0);
        message.setMsgId(iMediaProtocol.messageId.REQLIVE);

        byte[] data = MediaProtocolEncoder.encodeMessage(message);
        Logger.info("openLive:" + ByteUtil.toHexString(data, data.length));
        conn.sendMsgToServer(data);
    }

    /**
     * Sends a CTRLLIVE message with the CLOSEMEDIA command; closeType selects what to close and
     * comes from the public wrappers below.
     */
    private static synchronized void sendCloseLiveReq(String simNo, byte channel, byte closeType)
            throws Exception {
        MediaConnector conn = MediaConnector.getInstance();
        if (!conn.isConnected()) {
            throw new Exception("media not connected!");
        }
        LiveControllRequestMessage message = new LiveControllRequestMessage();
        message.setMsgId(iMediaProtocol.messageId.CTRLLIVE);
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setCommand(iMediaProtocol.controllerType.CLOSEMEDIA);
        message.setCloseType(closeType);

        byte[] data = MediaProtocolEncoder.encodeMessage(message);
        Logger.info("closeLive:" + ByteUtil.toHexString(data, data.length));
        conn.sendMsgToServer(data);
    }

    /**
     * Sends a CTRLLIVE message with the PAUSE command and no close type or bit stream; unlike open
     * and close, the bytes are not logged.
     */
    public static synchronized void sendPauseLiveReq(String simNo, byte channel)
            throws Exception {
        MediaConnector conn = MediaConnector.getInstance();
        if (!conn.isConnected()) {
            throw new Exception("media not connected!");
        }
        LiveControllRequestMessage message = new LiveControllRequestMessage();
        message.setMsgId(iMediaProtocol.messageId.CTRLLIVE);
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setCommand(iMediaProtocol.controllerType.PAUSE);
        byte[] data = MediaProtocolEncoder.encodeMessage(message);
        conn.sendMsgToServer(data);
    }

    public static synchronized void sendResumeLiveReq(String simNo, byte channel)
            throws Exception {
        MediaConnector conn = MediaConnector.getInstance();
        if (!conn.isConnected()) {
            throw new Exception("media not connected!");
        }
        LiveControllRequestMessage message = new LiveControllRequestMessage();
        message.setMsgId(iMediaProtocol.messageId.CTRLLIVE);
        message.setSimNo(simNo);
        message.setChannel(channel);

        message.setCommand(iMediaProtocol.controllerType.RESUME);

        byte[] data = MediaProtocolEncoder.encodeMessage(message);
        conn.sendMsgToServer(data);
    }

    /**
     * Only this control request sets a bit stream, together with the CHANGESTREAM command.
     */
    public static synchronized void sendChangeLiveBitStreamReq(String simNo, byte channel, byte bitStream)
            throws Exception {
        MediaConnector conn = MediaConnector.getInstance();
        if (!conn.isConnected()) {
            throw new Exception("media not connected!");
        }
        LiveControllRequestMessage message = new LiveControllRequestMessage();
        message.setMsgId(iMediaProtocol.messageId.CTRLLIVE);
        message.setSimNo(simNo);
        message.setChannel(channel);

        message.setCommand(iMediaProtocol.controllerType.CHANGESTREAM);
        message.setBitStream(bitStream);
        byte[] data = MediaProtocolEncoder.encodeMessage(message);
        conn.sendMsgToServer(data);
    }

    /**
     * Opens a talk session with bit stream 0; audio packets then go out through sendTalkAudioData.
     */
    public static void sendTalkReq(String simNo, byte channel) throws Exception {
        sendOpenLiveReq(simNo, channel, MediaConstWords.mediaType.TALK, (byte) 0);
    }

    public static void sendOpenLiveVideoReq(String simNo, byte channel, byte bitStream) throws Exception {
        sendOpenLiveReq(simNo, channel, MediaConstWords.mediaType.VIDEO, bitStream);
    }

    /**
     * Audio-only requests always pass bit stream 0, unlike the video variants, which pass the
     * caller's value.
     */
    public static void sendOpenLiveAudioReq(String simNo, byte channel) throws Exception {
        sendOpenLiveReq(simNo, channel, MediaConstWords.mediaType.AUDIO, (byte) 0);
    }

    public static void sendOpenLiveVideoAndAudioReq(String simNo, byte channel, byte bitStream) throws Exception {
        sendOpenLiveReq(simNo, channel, MediaConstWords.mediaType.BOTH, bitStream);
    }


    /**
     * Ends talk with the CLOSETALK command rather than through sendCloseLiveReq, so no close type
     * is set.
     */
    public static synchronized void sendCloseTalkReq(String simNo, byte channel) throws Exception {
        MediaConnector conn = MediaConnector.getInstance();
        if (!conn.isConnected()) {
            throw new Exception("media not connected!");
        }

        LiveControllRequestMessage message = new LiveControllRequestMessage();
        message.setMsgId(iMediaProtocol.messageId.CTRLLIVE);
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setCommand(iMediaProtocol.controllerType.CLOSETALK);
        byte[] data = MediaProtocolEncoder.encodeMessage(message);

        conn.sendMsgToServer(data);
    }

    public static void sendCloseLiveVideoReq(String simNo, byte channel) throws Exception {
        sendCloseLiveReq(simNo, channel, iMediaProtocol.closeMediaType.VIDEO);
    }

    public static void sendCloseLiveAudioReq(String simNo, byte channel) throws Exception {
        sendCloseLiveReq(simNo, channel, iMediaProtocol.closeMediaType.AUDIO);
    }

    public static void sendCloseLiveVideoAndAudioReq(String simNo, byte channel) throws Exception {
        sendCloseLiveReq(simNo, channel, iMediaProtocol.closeMediaType.ALL);
    }

    /**
     * Sends a bare CLOSEMEDIA message that carries only the message id; it is not synchronized and
     * is logged in hex.
     */
    public static void sendCloseAll() throws Exception {
        MediaConnector conn = MediaConnector.getInstance();
        if (!conn.isConnected()) {
            throw new Exception("media not connected!");
        }
        byte[] data = MediaProtocolEncoder.encodeEmptyMessage(iMediaProtocol.messageId.CLOSEMEDIA);
        Logger.info(ByteUtil.bytesToHex(data));
        conn.sendMsgToServer(data);
    }

    /**
     * Uses a separate encoder entry point for talk audio and logs every packet in hex before
     * sending.
     */
    public static void sendTalkAudioData(TalkAudioPackage pkg) throws Exception {
        MediaConnector conn = MediaConnector.getInstance();
        if (!conn.isConnected()) {
            throw new Exception("media not connected!");
        }
        byte[] msg = MediaProtocolEncoder.encodeTalkAudioData(pkg);
        Logger.info(ByteUtil.toHexString(msg, msg.length));
        conn.sendMsgToServer(msg);

    }

}
