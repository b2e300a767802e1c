/*
 * Holds a bounded queue of at most 600 packages and the single DispatcherRunner that drains it.
 * Producers call putPackage, start submits the runner to the shared thread pool, and stop ends the
 * runner and discards whatever is still queued.
 */
package com.teldatro.app.streaming.socket.dispatcher;

import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.streaminglib.common.thread.ThreadPoolHelper;
import com.teldatro.streaminglib.utils.Logger;

import java.util.concurrent.LinkedBlockingQueue;

public class MediaPackageDispatcher {

    private static final int capacity = 600;

    private static  MediaPackageDispatcher instance = null;
    private LinkedBlockingQueue<MediaPackage> videoPackageQueue = null;
    private DispatcherRunner runner = null;

    private MediaPackageDispatcher(){
        videoPackageQueue = new LinkedBlockingQueue<>(capacity);
        runner = new DispatcherRunner(this);
    }

    public static  MediaPackageDispatcher getInstance(){
        if ( instance == null ){
            instance = new MediaPackageDispatcher();
        }
        return instance;
    }

    /**
     * The running flag is set only inside run, so two starts before the pool runs the task can
     * both submit it; the guard in run makes the second return.
     */
    public synchronized void start(){
        if ( !runner.isRunning() ){
            ThreadPoolHelper.execute(runner);
        }
    }

    public void stop(){
        if ( runner != null ){
            runner.stop();
        }
        if ( videoPackageQueue != null ){
            videoPackageQueue.clear();
        }
    }

    public void putPackage(MediaPackage mp){
        try {
            // Blocks the producer while all 600 slots are full. An interrupt while waiting is
            // caught and logged, and the package is lost.
            videoPackageQueue.put(mp);
        } catch (Exception e) {
            Logger.err(e.getMessage());
        }
    }

    public MediaPackage getPackage(){
        // Does not wait; returns null when the queue is empty.
        return videoPackageQueue.poll();
    }

    public boolean isEmpty(){
        return videoPackageQueue.isEmpty();
    }

}
