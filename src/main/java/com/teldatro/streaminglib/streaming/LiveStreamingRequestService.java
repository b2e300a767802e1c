/*
 * Builds live media request messages for a device SIM number and channel, encodes them with
 * MediaProtocolEncoder and sends the bytes on the shared MediaConnector. Each public method first
 * checks that the connector is connected and throws a plain Exception if it is not, so nothing is
 * encoded while disconnected. Open requests carry the username and password stored by
 * StreamingService.connect, so that call must come first or both fields stay null. Control
 * requests share the CTRLLIVE message id and differ only in their command byte and the one extra
 * field they fill.
 */
package com.teldatro.streaminglib.streaming;

import com.teldatro.streaminglib.streaming.message.LiveControllRequestMessage;
import com.teldatro.streaminglib.streaming.message.LiveMediaRequestMessage;
import com.teldatro.streaminglib.streaming.message.TalkAudioPackage;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.streaming.protocol.iMediaProtocol;
import com.teldatro.streaminglib.streaming.socket.MediaConnector;
import com.teldatro.streaminglib.streaming.socket.handler.coder.MediaProtocolEncoder;
import com.teldatro.streaminglib.utils.ByteUtil;
import com.teldatro.streaminglib.utils.Logger;

/**
 * 实时音视频服务
 **/
public class LiveStreamingRequestService {

    /**
     * Every open request goes through here: the media type selects talk, video, audio or both, and
     * the message id is REQLIVE. Because the method is static synchronized it holds the class
     * lock, so it never interleaves with the other synchronized senders in this class. The encoded
     * frame is logged in hex before it is sent.
     */
    private static synchronized void sendOpenLiveReq(String simNo,byte channel,
                                              byte mediaType,byte bitStream) throws Exception{
        MediaConnector connector = MediaConnector.getInstance();
        if (!connector.isConnected()){
            throw new Exception("media not connected!");
        }

        LiveMediaRequestMessage message = new LiveMediaRequestMessage();
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setMediaType(mediaType);
        message.setBitStream(bitStream);
        message.setUsername(StreamingService.getUsername());
        message.setPassword(StreamingService.getPassword());
        message.setMsgId(iMediaProtocol.messageId.REQLIVE);
        byte[] bytes = MediaProtocolEncoder.encodeMessage(message);
        Logger.info("openLive:"+ ByteUtil.toHexString(bytes,bytes.length));
        connector.sendMsgToServer(bytes);
    }

    /**
     * Closes one kind of live media: the command is controllerType.CLOSEMEDIA, and closeType,
     * taken from iMediaProtocol.closeMediaType, selects video, audio or all.
     */
    private static synchronized void sendCloseLiveReq(String simNo,byte channel,
                                               byte closeType) throws Exception{
        MediaConnector connector = MediaConnector.getInstance();
        if (!connector.isConnected()){
            throw new Exception("media not connected!");
        }

        LiveControllRequestMessage message = new LiveControllRequestMessage();
        message.setMsgId(iMediaProtocol.messageId.CTRLLIVE);
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setCommand(iMediaProtocol.controllerType.CLOSEMEDIA);
        message.setCloseType(closeType);

        byte[] bytes = MediaProtocolEncoder.encodeMessage(message);
        Logger.info("closeLive:"+ ByteUtil.toHexString(bytes,bytes.length));
        connector.sendMsgToServer(bytes);
    }

    /**
     * Pause and resume send only the SIM number, the channel and a command byte; unlike open and
     * close, they do not log the frame.
     */
    public static synchronized void sendPauseLiveReq(String simNo,byte channel) throws Exception{
        MediaConnector connector = MediaConnector.getInstance();
        if (!connector.isConnected()){
            throw new Exception("media not connected!");
        }

        LiveControllRequestMessage message = new LiveControllRequestMessage();
        message.setMsgId(iMediaProtocol.messageId.CTRLLIVE);
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setCommand(iMediaProtocol.controllerType.PAUSE);

        byte[] bytes = MediaProtocolEncoder.encodeMessage(message);
        connector.sendMsgToServer(bytes);
    }

    public static synchronized void sendResumeLiveReq(String simNo,byte channel) throws Exception{
        MediaConnector connector = MediaConnector.getInstance();
        if (!connector.isConnected()){
            throw new Exception("media not connected!");
        }

        LiveControllRequestMessage message = new LiveControllRequestMessage();
        message.setMsgId(iMediaProtocol.messageId.CTRLLIVE);
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setCommand(iMediaProtocol.controllerType.RESUME);

        byte[] bytes = MediaProtocolEncoder.encodeMessage(message);
        connector.sendMsgToServer(bytes);
    }

    /**
     * Sends the same CTRLLIVE message as pause, with command CHANGESTREAM and the new bitStream as
     * its only extra field.
     */
    public static synchronized void sendChangeLiveBitStreamReq(String simNo,byte channel,byte bitStream) throws Exception{
        MediaConnector connector = MediaConnector.getInstance();
        if (!connector.isConnected()){
            throw new Exception("media not connected!");
        }

        LiveControllRequestMessage message = new LiveControllRequestMessage();
        message.setMsgId(iMediaProtocol.messageId.CTRLLIVE);
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setCommand(iMediaProtocol.controllerType.CHANGESTREAM);
        message.setBitStream(bitStream);

        byte[] bytes = MediaProtocolEncoder.encodeMessage(message);
        connector.sendMsgToServer(bytes);
    }

    /**
     * Talk opens with media type TALK and bit stream 0, as the audio-only request does; only the
     * video variants pass the caller's bitStream through.
     */
    public static void sendTalkReq(String simNo,byte channel) throws Exception{
        sendOpenLiveReq(simNo,channel, MediaConstWords.mediaType.TALK,(byte)0);
    }

    public static void sendOpenLiveVideoReq(String simNo,byte channel,byte bitStream) throws Exception{
        sendOpenLiveReq(simNo,channel, MediaConstWords.mediaType.VIDEO ,bitStream);
    }

    public static void sendOpenLiveAudioReq(String simNo,byte channel) throws Exception{
        sendOpenLiveReq(simNo,channel, MediaConstWords.mediaType.AUDIO,(byte)0);
    }

    public static void sendOpenLiveVideoAndAudioReq(String simNo,byte channel,byte bitStream) throws Exception{
        sendOpenLiveReq(simNo,channel, MediaConstWords.mediaType.BOTH,bitStream);
    }

    /**
     * Ends talk with the command CLOSETALK instead of the closeType path used for video and audio.
     */
    public static synchronized void sendCloseTalkReq(String simNo,byte channel) throws Exception{
        MediaConnector connector = MediaConnector.getInstance();
        if (!connector.isConnected()){
            throw new Exception("media not connected!");
        }

        LiveControllRequestMessage message = new LiveControllRequestMessage();
        message.setMsgId(iMediaProtocol.messageId.CTRLLIVE);
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setCommand(iMediaProtocol.controllerType.CLOSETALK);

        byte[] bytes = MediaProtocolEncoder.encodeMessage(message);
        connector.sendMsgToServer(bytes);
    }

    /**
     * Each close variant maps to one closeMediaType value: VIDEO, AUDIO or ALL.
     */
    public static void sendCloseLiveVideoReq(String simNo,byte channel) throws Exception{
        sendCloseLiveReq(simNo,channel, iMediaProtocol.closeMediaType.VIDEO);
    }

    public static void sendCloseLiveAudioReq(String simNo,byte channel) throws Exception{
        sendCloseLiveReq(simNo,channel, iMediaProtocol.closeMediaType.AUDIO);
    }

    public static void sendCloseLiveVideoAndAudioReq(String simNo,byte channel) throws Exception{
        sendCloseLiveReq(simNo,channel, iMediaProtocol.closeMediaType.ALL);
    }

    /**
     * Sends the CLOSEMEDIA message id with an empty body, so no SIM number or channel is named.
     * Unlike the per-channel senders it is not synchronized, and it throws when disconnected,
     * whereas StreamingService.closeAll only logs errors.
     */
    public static void sendCloseAll() throws Exception {
        MediaConnector connector = MediaConnector.getInstance();
        if (!connector.isConnected()){
            throw new Exception("media not connected!");
        }

        byte[] bytes = MediaProtocolEncoder.encodeEmptyMessage(iMediaProtocol.messageId.CLOSEMEDIA);
        Logger.info( ByteUtil.bytesToHex(bytes));
        connector.sendMsgToServer(bytes);
    }

    /**
     * Encodes one talk audio package and logs its full hex dump before sending it, once for each
     * package; it takes no class lock.
     */
    public static void sendTalkAudioData(TalkAudioPackage tap) throws Exception {
        MediaConnector connector = MediaConnector.getInstance();
        if (!connector.isConnected()){
            throw new Exception("media not connected!");
        }

        byte[] bytes = MediaProtocolEncoder.encodeTalkAudioData(tap);
        Logger.info(ByteUtil.toHexString(bytes,bytes.length));
        connector.sendMsgToServer(bytes);
    }
}
