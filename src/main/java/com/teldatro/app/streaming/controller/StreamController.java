/*
 * Coordinates the requests sent to a device with the local processors that play them. Each video
 * channel gets a VideoStreamProcessor kept in a map keyed by formatMediaChannelId, while every
 * audio and talk call shares one static AudioStreamProcessor and at most one AudioPcmRecoder.
 * getInstance builds the controller once, which creates the audio processor and starts the
 * flow-statistics interceptor, and connect passes the address to StreamingService. Recording and
 * capture work only on a video channel opened earlier, because they look up its processor under
 * the same key. Most operations are synchronized on the instance, and errors are logged and turned
 * into a false result or dropped.
 */
package com.teldatro.app.streaming.controller;

import com.teldatro.app.streaming.LiveStreamingRequestService;
import com.teldatro.app.streaming.StreamingService;
import com.teldatro.app.streaming.VodStreamingRequestService;
import com.teldatro.app.streaming.player.AudioTrackComponent;
import com.teldatro.app.streaming.player.VideoContainer;
import com.teldatro.app.streaming.player.VideoPlayComponent;
import com.teldatro.app.streaming.processor.AudioStreamProcessor;
import com.teldatro.app.streaming.processor.VideoStreamProcessor;
import com.teldatro.app.streaming.processor.iStreamProcessor;
import com.teldatro.app.streaming.processor.interceptor.VideoFlowStatisticInterceptor;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.app.streaming.recorder.AudioPcmRecoder;
import com.teldatro.streaminglib.utils.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Single entry point for live, playback, talk and recording requests. Each operation sends its
 * request to the device first and changes local state only if the send did not throw; closing
 * video and closeAll release the local processors even then.
 */
public class StreamController {
    /**
     * Created on the first getInstance call; nothing shown here sets it back to null.
     */
    private static StreamController instance = null;
    /**
     * Video processors by key; the key uses the channel number only, so channel 3 of any simNo
     * maps to "3-1". Being a ConcurrentHashMap lets getProcessors iterate while the synchronized
     * methods change it.
     */
    private Map<String, iStreamProcessor> streamProcessorMap = new ConcurrentHashMap<String, iStreamProcessor>();

    /**
     * Shared by all live audio and talk channels; it follows one simNo and channel at a time,
     * which openAudioChannel switches.
     */
    private static AudioStreamProcessor audioProcessor;

    private String audioSimNo;
    private int audioChannel;

    /**
     * At most one PCM recorder is held; openTalkChannel and openRecordAudio stop the current one
     * before replacing it, and closeTalkChannel, closeRecordAudio and closeAll stop and clear it.
     */
    private AudioPcmRecoder recorder = null;

    private StreamController() {
        // Built once per controller, so every later audio and talk call reaches this same
        // processor through the static field.
        audioProcessor = new AudioStreamProcessor(new AudioTrackComponent(4000));

       // The flow-statistics interceptor starts when the controller is first created, before any
       // channel is opened.
       VideoFlowStatisticInterceptor.getInstance().start();
    }

    public void connect(String host, int port) {
        StreamingService.connect(host, port);
    }

    public static StreamController getInstance() {
        if (instance == null) {
            instance = new StreamController();
        }
        return instance;
    }

    /**
     * Returns false if the send or the processor setup throws, and true otherwise.
     */
    public synchronized boolean openVideoChannel(String simNo, int channel, byte mediaType, VideoPlayComponent container) {
        String id = formatMediaChannelId(simNo, channel, 1);
        // The previous processor for this channel is released before the request, so reopening
        // replaces it; if the send then fails, the channel is left with no processor.
        iStreamProcessor oldProcessor = streamProcessorMap.remove(id);
        if (oldProcessor != null) {
            oldProcessor.release();
        }
        // The cast keeps only the low eight bits, so channel 300 is sent as 44.
        byte bChannel = (byte) channel;
        try {
            LiveStreamingRequestService.sendOpenLiveVideoReq(simNo, bChannel, mediaType);
            // A null container sends the request only and registers nothing, so true is returned
            // while getMediaChannel for type 1 still gives null.
            if (container != null) {
                iStreamProcessor processor = new VideoStreamProcessor(simNo, channel, mediaType, container);
                streamProcessorMap.put(id, processor);
                processor.start();
                doDispatcher();
            }
            return true;
        } catch (Exception e) {
            Logger.err(e.getMessage());
            return false;
        }
    }

    /**
     * If the close request throws, the error is logged and the local processor is still released.
     */
    public synchronized void closeVideoChannel(String simNo, int channel) {
        String id = formatMediaChannelId(simNo, channel, 1);
        byte bChannel = (byte) channel;
        try {
            try {
                LiveStreamingRequestService.sendCloseLiveVideoReq(simNo, bChannel);
            } catch (Exception e) {
                Logger.err(e.getMessage());
            }
            // The inner try lets this lookup and release run even when the close request threw;
            // the entry is removed only after release returns, so if release throws it stays in
            // the map.
            iStreamProcessor processor = streamProcessorMap.get(id);
            if (processor != null) {
                processor.release();
                streamProcessorMap.remove(id);
            }
            doDispatcher();
        } catch (Exception e) {
            Logger.err(e.getMessage());
        }
    }

    /**
     * Only sends the request; no local processor is changed and failures are only logged.
     */
    public synchronized  void changeVideoChannelBitStream(String simNo, int channel, byte bitStream) {
        byte bChannel = (byte) channel;
        try {
            LiveStreamingRequestService.sendChangeLiveBitStreamReq(simNo, bChannel, bitStream);
        } catch (Exception ex) {
            Logger.err(ex.getMessage());
        }
    }

    /**
     * Type 1 returns the registered video processor or null; types 2 and 3 return the shared audio
     * processor whatever simNo and channel are given; any other type returns null.
     */
    public iStreamProcessor getMediaChannel(String simNo, int channel, int mediaType) {
        switch (mediaType) {
            case 1:{
                String id = formatMediaChannelId(simNo, channel, mediaType);
                return streamProcessorMap.get(id);
            }
            case 2:
            case 3: {
                // all audio goes through the single shared audio processor
                return audioProcessor;
            }
            default:
                return null;
        }
    }

    /**
     * A null or empty simNo returns false without sending anything.
     */
    public synchronized boolean openAudioChannel(String simNo, final int channel) {
        boolean canOperation = true;
        if(simNo==null||"".equals(simNo)){
            canOperation = false;
        }
        if(canOperation) {
            byte bChannel = (byte) channel;
            try {
                // The open request for the new channel goes out before the old one is closed
                // below; if it throws, the processor keeps its previous channel.
                LiveStreamingRequestService.sendOpenLiveAudioReq(simNo, bChannel);
                // switching to another channel closes the previous audio channel first
                if (!audioProcessor.isSameChannel(simNo, channel)) {
                    // This close uses the processor's current simNo and channel, so it must run
                    // before the setters overwrite them.
                    LiveStreamingRequestService.sendCloseLiveAudioReq(audioProcessor.getSimNo(), (byte) audioProcessor.getChannel());
                    audioProcessor.setSimNo(simNo);
                    audioProcessor.setChannel(channel);
                }
                // Starting only when idle means reopening the same channel does not call start
                // again.
                if (!audioProcessor.isPlaying()) {
                    audioProcessor.start();
                }
                doDispatcher();
                return true;
            } catch (Exception e) {
                Logger.err(e.getMessage());
                return false;
            }
        }
        return canOperation;
    }

    /**
     * Stops the shared audio processor whatever simNo and channel are passed, but only after the
     * close request is sent; if that send throws, playback keeps running.
     */
    public synchronized void closeAudioChannel(final String simNo, final int channel) {
        byte bChannel  = (byte) channel;
        try {
            LiveStreamingRequestService.sendCloseLiveAudioReq(simNo, bChannel);
            if (audioProcessor.isPlaying()) {
                audioProcessor.stop();
            }
        }catch (Exception e){
            Logger.err(e.getMessage());
        }
    }

    /**
     * ConcurrentHashMap iterators do not throw ConcurrentModificationException and may or may not
     * reflect changes made while iterating.
     */
    public Iterator<iStreamProcessor> getProcessors() {
        return streamProcessorMap.values().iterator();
    }

    public void doDispatcher() {
        boolean isEmpty = streamProcessorMap.isEmpty();
    }

    /**
     * Builds the map key of a media channel; all audio channels share one key.
     */
    public static String formatMediaChannelId(String simNo, int channel, int mediaType) {
        // Example: channel 2 with type 1 gives "2-1"; types 2 and 3 give "audio" for any channel;
        // simNo is never used.
        switch (mediaType) {
            case 1: {
                return channel + "-" + mediaType;
            }
            case 2:{
                return "audio";
            }
            case 3:{
                return "audio";
            }
            default:
                return "";
        }
    }

    /**
     * Sends the talk request, makes sure shared audio is playing, then replaces the recorder with
     * one in talking mode; any exception gives false, possibly after the request was already sent.
     */
    public synchronized boolean openTalkChannel(String simNo, int channel) {
        byte bChannel = (byte) channel;
        try {
            LiveStreamingRequestService.sendTalkReq(simNo, bChannel);
            if (!audioProcessor.isPlaying()) {
                audioProcessor.start();
            }
            doDispatcher();
            // A recorder left from openRecordAudio or an earlier talk is stopped before the new
            // one is created.
            if(recorder!=null) {
                recorder.stopRecording();
            }
            // This uses the same sample rate as openRecordAudio.
            recorder = new AudioPcmRecoder(simNo, channel, MediaConstWords.AudioPcmPara.SAMPLE_RATE);
            recorder.startTalking();
            return true;
        } catch (Exception e) {
            Logger.err(e.getMessage());
            return false;
        }
    }

    /**
     * Audio and recorder are stopped only if the close request is sent without throwing; otherwise
     * both keep running.
     */
    public synchronized void closeTalkChannel(final String simNo, final int channel) {
        byte bChannel = (byte) channel;
        try {
            LiveStreamingRequestService.sendCloseTalkReq(simNo, bChannel);
            if (audioProcessor.isPlaying()) {
                audioProcessor.stop();
            }
            if(recorder!=null) {
                recorder.stopRecording();
                recorder=null;
            }
        } catch (Exception e) {
            Logger.err(e.getMessage());
        }
    }

    /**
     * Unlike openVideoChannel, an existing processor on this channel makes this return false
     * without sending anything. This overload sends bitStream followed by three zero bytes and
     * builds the processor with media type 1.
     */
    public synchronized boolean openVodVideoChannel(String simNo, int channel, byte mediaType,byte bitStream, byte vgaResolution,byte vgaEncodingFormat, String startTime,String endTime, VideoPlayComponent container) {
        String id = formatMediaChannelId(simNo, channel, 1);

        if(streamProcessorMap.containsKey(id)){
            return false;
        }
        byte bChannel = (byte) channel;
        try {
            VodStreamingRequestService.sendOpenVodVideoReq(simNo, bChannel, bitStream,(byte)0,(byte)0,(byte)0,startTime,endTime);
            iStreamProcessor processor = new VideoStreamProcessor(simNo, channel,1, container);
            streamProcessorMap.put(id, processor);
            processor.start();
            doDispatcher();

            return true;
        } catch (Exception e) {
            Logger.err(e.getMessage());
            return false;
        }
    }
    /**
     * Same as the overload above, except that mediaType is both sent in the request and given to
     * the processor.
     */
    public synchronized boolean openVodVideoChannel(String simNo, int channel, byte mediaType, String startTime,String endTime, VideoPlayComponent container) {
        String id = formatMediaChannelId(simNo, channel, 1);

        if(streamProcessorMap.containsKey(id)){
            return false;
        }
        byte bChannel = (byte) channel;
        try {
            VodStreamingRequestService.sendOpenVodVideoReq(simNo, bChannel, mediaType,(byte)0,(byte)0,(byte)0,startTime,endTime);
            iStreamProcessor processor = new VideoStreamProcessor(simNo, channel,mediaType, container);
            streamProcessorMap.put(id, processor);
            processor.start();
            doDispatcher();

            return true;
        } catch (Exception e) {
            Logger.err(e.getMessage());
            return false;
        }
    }

    /**
     * Mirrors closeVideoChannel: a failed stop request is logged and the local processor is still
     * released and removed.
     */
    public synchronized void closeVodVideoChannel(String simNo, int channel) {
        String id = formatMediaChannelId(simNo, channel, 1);
        byte bChannel = (byte) channel;
        try {
            try {
                VodStreamingRequestService.sendStopVodVideoReq(simNo, bChannel);
            } catch (Exception e) {
                Logger.err(e.getMessage());
            }
            iStreamProcessor processor = streamProcessorMap.get(id);
            if (processor != null) {
                processor.release();

                streamProcessorMap.remove(id);
            }
            doDispatcher();
        } catch (Exception e) {
            Logger.err(e.getMessage());
        }
    }

    /**
     * Pause, resume and fast-forward only send a request; the local processor and the map are left
     * as they are, and failures are only logged.
     */
    public synchronized void pauseVodVideoChannel(String simNo, int channel) {
        String id = formatMediaChannelId(simNo, channel, 1);
        byte bChannel = (byte) channel;
        try {
            VodStreamingRequestService.sendPauseVodVideoReq(simNo, bChannel);
        } catch (Exception e) {
            Logger.err(e.getMessage());
        }
    }

    public synchronized void resumeVodVideoChannel(String simNo, int channel) {
        String id = formatMediaChannelId(simNo, channel, 1);
        byte bChannel = (byte) channel;
        try {
            VodStreamingRequestService.sendResumeVodVideoReq(simNo, bChannel);
        } catch (Exception e) {
            Logger.err(e.getMessage());
        }
    }


    /**
     * multiple is passed to the request unchanged.
     */
    public synchronized void fastForwardVodVideoChannel(String simNo, int channel,byte multiple) {
        String id = formatMediaChannelId(simNo, channel, 1);
        byte bChannel = (byte) channel;
        try {
            VodStreamingRequestService.sendFastForwardVodVideoReq(simNo, bChannel,multiple);
        } catch (Exception e) {
            Logger.err(e.getMessage());
        }
    }
    /**
     * The steps run in this order: send close-all, stop audio, stop the recorder, release every
     * video processor, then empty the map. A failed send or release is logged and the steps go on.
     */
    public synchronized void closeAll(){
        try{
            try {
                LiveStreamingRequestService.sendCloseAll();
            } catch (Exception e) {
                Logger.err(e.getMessage());
            }

            if (audioProcessor.isPlaying()) {
                audioProcessor.stop();
            }

            if(recorder!=null) {
                recorder.stopRecording();
                recorder=null;
            }

            // The map is cleared once after the loop rather than entry by entry, so processors
            // whose release threw are dropped as well.
            if(!streamProcessorMap.isEmpty()) {
                Iterator<iStreamProcessor> processorIte = streamProcessorMap.values().iterator();
                while (processorIte.hasNext()) {
                    iStreamProcessor processor = processorIte.next();
                    try {
                        processor.release();
                    } catch (Exception e) {
                        Logger.err(e.getMessage());
                    }
                }
                streamProcessorMap.clear();
            }
        }catch (Exception e){
            Logger.err(e.getMessage());
        }
    }


    /**
     * Returns false if the channel has no processor. Every processor this class stores is a
     * VideoStreamProcessor, so the cast holds for them.
     */
    public synchronized boolean openRecord(String simNo, int channel,String savePath) {
        String id = formatMediaChannelId(simNo, channel, 1);
        if(!streamProcessorMap.containsKey(id)){
            return false;
        }
        try {
            VideoStreamProcessor videoProcessor = (VideoStreamProcessor) streamProcessorMap.get(id);
            videoProcessor.beginRecording(savePath);
            return true;
        }catch (Exception e){
            Logger.err(e.getMessage());
            return false;
        }
    }

    /**
     * Same lookup as openRecord; a channel that was never opened gives false rather than an
     * exception.
     */
    public synchronized boolean closeRecord(String simNo, int channel){
        String id = formatMediaChannelId(simNo, channel, 1);
        if(!streamProcessorMap.containsKey(id)){
            return false;
        }
        try {
            VideoStreamProcessor videoProcessor = (VideoStreamProcessor) streamProcessorMap.get(id);
            videoProcessor.stopRecording();
            return true;
        }catch (Exception e){
            Logger.err(e.getMessage());
            return false;
        }
    }

    /**
     * Does not depend on any open channel or on the audio processor; it stops and replaces
     * whatever recorder exists, including one started by openTalkChannel.
     */
    public synchronized boolean openRecordAudio(String simNo, int channel) {
        try {
            if(recorder!=null) {
                recorder.stopRecording();
            }
            recorder = new AudioPcmRecoder(simNo, channel, MediaConstWords.AudioPcmPara.SAMPLE_RATE);
            recorder.startRecording();
            return true;
        }catch (Exception e){
            Logger.err(e.getMessage());
            return false;
        }
    }

    /**
     * simNo and channel are not checked: whatever recorder exists is stopped, whether it came from
     * talk or from audio recording.
     */
    public synchronized void closeRecordAudio(String simNo, int channel){
        try {
            if(recorder!=null) {
                recorder.stopRecording();
                recorder=null;
            }
        }catch (Exception e){
            Logger.err(e.getMessage());
        }
    }



    /**
     * Both the processor and a VideoContainer built on its surface view are asked to capture to
     * the same savePath; false is returned if the channel is not open or if either step throws.
     */
    public synchronized boolean capture(String simNo, int channel,String savePath) {
        String id = formatMediaChannelId(simNo, channel, 1);
        if(!streamProcessorMap.containsKey(id)){
            return false;
        }
        try {
            VideoStreamProcessor videoProcessor = (VideoStreamProcessor) streamProcessorMap.get(id);
            videoProcessor.capture(savePath);

            VideoContainer videoContainer = new VideoContainer(videoProcessor.getSurfaceView());
            videoContainer.capture(savePath);
            return true;
        }catch (Exception e){
            Logger.err(e.getMessage());
            return false;
        }
    }

}
