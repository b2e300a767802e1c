/*
 * Runs one channel's video pipeline. putPackage reassembles incoming packages into frames through
 * the grouped buffer, counts them and hands them to the quick-sorted buffer, which orders them
 * into the FIFO buffer. start initialises the decoder and submits a DecoderRunner to the thread
 * pool. beginRecording adds an Mp4Recorder, a separate record FIFO and a RecordRunner. putPackage
 * and the second half of release lock on this instance, so a package is never added to a buffer
 * that release is clearing and nulling.
 */
package com.teldatro.streaminglib.streaming.processor;

import android.view.SurfaceView;

import com.teldatro.streaminglib.common.thread.ThreadPoolHelper;
import com.teldatro.streaminglib.streaming.message.MediaFrame;
import com.teldatro.streaminglib.streaming.message.MediaPackage;
import com.teldatro.streaminglib.streaming.player.VideoDecoder;
import com.teldatro.streaminglib.streaming.player.VideoPlayComponent;
import com.teldatro.streaminglib.streaming.processor.buffer.MediaPackageGroupedBuffer;
import com.teldatro.streaminglib.streaming.processor.buffer.VideoFrameFIFOBuffer;
import com.teldatro.streaminglib.streaming.processor.buffer.VideoFrameQuickSortedBuffer;
import com.teldatro.streaminglib.streaming.processor.buffer.VideoFrameSortedBuffer;
import com.teldatro.streaminglib.streaming.processor.buffer.VideoWaitingBuffer;
import com.teldatro.streaminglib.streaming.processor.interceptor.VideoFlowData;
import com.teldatro.streaminglib.streaming.recorder.Mp4Recorder;
import com.teldatro.streaminglib.utils.Logger;

public class VideoStreamProcessor implements iStreamProcessor {

    /**
     * Returned by getProcessorType to identify this processor as video.
     */
    private static final String     processorType          = "video";

    /**
     * Set only when decoder init succeeds; beginRecording refuses to start while it is false.
     */
    private boolean                 playing                = false;
    private boolean                 isRecording            = false;


    private MediaPackageGroupedBuffer packageGroupedBuffer = null;
    private VideoFrameSortedBuffer frameSortedBuffer = null;
    private VideoFrameFIFOBuffer FIFOBuffer = null;
    private VideoFrameQuickSortedBuffer quickSortedBuffer = null;
    private VideoWaitingBuffer videoWaitingBuffer;

    private VideoDecoder            videoDecoder           = null;
    private DecoderRunner           runner                 = null;

    private SurfaceView             surfaceView            = null;

    private iFlowScorer             flowScorer             = null;

    private Mp4Recorder             recorder               = null;

    private RecordRunner            recordRunner           = null;

    private VideoFrameFIFOBuffer    recordFIFOBuffer       = null;

    private String                  simNo;
    private int                     channel;
    private int                     bitStream;

    /**
     * Accumulated per assembled frame in putPackage, read by getCount and zeroed by reCount.
     */
    private int frameCount          = 0;
    private double bytesCount       = 0;

    /**
     * Decremented before it is returned: the first getTimes call after a reset yields 14, the
     * fifteenth yields 0, and later calls go negative until resetTimes.
     */
    private int TIMES = 15;

    public VideoStreamProcessor(String simNo ,int channel ,int bitStream, VideoPlayComponent videoPlayComponent) {

        this.simNo = simNo;
        this.channel = channel;
        this.bitStream = bitStream;
        this.surfaceView = videoPlayComponent.getSurfaceView();
        this.flowScorer = videoPlayComponent.getFlowScorer();

        packageGroupedBuffer = new MediaPackageGroupedBuffer();
        this.frameSortedBuffer = new VideoFrameSortedBuffer(this);
        this.videoWaitingBuffer = new VideoWaitingBuffer(this);
        // Must be created before quickSortedBuffer, whose constructor reads getFIFOBuffer;
        // reversing these lines would give it a null target.
        this.FIFOBuffer = new VideoFrameFIFOBuffer();
        this.quickSortedBuffer = new VideoFrameQuickSortedBuffer(this);

        videoDecoder = new VideoDecoder();
        runner = new DecoderRunner(this);

    }

    @Override
    public void start() {
        try {
            // If init throws, playing stays false but the runner is still submitted below.
            videoDecoder.init(100,15,1);
            playing = true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.err("MediaCoderc init error!");
        }
        ThreadPoolHelper.execute(runner);
    }


    /**
     * 实时放入媒体包
     * @param mp
     */
    @Override
    public void  putPackage(MediaPackage mp) {

        synchronized (this) {

            // release nulls this field under the same lock, so packages arriving after release are
            // dropped here.
            if (packageGroupedBuffer == null) {
                return;
            }
            // Returns a frame only for an atom package or when the last missing piece of a
            // fragmented frame arrives; otherwise null.
            MediaFrame frame = packageGroupedBuffer.addPackage(mp);
            if (frame != null) {
                frameCount++;
                // Counts assembled frame payload sizes, not raw package sizes.
                bytesCount = bytesCount + frame.getData().length;

                if(quickSortedBuffer != null){
                    quickSortedBuffer.addFrame(frame);
                }
            }
        }
    }

    @Override
    public void stop() {
        // Stops only the decoder runner; buffers, recording and counters are left as they are, and
        // release does the full teardown.
        if (runner != null) {
            runner.stopRunner();
        }
    }

    @Override
    public void release() {

        // Clearing isRecording first makes RecordRunner stop writing on its next frame even before
        // its stop flag is seen.
        playing = false;
        isRecording = false;

        if (runner != null) {
            runner.clearCapture();
            runner.stopRunner();
        }

        if(recordRunner != null){
            recordRunner.stopRunner();
        }

        // These two buffers are cleared outside the lock; quickSortedBuffer keeps its own
        // reference to FIFOBuffer, so nulling this field does not detach it.
        if (FIFOBuffer != null) {
            FIFOBuffer.clearBuffer();
            FIFOBuffer = null;
        }

        if (videoWaitingBuffer != null) {
            videoWaitingBuffer.clearBuffer();
            videoWaitingBuffer = null;
        }

        // Shares the lock with putPackage so no frame is assembled into these buffers while they
        // are cleared.
        synchronized (this) {
        if (packageGroupedBuffer != null) {
            packageGroupedBuffer.clearBuffer();
            packageGroupedBuffer = null;
        }

        if (frameSortedBuffer != null) {
            frameSortedBuffer.clearBuffer();
            frameSortedBuffer = null;
        }

        if (quickSortedBuffer != null) {
            quickSortedBuffer.clearBuffer();
            quickSortedBuffer = null;
        }
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public VideoFrameFIFOBuffer getFIFOBuffer() {
        return FIFOBuffer;
    }

    public VideoWaitingBuffer getVideoWaitingBuffer() {
        return videoWaitingBuffer;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public VideoDecoder getVideoDecoder() {
        return videoDecoder;
    }

    @Override
    public String getSimNo() {
        return simNo;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    @Override
    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    @Override
    public int getBitStream() {
        return bitStream;
    }

    public void setBitStream(int bitStream) {
        this.bitStream = bitStream;
    }

    public iFlowScorer getFlowScorer() {
        return flowScorer;
    }

    public void setFlowScorer(iFlowScorer flowScorer) {
        this.flowScorer = flowScorer;
    }

    @Override
    public String getProcessorType() {
        return processorType;
    }


    /**
     * Returns a snapshot; later packages do not change the returned object.
     */
    public VideoFlowData getCount(){
        VideoFlowData data = new VideoFlowData();
        data.setFrameCount(frameCount);
        data.setByteCount(bytesCount);
        return data;
    }

    public void reCount(){
        frameCount = 0;
        bytesCount = 0;
    }

    public int getTimes() {
        return  -- TIMES;
    }

    public void resetTimes(){
        TIMES = 15;
    }

    /**
     * Synchronized so two concurrent calls cannot both create a recorder. Returns false when
     * playback never started, and true without change when already recording.
     */
    public synchronized boolean beginRecording(String path){
        if(!playing){
            return false;
        }
        if(isRecording){
            return true;
        }
        // Created before RecordRunner, whose constructor captures getRecordFIFOBuffer.
        recordFIFOBuffer = new VideoFrameFIFOBuffer();

        recorder = new Mp4Recorder(path);
        // The track format comes from the decoder, so recording depends on start having
        // initialised it.
        recorder.addTrack(videoDecoder.getOutpurFormat(),false);
        recorder.startRecording();
        isRecording = true;
        ThreadPoolHelper.execute(recordRunner = new RecordRunner(this));
        return true;

    }

    /**
     * Does not stop the recorder itself; RecordRunner calls stopRecording on it when its loop
     * exits. The recorder field keeps the old instance until the next beginRecording.
     */
    public void stopRecording(){
        isRecording = false;
        if(recordRunner != null){
            recordRunner.stopRunner();
        }
    }

    public Mp4Recorder getRecorder(){
        return recorder;
    }

    public boolean isRecording( ){
        return isRecording;
    }

    public VideoFrameFIFOBuffer getRecordFIFOBuffer() {
        return recordFIFOBuffer;
    }

    /**
     * Passes the path to the decoder runner; it must not be called after the constructor failed to
     * create the runner.
     */
    public void capture(String path) {

        runner.setCapture(path);

    }
}
