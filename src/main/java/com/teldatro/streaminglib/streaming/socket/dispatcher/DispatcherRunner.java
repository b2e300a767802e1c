/*
 * Consumes media packages from a MediaPackageDispatcher queue on its own thread and routes each
 * one to the stream processor that StreamController returns for the package's SIM number, channel
 * and media type. The loop polls without blocking, so when the queue is empty it goes straight
 * back to the next poll. It keeps looping until stop clears the volatile flag from another thread.
 */
package com.teldatro.streaminglib.streaming.socket.dispatcher;

import com.teldatro.streaminglib.streaming.controller.StreamController;
import com.teldatro.streaminglib.streaming.message.MediaPackage;
import com.teldatro.streaminglib.streaming.processor.iStreamProcessor;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;

public class DispatcherRunner implements Runnable{

    /**
     * Volatile so that a stop call from another thread is seen by the loop at its next check.
     */
    private volatile boolean isRunning = false;

    private MediaPackageDispatcher dispatcher = null;

    public DispatcherRunner(MediaPackageDispatcher dispatcher){
        this.dispatcher = dispatcher;
    }

    public boolean isRunning(){
        return this.isRunning;
    }

    public void stop(){
        this.isRunning = false;
    }

    @Override
    public void run() {
        // The flag is set here rather than in the constructor, so isRunning reports true only once
        // a thread has entered run.
        isRunning = true;
        while(isRunning){
            // get package and process
            MediaPackage mp = dispatcher.getPackage();
            if(mp == null){
                continue;
            }
            // 找出在哪个channel
            int mediaChannelType = 5;
            int packageType = mp.getPackageType();
            if(packageType == MediaConstWords.frameType.IFRAME
                    || packageType == MediaConstWords.frameType.PFRAME
                    || packageType == MediaConstWords.frameType.BFRAME){
                mediaChannelType = 1;
            }else if(packageType == MediaConstWords.frameType.AUDIO){
                mediaChannelType = 3;
            }
            iStreamProcessor processor = StreamController.getInstance().getMediaChannel(mp.getSimNo(), mp.getChannel(), mediaChannelType);
            // A package with no registered processor is dropped.
            if(processor != null) {
                processor.putPackage(mp);
            }

        }
    }
}
