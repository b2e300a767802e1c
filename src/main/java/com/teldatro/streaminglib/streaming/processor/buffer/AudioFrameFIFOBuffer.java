/*
 * Holds MediaPackage objects in an unbounded, thread-safe first-in-first-out queue. addFrame
 * appends, and getFrame removes the oldest package or returns null when empty. clearBuffer drains
 * the queue and calls clear on each package, while removeAll only drops the references.
 */
package com.teldatro.streaminglib.streaming.processor.buffer;

import com.teldatro.streaminglib.streaming.message.MediaPackage;

import java.util.concurrent.ConcurrentLinkedQueue;

public class AudioFrameFIFOBuffer {

    private ConcurrentLinkedQueue<MediaPackage> priorityQueue = null;

    private final static int capacity = 300;

    public AudioFrameFIFOBuffer() {
        priorityQueue = new ConcurrentLinkedQueue<>();
    }

    public void addFrame(MediaPackage frame) throws Exception {
        priorityQueue.add(frame);

    }

    public MediaPackage getFrame()  {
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
     * Unlike removeAll, this releases each package's contents through clear() while draining.
     */
    public void clearBuffer() {
        // An empty queue returns at once and nothing is cleared.
        if (priorityQueue.size() == 0) {
            return;
        }
        MediaPackage mp = null;
        while ((mp = priorityQueue.poll()) != null) {
            mp.clear();
        }
        priorityQueue.clear();
    }
}
