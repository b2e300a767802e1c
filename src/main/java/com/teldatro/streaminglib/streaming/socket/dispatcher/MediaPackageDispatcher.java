/*
 * Holds a process-wide queue of decoded media packages, bounded at 600 entries. Producers fill it
 * with putPackage, and a single DispatcherRunner drains it on a pool thread. Between a start and
 * the next stop, start submits the runner only once. stop halts the runner and discards any queued
 * packages, after which start can submit the same runner again.
 */
package com.teldatro.streaminglib.streaming.socket.dispatcher;

import com.teldatro.streaminglib.common.thread.ThreadPoolHelper;
import com.teldatro.streaminglib.streaming.message.MediaPackage;
import com.teldatro.streaminglib.utils.Logger;

import java.util.concurrent.LinkedBlockingQueue;

public class MediaPackageDispatcher {

    private static MediaPackageDispatcher instance;

    /**
     * When the queue is full, putPackage blocks the caller until the runner removes an entry.
     */
    private static final int capacity = 600;

    private LinkedBlockingQueue<MediaPackage> videoPackageQueue = null;

    private DispatcherRunner runner = null;

    /**
     * This flag is set before the runner thread sets its own isRunning flag, which closes the
     * window in which a second start could submit the runner twice.
     */
    private volatile boolean submitted = false;

    public static MediaPackageDispatcher getInstance(){
        if(instance == null){
            instance = new MediaPackageDispatcher();
        }
        return instance;
    }

    private MediaPackageDispatcher(){
        this.videoPackageQueue = new LinkedBlockingQueue<MediaPackage>(capacity);

        runner = new DispatcherRunner(this);
    }

    public synchronized void start(){
        // Submits the runner only when it is not already submitted or looping.
        if(!submitted && !runner.isRunning()){
            submitted = true;
            ThreadPoolHelper.execute(runner);
        }
    }

    public void stop(){
        // Resetting the flag lets a later start resubmit the same runner object.
        submitted = false;
        if(runner != null) {
            runner.stop();
        }
        if(this.videoPackageQueue != null) {
            // Packages still queued are discarded rather than delivered.
            this.videoPackageQueue.clear();
        }
    }

    public void putPackage(MediaPackage mp){
        try {
            // put waits for free space; if the wait is interrupted, the exception is logged and
            // the package is lost.
            videoPackageQueue.put(mp);
        }catch (Exception e){
            Logger.err(e.getMessage());
        }
    }

    public MediaPackage getPackage(){
        // Does not wait: it returns null at once on an empty queue, and DispatcherRunner skips
        // that null.
        return this.videoPackageQueue.poll();
    }

    public boolean isEmpty(){
        return this.videoPackageQueue.isEmpty();
    }
}
