/*
 * Holds MediaFrame objects in an unbounded, thread-safe first-in-first-out queue shared by a
 * producing thread and a consuming thread. VideoStreamProcessor uses one instance for playback and
 * another for recording. getFrame returns null when the queue is empty, which RecordRunner treats
 * as a signal to wait.
 */
package com.teldatro.streaminglib.streaming.processor.buffer;

import com.teldatro.streaminglib.streaming.message.MediaFrame;

import java.util.concurrent.ConcurrentLinkedQueue;

public class VideoFrameFIFOBuffer {

    private ConcurrentLinkedQueue<MediaFrame> priorityQueue = null;

    private final static int capacity = 15;

    public VideoFrameFIFOBuffer() {
        priorityQueue = new ConcurrentLinkedQueue<>();
    }

    public void addFrame(MediaFrame frame) throws Exception {
        priorityQueue.add(frame);

    }

    public MediaFrame getFrame()  {
        try {
            return priorityQueue.poll();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isEmpty() {
        return priorityQueue.isEmpty();
    }
    public int getSize(){
        return priorityQueue.size();
    }
    public void removeAll() {
        priorityQueue.clear();
    }

    /**
     * Unlike removeAll, this calls clear on each frame while draining; on an empty queue it
     * returns at once.
     */
    public void clearBuffer() {
        if (priorityQueue.size() == 0) {
            return;
        }
        MediaFrame frame = null;
        while ((frame = priorityQueue.poll()) != null) {
            frame.clear();
        }
        priorityQueue.clear();
    }
}
