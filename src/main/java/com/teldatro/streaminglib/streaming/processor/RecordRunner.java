/*
 * Runs on a pool thread to copy frames from the processor's record FIFO into its current MP4
 * recorder. beginRecording creates the record buffer and recorder before it constructs and submits
 * this runner. The loop polls the buffer and sleeps 50 ms when it is empty. It writes each frame's
 * bytes only while the processor reports recording, and drops them otherwise. Once stopRunner
 * clears the flags, the loop exits and stops the recorder it last used, or else the processor's
 * current one.
 */
package com.teldatro.streaminglib.streaming.processor;

import com.teldatro.streaminglib.streaming.message.MediaFrame;
import com.teldatro.streaminglib.streaming.processor.buffer.VideoFrameFIFOBuffer;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.streaming.recorder.Mp4Recorder;
import com.teldatro.streaminglib.utils.Logger;

public class RecordRunner  implements Runnable{


    /**
     * Volatile because stopRunner is called from another thread while run loops on the pool
     * thread.
     */
    private volatile boolean      isRunning          = false;
    private volatile boolean      stopRequested      = false;
    private VideoStreamProcessor  processor          = null;

    /**
     * Holds the recorder used for the last written frame, so the shutdown step after the loop
     * stops that same instance.
     */
    private Mp4Recorder recorder = null;

    private VideoFrameFIFOBuffer FIFOBuffer;

    public RecordRunner(VideoStreamProcessor processor) {
        this.processor = processor;
        // Captured once here, so the processor must already hold the new record buffer;
        // beginRecording creates it before constructing this runner.
        this.FIFOBuffer = processor.getRecordFIFOBuffer();
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Only sets flags; the loop sees them after its current write or 50 ms sleep, and the recorder
     * is stopped on this runner's thread.
     */
    public void stopRunner() {
        stopRequested = true;
        isRunning = false;
    }


    @Override
    public void run() {

        isRunning = true;
        while (isRunning && !stopRequested) {
            long start = System.currentTimeMillis();

            // getFrame returns null on an empty queue, which is treated as "wait and retry" rather
            // than as an end of stream.
            MediaFrame frame = FIFOBuffer.getFrame();
            if (frame == null) {
                try {Thread.sleep(50);} catch (Exception ignored){}
                continue;
            }

            int frameType = frame.getFrameType();
            long timestamp = frame.getTimestamp();
            int interval = frame.getFrameInterval();
            byte[] data = frame.getData();

            // A frame polled while recording is off is discarded, not kept for later.
            if(processor.isRecording()) {
                // Re-read for every frame instead of cached from the first one.
                recorder = processor.getRecorder();
                if(recorder != null) {
                    recorder.writeData(data,false);
                }
            }
        }

        // If no frame arrived while recording, the processor's current recorder is the one stopped.
        if(recorder == null){
            recorder = processor.getRecorder();
        }
        if(recorder != null){
            recorder.stopRecording();
        }
    }

    /**
     * Logs a label and the timestamp for a frame; a type other than I, P or B gets an empty label.
     */
    private void print(MediaFrame frame) {
        String type = "";
        int frameType = frame.getFrameType();
        switch (frameType) {
            case MediaConstWords.frameType.IFRAME:
                type = "I帧";
                break;
            case MediaConstWords.frameType.PFRAME:
                type = "P帧";
                break;
            case  MediaConstWords.frameType.BFRAME:
                type = "B帧";
                break;

        }

        long timestamp = frame.getTimestamp();
        String t = timestamp+ "";

        Logger.info(type+";timestamp:"+t);
    }



}
