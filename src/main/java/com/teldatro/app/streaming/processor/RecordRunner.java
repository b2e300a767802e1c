/*
 * Drains the record FIFO buffer on its own thread and writes each frame's data to the processor's
 * current Mp4Recorder while recording is on, sleeping 50 ms when the buffer is empty. When the
 * loop ends it stops the recorder, so stopping the runner also closes the recording.
 */
package com.teldatro.app.streaming.processor;

import com.teldatro.app.streaming.message.MediaFrame;
import com.teldatro.app.streaming.processor.buffer.VideoFrameFIFOBuffer;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.app.streaming.recorder.Mp4Recorder;
import com.teldatro.streaminglib.utils.Logger;

public class RecordRunner  implements Runnable {
	private volatile boolean isRunning = false;
	private volatile boolean stopRequested = false;

	private VideoStreamProcessor processor = null;
	
	/**
	 * Reads the record buffer once, so beginRecording must create it before constructing this
	 * runner.
	 */
	public RecordRunner(VideoStreamProcessor processor){
		this.processor = processor;
		FIFOBuffer = processor.getRecordFIFOBuffer();
	}
	
	public boolean isRunning() {
		return isRunning;
	}

	public void stopRunner(){
		this.stopRequested = true;
		this.isRunning = false;
	}

	private VideoFrameFIFOBuffer FIFOBuffer = null;

	private Mp4Recorder recorder = null;

	public void run() {
    	isRunning = true;
    	// Frames still queued when the flags are cleared are not written.
    	while (isRunning && !stopRequested) {
    		long start = System.currentTimeMillis();
    		MediaFrame frame = FIFOBuffer.getFrame();
            if(frame == null) {
            	try {
            		Thread.sleep(50);
	            } catch (Exception e) {
	            	continue;
	            }
            	continue;
	        }
            
            int frameType = frame.getFrameType();
    		long timestamp = frame.getTimestamp();
    		long frameInterval = frame.getFrameInterval();
    		
    		byte[] data = frame.getData();
    		
    		// The recorder is read for each frame, since each beginRecording creates a new one.
    		if (processor.isRecording()){
            	recorder = this.processor.getRecorder();
            	if (recorder != null)
            		recorder.writeData(data, false);
            }
    	}
    	// If no frame was ever written the recorder was never fetched, so it is looked up here so
    	// stopRecording still runs.
    	if (recorder == null)
    		recorder = this.processor.getRecorder();
    	if (recorder != null)
    		recorder.stopRecording();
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
}
