/*
 * Builds playback requests for recorded media on a device SIM number and channel, encodes them
 * with MediaProtocolEncoder and sends them on the shared MediaConnector. Each send first checks
 * the connection and throws a plain Exception when it is down. Open requests use message id
 * REQPLAYBACK and carry the StreamingService credentials, so StreamingService.connect must have
 * run first; pause, resume and stop all use CTRLPLAYBACK.
 */
package com.teldatro.streaminglib.streaming;

import com.teldatro.streaminglib.streaming.message.VodControllRequestMessage;
import com.teldatro.streaminglib.streaming.message.VodMediaRequestMessage;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.streaming.protocol.iMediaProtocol;
import com.teldatro.streaminglib.streaming.socket.MediaConnector;
import com.teldatro.streaminglib.streaming.socket.handler.coder.MediaProtocolEncoder;

/**
 * 点播音视频服务
 **/
public class VodStreamingRequestService {


    /**
     * Copies every playback option straight into the message; storage, play type, play times and
     * the begin and end time strings are passed through unchecked. The class lock makes open and
     * control requests from different threads go out one at a time.
     */
    private static synchronized void sendOpenVodReq(String simNo, byte channel, byte mediaType,
                                             byte bitStream, byte storage, byte playType,
                                             byte playtimes, String beginTime, String endTime)
            throws Exception{

        MediaConnector connector = MediaConnector.getInstance();
        if (!connector.isConnected()){
            throw new Exception("media not connected!");
        }

        VodMediaRequestMessage message = new VodMediaRequestMessage();
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setMediaType(mediaType);
        message.setBitStream(bitStream);
        message.setStorage(storage);
        message.setPlayType(playType);
        message.setPlayTimes(playtimes);
        message.setBeginTime(beginTime);
        message.setEndTime(endTime);
        message.setUsername(StreamingService.getUsername());
        message.setPassword(StreamingService.getPassword());
        message.setMsgId(iMediaProtocol.messageId.REQPLAYBACK);

        byte[] bytes = MediaProtocolEncoder.encodeMessage(message);
        connector.sendMsgToServer(bytes);
    }

    /**
     * Control messages reuse the play type field for the command and the play times field for its
     * value, so sending a command needs no extra field.
     */
    private static synchronized void sendControlVodReq(String simNo,byte channel,
                                                byte command, byte value) throws Exception{
        MediaConnector connector = MediaConnector.getInstance();
        if (!connector.isConnected()){
            throw new Exception("media not connected!");
        }

        VodControllRequestMessage message = new VodControllRequestMessage();
        message.setSimNo(simNo);
        message.setChannel(channel);
        message.setPlayType(command);
        message.setPlayTimes(value);

        message.setMsgId(iMediaProtocol.messageId.CTRLPLAYBACK);

        byte[] bytes = MediaProtocolEncoder.encodeMessage(message);
        connector.sendMsgToServer(bytes);
    }

    public static void sendOpenVodVideoReq(String simNo,byte channel,
                                    byte bitStream,byte storage,byte playType,
                                           byte playtimes,String beginTime, String endTime)
            throws Exception{
        sendOpenVodReq(simNo,channel,MediaConstWords.mediaType.VIDEO,bitStream,storage,
                playType,playtimes,beginTime,endTime);
    }

    public static void sendPauseVodVideoReq(String simNo,byte channel) throws Exception{

        // Pause, resume and stop all pass 0x01 as the value; resume is sent as play type BEGIN.
        sendControlVodReq(simNo,channel, MediaConstWords.VodPlayType.PAUSE,(byte)0x01);
    }

    public static void sendResumeVodVideoReq(String simNo,byte channel) throws Exception{

        sendControlVodReq(simNo,channel, MediaConstWords.VodPlayType.BEGIN,(byte)0x01);
    }

    public static void sendStopVodVideoReq(String simNo,byte channel) throws Exception{
        sendControlVodReq(simNo,channel, MediaConstWords.VodPlayType.STOP,(byte)0x01);
    }

    public static void sendOpenVodAudioReq(String simNo,byte channel,
                                    byte storage,byte playType,
                                    byte playtimes,String beginTime,
                                    String endTime) throws Exception{
        // Audio-only playback fixes the bit stream at 0x00, while the video variants pass the
        // caller's bitStream.
        sendOpenVodReq(simNo,channel,MediaConstWords.mediaType.AUDIO,(byte)0x00,storage,
                playType,playtimes,beginTime,endTime);
    }

    /**
     * Identical to the video request, except that media type BOTH asks for sound as well.
     */
    public static void sendOpenVodVideoAndAudioReq(String simNo,byte channel,byte bitStream,
                                            byte storage,byte playType,
                                            byte playtimes,String beginTime,
                                            String endTime) throws Exception{
        sendOpenVodReq(simNo,channel,MediaConstWords.mediaType.BOTH,bitStream,storage,
                playType,playtimes,beginTime,endTime);
    }

}
