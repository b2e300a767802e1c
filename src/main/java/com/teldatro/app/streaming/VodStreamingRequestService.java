/*
 * Static helpers that build playback (VOD) request messages and send them through the
 * MediaConnector singleton, throwing an Exception when it is not connected. Opening a playback
 * goes through sendOpenVodReq with a REQPLAYBACK message that carries the media type, bit stream,
 * storage, play type, speed and time range. Pause, resume, fast-forward and stop all go through
 * sendControlVodReq, which sends a CTRLPLAYBACK message with a play type and play-times value.
 * Both private builders are synchronized on the class, so requests are encoded and sent one at a
 * time.
 */
package com.teldatro.app.streaming;

import com.teldatro.app.streaming.message.VodControllRequestMessage;
import com.teldatro.app.streaming.message.VodMediaRequestMessage;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.app.streaming.protocol.iMediaProtocol;
import com.teldatro.app.streaming.socket.MediaConnector;
import com.teldatro.app.streaming.socket.handler.coder.MediaProtocolEncoder;

public class VodStreamingRequestService {
    /**
     * The begin and end time strings are passed to the message as given; this method does not
     * check their format or order.
     */
    private static synchronized void sendOpenVodReq(
            String simNo, byte channel, byte mediaType
            , byte bitStream, byte storage, byte playType, byte playTimes
            , String beginTime, String endTime) throws Exception {

        MediaConnector conn = MediaConnector.getInstance();
        if (!conn.isConnected()) {
            throw new Exception("media not connected!");
        }
        VodMediaRequestMessage message = new VodMediaRequestMessage();
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setMediaType(mediaType);
        message.setBitStream(bitStream);
        message.setStorage(storage);
        message.setPlayType(playType);
        message.setPlayTimes(playTimes);
        message.setBeginTime(beginTime);
        message.setEndTime(endTime);
        message.setMsgId(iMediaProtocol.messageId.REQPLAYBACK);
        byte[] data = MediaProtocolEncoder.encodeMessage(message);
        conn.sendMsgToServer(data);
    }

    /**
     * Control messages carry no media type, bit stream or time range, only the play type and
     * play-times value.
     */
    private static synchronized void sendControlVodReq(String simNo, byte channel, byte playType, byte playTimes)
            throws Exception {

        MediaConnector conn = MediaConnector.getInstance();
        if (!conn.isConnected()) {
            throw new Exception("media not connected!");
        }
        VodControllRequestMessage message = new VodControllRequestMessage();
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setPlayType(playType);
        message.setPlayTimes(playTimes);
        message.setMsgId(iMediaProtocol.messageId.CTRLPLAYBACK);
        byte[] data = MediaProtocolEncoder.encodeMessage(message);
        conn.sendMsgToServer(data);
    }

    public static void sendOpenVodVideoReq(String simNo
            , byte channel, byte bitStream, byte storage
            , byte playType, byte playTimes
            , String beginTime, String endTime) throws Exception {
        sendOpenVodReq(simNo, channel, MediaConstWords.mediaType.VIDEO, bitStream, storage, playType, playTimes, beginTime, endTime);
    }

    public static void sendPauseVodVideoReq(String simNo, byte channel) throws Exception {
        // Pause, resume and stop always pass a play-times value of 1; only fast-forward passes the
        // caller's value.
        sendControlVodReq(simNo, channel, MediaConstWords.VodPlayType.PAUSE, (byte) 1);
    }

    public static void sendResumeVodVideoReq(String simNo, byte channel) throws Exception {
        // Resume is sent as the BEGIN play type; there is no separate resume code.
        sendControlVodReq(simNo, channel, MediaConstWords.VodPlayType.BEGIN, (byte) 1);
    }

    public static void sendFastForwardVodVideoReq(String simNo, byte channel, byte playTimes) throws Exception {
        sendControlVodReq(simNo, channel, MediaConstWords.VodPlayType.FAST_FORWARD, playTimes);
    }

    public static void sendStopVodVideoReq(String simNo, byte channel) throws Exception {
        sendControlVodReq(simNo, channel, MediaConstWords.VodPlayType.STOP, (byte) 1);
    }

    public static void sendOpenVodAudioReq(String simNo
            , byte channel, byte storage
            , byte playType, byte playTimes
            , String beginTime, String endTime) throws Exception {
        // Audio playback always passes bit stream 0, since the caller gives no bit stream for
        // audio.
        sendOpenVodReq(simNo, channel, MediaConstWords.mediaType.AUDIO, (byte) 0, storage, playType, playTimes, beginTime, endTime);
    }

    public static void sendOpenVodVideoAndAudioReq(String simNo
            , byte channel, byte bitStream, byte storage
            , byte playType, byte playTimes
            , String beginTime, String endTime) throws Exception {
        // Requests video and audio together with the BOTH media type, passing the caller's bit
        // stream.
        sendOpenVodReq(simNo, channel, MediaConstWords.mediaType.BOTH, bitStream, storage, playType, playTimes, beginTime, endTime);
    }

}
