/*
 * Drains the dispatcher's queue in a loop and hands each package to the processor that
 * StreamController returns for its SIM number, channel and stream type. Packages with no processor
 * are dropped. stop clears the flag, and the loop ends after its current pass.
 */
package com.teldatro.app.streaming.socket.dispatcher;

import com.teldatro.app.streaming.controller.StreamController;
import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.processor.iStreamProcessor;
import com.teldatro.app.streaming.protocol.MediaConstWords;

public class DispatcherRunner implements Runnable {

    private volatile boolean isRunning = false;
    private MediaPackageDispatcher dispatcher = null;

    public DispatcherRunner(MediaPackageDispatcher dispatcher){
        this.dispatcher = dispatcher;
    }

    public boolean isRunning() {
        return this.isRunning;
    }

    public void stop(){
        isRunning = false;
    }

    @Override
    public void run() {
        int streamType ;
        int packType ;
        iStreamProcessor pp;

        // Check and set under the lock, so a second run of this instance, for example a duplicate
        // submit, returns at once instead of starting a second loop.
        synchronized (this) {
            if ( isRunning ){
                return;
            }
            isRunning = true;
        }
        while ( isRunning ){
            MediaPackage pack = dispatcher.getPackage();

            // poll does not wait, so an empty queue gives null and the loop goes straight back to
            // checking isRunning.
            if ( pack == null ){
                continue;
            }

            packType = pack.getPackageType();
            // 包类型映射到流类型：0/1/2 -> 1，3 -> 3，其余 -> 5
            switch (packType){
                case MediaConstWords.frameType.IFRAME :
                case MediaConstWords.frameType.PFRAME :
                case MediaConstWords.frameType.BFRAME :
                    streamType = 1;
                    break;
                case MediaConstWords.frameType.AUDIO :
                    streamType = 3;
                    break;
                default:
                    streamType = 5;
            }

            String simNo = pack.getSimNo();
            int channel = pack.getChannel();
            // A null result means no processor is registered for this SIM, channel and stream
            // type, and the package is discarded.
            pp = StreamController.getInstance().getMediaChannel(simNo,channel,streamType);
            if ( pp != null ){
                pp.putPackage(pack);
            }
        }
    }

}
