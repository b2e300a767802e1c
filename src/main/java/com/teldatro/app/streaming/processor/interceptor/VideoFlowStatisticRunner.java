/*
 * Walks the stream controller's processors and, for each video processor, reads its frame counters
 * and then calls reCount on it. When fewer than ten frames arrived and the processor's times value
 * is zero or less, the live video for that sim and channel is closed and reopened, and times is
 * reset. Processors of other types are skipped, and the scan ends early once the thread is
 * interrupted.
 */
package com.teldatro.app.streaming.processor.interceptor;

import com.teldatro.app.streaming.LiveStreamingRequestService;
import com.teldatro.app.streaming.controller.StreamController;
import com.teldatro.app.streaming.processor.iStreamProcessor;

import java.util.Iterator;

public class VideoFlowStatisticRunner implements Runnable{
    /**
     * Minimum frames per interval: a count of 9 takes the reopen path, a count of 10 does not.
     */
    private static  final int FRAMECOUNT = 10;
    @Override
    public void run(){
        Iterator<iStreamProcessor> it = StreamController.getInstance().getProcessors();
        if(it ==null || !it.hasNext()){
            return;
        }
        while(it.hasNext() && !Thread.currentThread().isInterrupted()){
            iStreamProcessor streamProcessor = it.next();
            if(!"video".equals(streamProcessor.getProcessorType())){
                continue;
            }
            VideoFlowData data = streamProcessor.getCount();
            streamProcessor.reCount();
            int count = data.getFrameCount();
            data.getByteCount();
            if(count<FRAMECOUNT){
                // A positive times value skips the reopen and leaves times unchanged, so only
                // processors whose times is zero or less are reopened.
                if(streamProcessor.getTimes()>0) continue;
                //reRequest
                reRequestMediaChannel(streamProcessor);
                streamProcessor.resetTimes();
            }else{
                // Enough frames also resets times.
                streamProcessor.resetTimes();
            }
        }
    }
    /**
     * Sends close, then open, for the same sim and channel, 500 ms apart. Any exception is reported
     * and the scan continues; an interrupt keeps the thread's interrupt status, which ends the scan.
     */
    private void reRequestMediaChannel(iStreamProcessor processor){
        try{
            //close
            LiveStreamingRequestService.sendCloseLiveVideoReq(processor.getSimNo(), (byte) processor.getChannel());
            //wait
            Thread.sleep(500);
            //connect
            LiveStreamingRequestService.sendOpenLiveVideoReq(processor.getSimNo(), (byte) processor.getChannel(), (byte) processor.getBitStream());
        }catch (Exception e){
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
        }
    }
}
