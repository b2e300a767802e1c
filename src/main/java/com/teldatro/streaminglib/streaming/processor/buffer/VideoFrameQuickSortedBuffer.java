/*
 * Forwards frames to the processor's FIFO buffer in timestamp sequence. A frame goes straight
 * through when its timestamp minus its frame interval equals the last forwarded timestamp. Other
 * frames are parked in a priority queue ordered by MediaFrameComparator and drained once the gap
 * closes. Forwarding begins only with an I-frame, and frames older than the last forwarded one are
 * dropped. When more than ten frames are parked, the head is forced through to break the stall.
 */
package com.teldatro.streaminglib.streaming.processor.buffer;

import com.teldatro.streaminglib.streaming.message.MediaFrame;
import com.teldatro.streaminglib.streaming.processor.VideoStreamProcessor;
import com.teldatro.streaminglib.streaming.processor.buffer.compare.MediaFrameComparator;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;

import java.util.PriorityQueue;

public class VideoFrameQuickSortedBuffer {
    private PriorityQueue<MediaFrame> tempQueue = null;

    private VideoFrameFIFOBuffer FIFOBuffer = null;
    private VideoStreamProcessor processor = null;

    private final static int capacity = 15;

    /**
     * The value 0 means nothing has been forwarded yet, which triggers the wait for an I-frame.
     */
    private long lastTimestamp = 0;

    public VideoFrameQuickSortedBuffer(VideoStreamProcessor processor) {
        /** * 新建优先级队列，指定容器大小，和比较器 */
        tempQueue = new PriorityQueue<>(capacity, new MediaFrameComparator());
        this.processor = processor;
        // Captured once, so the processor must create its FIFO buffer before this object.
        this.FIFOBuffer = processor.getFIFOBuffer();

    }

    /**
     * Synchronized because the priority queue and lastTimestamp are not thread-safe.
     */
    public synchronized void addFrame(MediaFrame frame) {
        long ts = frame.getTimestamp();
        long interval = frame.getFrameInterval();
        int frameType = frame.getFrameType();

        if(lastTimestamp == 0){
            // Until the first I-frame arrives, every other frame is discarded.
            if(frameType != MediaConstWords.frameType.IFRAME) return;
            add2FIFO(frame);
            return;
        }

        // Late frames are dropped; a frame with an equal timestamp falls through and is parked
        // unless its interval is 0.
        if(ts < lastTimestamp) return;

        // Example: last is 1000; a frame at 1040 with interval 40 is forwarded, while one at 1080
        // with interval 40 waits until 1040 arrives.
        if(ts - interval == lastTimestamp){
            add2FIFO(frame);
            add2FIFOFromTemp();
        }else {
            add2Temp(frame);
        }

    }

    private void add2Temp(MediaFrame frame) {
        tempQueue.add(frame);
        // With integer division, 15 / 3 * 2 is 10, so the 11th parked frame triggers the forced
        // drain.
        if(tempQueue.size() > capacity/3 *2){
            forceAdd2FIFOFromTemp(); // 容错 将 temp中的首帧头部直接移到FIFO队列中  && lastTimestamp 设置为该首帧时间
            // After the forced move, any parked frames that now follow on without a gap are
            // forwarded too.
            add2FIFOFromTemp();

        }
    }

    /**
     * lastTimestamp advances in the finally clause even when addFrame throws, so a failed frame is
     * skipped rather than retried.
     */
    private void add2FIFO(MediaFrame frame) {
        try {
            FIFOBuffer.addFrame(frame);
        } catch (Exception e) {
        } finally {
            lastTimestamp = frame.getTimestamp();
        }
    }

    /**
     * Stops at the first head frame that does not follow on from lastTimestamp, leaving the rest
     * parked.
     */
    private void add2FIFOFromTemp() {
        if(tempQueue.isEmpty()) return;

        while(true){
            MediaFrame frame = tempQueue.peek();
            if (frame != null && (frame.getTimestamp() - frame.getFrameInterval() == lastTimestamp) ) {
                add2FIFO(frame);
                tempQueue.poll();

            } else {
                return;
            }
        }

    }


    private void forceAdd2FIFOFromTemp() {
        if(tempQueue.isEmpty()) return;

        MediaFrame frame = tempQueue.poll();
        add2FIFO(frame);


    }

    /**
     * Empties only the parked frames, without calling clear on them; lastTimestamp is kept.
     */
    public void clearBuffer() {
        if(tempQueue != null){
            tempQueue.clear();
        }
    }
}
