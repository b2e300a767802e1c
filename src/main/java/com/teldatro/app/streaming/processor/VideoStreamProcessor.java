/*
 * Holds one video stream's pipeline: putPackage groups incoming packages into frames under the
 * object lock, counts them and hands them to the quick sorted buffer, while a DecoderRunner on the
 * thread pool decodes frames from the FIFO buffer. Recording adds a second FIFO buffer and a
 * RecordRunner that writes its frames to an Mp4Recorder. start must precede beginRecording, which
 * needs playing to be true, and release stops both runners and drops the buffers, after which
 * putPackage ignores packages.
 */
package com.teldatro.app.streaming.processor;

import android.view.SurfaceView;

import com.teldatro.app.streaming.message.MediaFrame;
import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.player.VideoDecoder;
import com.teldatro.app.streaming.player.VideoPlayComponent;
import com.teldatro.app.streaming.processor.buffer.MediaPackageGroupedBuffer;
import com.teldatro.app.streaming.processor.buffer.VideoFrameFIFOBuffer;
import com.teldatro.app.streaming.processor.buffer.VideoFrameQuickSortedBuffer;
import com.teldatro.app.streaming.processor.buffer.VideoFrameSortedBuffer;
import com.teldatro.app.streaming.processor.buffer.VideoWaitingBuffer;
import com.teldatro.app.streaming.processor.interceptor.VideoFlowData;
import com.teldatro.app.streaming.recorder.Mp4Recorder;
import com.teldatro.streaminglib.common.thread.ThreadPoolHelper;
import com.teldatro.streaminglib.utils.Logger;

public class VideoStreamProcessor implements iStreamProcessor {

	private static final String processorType = "video";
	private String simNo;
    private int channel;
    private int bitStream;
	private boolean playing = false;
	private boolean isRecording = false;
	
	private MediaPackageGroupedBuffer packageGroupedBuffer = null;// 接收消息分包、分帧
	private VideoFrameSortedBuffer frameSortedBuffer = null;// 视频帧(按时间戳)排序
	private VideoWaitingBuffer videoWaitingBuffer = null;// 视频等待队列（收集缺失帧时使用）
	private VideoFrameFIFOBuffer FIFOBuffer = null;// 视频帧先进先出队列
	private VideoFrameQuickSortedBuffer quickSortedBuffer = null;
	
	private VideoDecoder videoDecoder = null;
	private DecoderRunner runner = null;
    
	private SurfaceView surfaceView = null;
	
	private iFlowScorer flowScorer = null;
    
	private Mp4Recorder recorder = null;
	private RecordRunner recordRunner = null;
	//录像buffer
	private VideoFrameFIFOBuffer recordFIFOBuffer = null;

    /**
     * Frame and byte totals since the last reCount, updated in putPackage and read by getCount.
     */
    private int frameCount = 0;
    private double bytesCount = 0;

	/**
	 * The buffers and decoder are created before the DecoderRunner, whose constructor copies the
	 * FIFO buffer, decoder, surface and scorer from this object.
	 */
	public VideoStreamProcessor(String simNo, int channel, int bitStream, VideoPlayComponent playComp) {
		this.simNo = simNo;
		this.channel = channel;
		this.bitStream = bitStream;
		this.surfaceView = playComp.getSurfaceView();
		this.flowScorer = playComp.getFlowScorer();
		
		packageGroupedBuffer = new MediaPackageGroupedBuffer();
		frameSortedBuffer = new VideoFrameSortedBuffer(this);
        videoWaitingBuffer = new VideoWaitingBuffer(this);
        FIFOBuffer = new VideoFrameFIFOBuffer();
        quickSortedBuffer = new VideoFrameQuickSortedBuffer(this);

        videoDecoder = new VideoDecoder();
        runner = new DecoderRunner(this);
	}

	/**
	 * The runner is submitted even if decoder init throws; playing then stays false and
	 * beginRecording refuses.
	 */
	@Override
	public void start() {
		try {
			videoDecoder.init(100, 15, 1);
			playing = true;
	    } catch (Exception e) {
	    	e.printStackTrace();
	        Logger.err( "MediaCoderc init error!");
	    }
		
		ThreadPoolHelper.execute(runner);
	}

	/**
	 * Runs under the same lock as the buffer teardown in release, so once those buffers are nulled
	 * incoming packages are dropped.
	 */
	@Override
	public void putPackage(MediaPackage pack) {
		synchronized (this) {
			if (packageGroupedBuffer == null)
				return;

			MediaFrame frame = packageGroupedBuffer.addPackage(pack);
			if (frame != null) {
				frameCount ++;
				bytesCount += frame.getData().length;
				if (quickSortedBuffer != null){
					quickSortedBuffer.addFrame(frame);
				}
			}
		}
	}

	@Override
	public void stop() {
		if (runner != null)
			runner.stopRunner();
	}

	/**
	 * Stops both runners before clearing buffers; the FIFO and waiting buffers are torn down
	 * outside the lock, the buffers putPackage touches inside it. The DecoderRunner keeps its own
	 * FIFO reference, so nulling the field here does not reach it.
	 */
	@Override
	public void release() {
		playing = false;
		isRecording = false;
		if (runner != null){
			runner.clearCapture();
			runner.stopRunner();
		}
		if (recordRunner != null){
			recordRunner.stopRunner();
		}
		if (FIFOBuffer != null) {
			FIFOBuffer.clearBuffer();
			FIFOBuffer = null;
		}
		if (videoWaitingBuffer != null) {
			videoWaitingBuffer.clearBuffer();
			videoWaitingBuffer = null;
		}
		synchronized (this) {
			if (packageGroupedBuffer != null) {
				packageGroupedBuffer.clearBuffer();
				packageGroupedBuffer = null;
			}
			if (frameSortedBuffer != null) {
				frameSortedBuffer.clearBuffer();
				frameSortedBuffer = null;
			}
			if (quickSortedBuffer != null){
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
	public VideoFlowData getCount() {
		VideoFlowData data = new VideoFlowData();
		data.setFrameCount(frameCount);
		data.setByteCount(bytesCount);
		return data;
	}

	@Override
	public void reCount() {
		frameCount = 0;
		bytesCount = 0;
	}

	private int TIMES = 15;
	/**
	 * Decrements before returning, so the first call after resetTimes returns 14, and values go
	 * negative if it is never reset.
	 */
	@Override
	public int getTimes() {
		return -- TIMES;
	}

	@Override
	public void resetTimes() {
		TIMES = 15;
	}
	
	//开始录像
	public synchronized boolean beginRecording(String file){
		if (!this.playing)
			return false;
		if (isRecording){
			return true;
		}
		recordFIFOBuffer = new VideoFrameFIFOBuffer();
		
		recorder = new Mp4Recorder(file);
		recorder.addTrack(videoDecoder.getOutpurFormat(), false);
		recorder.startRecording();
		isRecording = true;
		
		recordRunner = new RecordRunner(this);
		ThreadPoolHelper.execute(recordRunner);
		return true;
	}
	//停止录像
	public void stopRecording(){
		isRecording = false;
		if (recordRunner != null)
			recordRunner.stopRunner();
	}
	
	public Mp4Recorder getRecorder() {
		return recorder;
	}

	public boolean isRecording() {
		return isRecording;
	}

	public VideoFrameFIFOBuffer getRecordFIFOBuffer() {
		return recordFIFOBuffer;
	}

	/**
	 * Only records the path and sets the runner's capture flag.
	 */
	public void capture(String tmpPath) {
		runner.setCapture(tmpPath);
	}

	@Override
	public String getProcessorType() {
		return processorType;
	}

}
