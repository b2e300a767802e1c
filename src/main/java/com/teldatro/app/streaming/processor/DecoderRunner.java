package com.teldatro.app.streaming.processor;

import android.view.SurfaceView;

import com.teldatro.app.streaming.message.MediaFrame;
import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.player.H264SPSPaser;
import com.teldatro.app.streaming.player.VideoDecoder;
import com.teldatro.app.streaming.player.pic.VideoToFrames;
import com.teldatro.app.streaming.processor.buffer.VideoFrameFIFOBuffer;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.app.streaming.recorder.Mp4Recorder;
import com.teldatro.streaminglib.utils.Logger;

public class DecoderRunner  implements Runnable {
	private volatile boolean isRunning = false;

	private VideoStreamProcessor processor = null;
	
	/**
	 * Field initializers run before this body, so these assignments hold although the fields are
	 * declared below; the processor's references are copied once and later changes to them are not
	 * seen here.
	 */
	public DecoderRunner(VideoStreamProcessor processor){
		this.processor = processor;
		FIFOBuffer = processor.getFIFOBuffer();
		videoDecoder = processor.getVideoDecoder();
		surfaceView = processor.getSurfaceView();
		flowScorer = processor.getFlowScorer();
	}
	
	public boolean isRunning() {
		return isRunning;
	}

	/**
	 * Only clears the flag; the loop in run finishes its current frame before it exits and
	 * releases the decoder.
	 */
	public void stopRunner(){
		this.isRunning = false;
	}

	private VideoFrameFIFOBuffer FIFOBuffer = null;
	private VideoDecoder videoDecoder = null;
	private SurfaceView surfaceView = null;
	private iFlowScorer flowScorer = null;

	private Mp4Recorder recorder = null;
	private VideoFrameFIFOBuffer recordFIFOBuffer = null;
	
    //sps and pps
    private byte[] sps;
    private byte[] pps;
    
    private boolean needCapture = false;
    private String captureTmpPath = null;
    private VideoToFrames videoToFrames = null;
    private boolean captureStarted = false;

	/**
	 * Variant loop that sleeps 10 ms when the buffer is empty and logs the time spent per frame;
	 * it keeps no flow statistics, copies nothing for recording and releases nothing on exit.
	 */
	public void run1() {
    	isRunning = true;
    	while (isRunning) {
    		long start = System.currentTimeMillis();
    		MediaFrame frame = FIFOBuffer.getFrame();
            if(frame == null) {
            	Logger.info( "frame is null.");
            	try {
            		Thread.sleep(10);
	            } catch (Exception e) {
	            	continue;
	            }
            	continue;
	        }
            
            int frameType = frame.getFrameType();
    		long timestamp = frame.getTimestamp();
    		long frameInterval = frame.getFrameInterval();
    		
    		byte[] data = frame.getData();
    		
    		// I frame: configure the decoder once from its SPS/PPS
    		if (frameType == MediaConstWords.frameType.IFRAME && !videoDecoder.isSpsParsed()) {
                byte[][] spsAndpps = H264SPSPaser.getSps(data);
                videoDecoder.configure(spsAndpps[0], spsAndpps[1], surfaceView.getHolder().getSurface());
                videoDecoder.start();
                this.sps = spsAndpps[0];
                this.pps = spsAndpps[1];
            }

            videoDecoder.decode(data, data.length, frame.getTimestamp());
            
            long end = System.currentTimeMillis();
            Logger.info( timestamp + "*" + MediaPackage.parseMediaType(frameType) + " used:" + (end - start) + ";size:" + FIFOBuffer.getSize());
    	}
    }
	
	public void run() {
    	isRunning = true;
    	while (isRunning) {
    		MediaFrame frame = FIFOBuffer.getFrame();
    		
    		// Called before the null check so empty polls still advance the one-second window and
    		// a silent stream reports a zero rate.
    		statisticFlow(frame);
    		
            if(frame == null) {
            	try {
	            	// A zero-length sleep at most yields the thread, so an empty buffer is polled
	            	// in a tight loop.
	            	Thread.sleep(0);
	            } catch (Exception e) {
	            }
            	continue;
	        }
            
            int frameType = frame.getFrameType();
    		long timestamp = frame.getTimestamp();
    		long frameInterval = frame.getFrameInterval();
    		
    		byte[] data = frame.getData();
    		
    		// I frame: configure the decoder once from its SPS/PPS
    		if (frameType == MediaConstWords.frameType.IFRAME && !videoDecoder.isSpsParsed()) {
                byte[][] spsAndpps = H264SPSPaser.getSps(data);
                videoDecoder.configure(spsAndpps[0], spsAndpps[1], surfaceView.getHolder().getSurface());
                videoDecoder.start();
                this.sps = spsAndpps[0];
                this.pps = spsAndpps[1];
            }

            // Every frame is passed on, including any taken before the decoder was configured.
            videoDecoder.decode(data, data.length, frame.getTimestamp());
            
            if (processor.isRecording()){
            	// Fetched again for each frame because beginRecording creates a new buffer for
            	// every session; a failed add is dropped so decoding goes on.
            	recordFIFOBuffer = this.processor.getRecordFIFOBuffer();
            	if (recordFIFOBuffer != null)
            		try {
            			recordFIFOBuffer.addFrame(frame);
            		} catch (Exception e) {
            		}
            }
    	}
    	// Reached only after stopRunner; failures while releasing are ignored so the thread still
    	// ends.
    	try {
    		if (videoDecoder != null)
    			videoDecoder.release();
    		
    		releaseCapture();
    	} catch (Exception ignored) {
        }
    }
    
    private void print(MediaFrame frame){
    	String type = "";
    	int frameType = frame.getFrameType();
    	switch(frameType){
    	case MediaConstWords.frameType.IFRAME :
    		type = "I帧";
    		break;
    	case MediaConstWords.frameType.PFRAME :
    		type = "P帧";
    		break;
    	case MediaConstWords.frameType.BFRAME :
    		type = "B帧";
    		break;
    	}
    	
    	type = type + ";timestamp:" + frame.getTimestamp();
    	
    	Logger.info( type);
    }
    
    public void setCapture(String tmpPath) {
        needCapture = true;
        this.captureTmpPath = tmpPath;
    }

    public void clearCapture() {
        needCapture = false;
    }

    /**
     * Feeds one frame to the capture decoder, which writes to captureTmpPath; once decode returns
     * true the capture state is torn down.
     */
    private void capture(byte[] data, long pts) {
        if (videoToFrames.decode(data, data.length, pts, captureTmpPath)) {
            releaseCapture();
        }
    }

    private void releaseCapture() {
        needCapture = false;
        captureStarted = false;
        if (videoToFrames != null) {
            videoToFrames.release();
        }
        videoToFrames = null;
    }

    /**
     * Starts the capture decoder once per capture using the stored sps and pps; captureStarted is
     * set first, so a failure is only printed and not retried until releaseCapture clears it.
     */
    private void prepareCapture() {
        try {
            if (!captureStarted) {
                captureStarted = true;
                videoToFrames = new VideoToFrames();
                videoToFrames.configure(sps, pps, null);
                videoToFrames.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private int dataRecved = 0;
    private long lastRecvTimestamp = 0;
    
    /**
     * Adds the frame's byte count and, once at least 1000 ms have passed since the last report,
     * sends the total in KiB and restarts the window. The division is integer, so 5120 bytes give
     * "5.0kps" and 1500 bytes give "1.0kps". Because lastRecvTimestamp starts at 0, the first call
     * always reports.
     */
    private void statisticFlow(MediaFrame frame){
    	int len = 0;
    	if (frame != null)
    		len = frame.getData().length;
    	long now = System.currentTimeMillis();
    	dataRecved += len;
    	if (now - lastRecvTimestamp >= 1000){
    		double kbps = dataRecved / 1024;
    		dataRecved = 0;
    		
    		if (flowScorer != null)
    			flowScorer.getCount(kbps + "kps");
    		
    		lastRecvTimestamp = now;
    	}
    }

	private int testCount = 0;
    /**
     * Reports a running count of one-second windows instead of bytes, so the third window sends
     * "3kps".
     */
    private void statisticFlow1(MediaFrame frame){
    	int len = 0;
    	if (frame != null)
    		len = frame.getData().length;
    	long now = System.currentTimeMillis();
    	dataRecved += len;
    	if (now - lastRecvTimestamp >= 1000){
    		testCount ++;
    		dataRecved = 0;
    		
    		flowScorer.getCount(testCount + "kps");
    		lastRecvTimestamp = now;
    	}
    }
}
