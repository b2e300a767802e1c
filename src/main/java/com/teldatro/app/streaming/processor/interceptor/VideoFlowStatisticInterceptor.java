/*
 * Keeps one lazily created instance that schedules a VideoFlowStatisticRunner through
 * ScheduledExecutorHelper and keeps its future so that stop can cancel it.
 */
package com.teldatro.app.streaming.processor.interceptor;

import com.teldatro.streaminglib.common.thread.ScheduledExecutorHelper;

import java.util.concurrent.ScheduledFuture;

public class VideoFlowStatisticInterceptor {
    private static VideoFlowStatisticInterceptor instance = null;
    private ScheduledFuture flowStatisticFuture = null;
    private VideoFlowStatisticInterceptor(){}
    public static VideoFlowStatisticInterceptor getInstance(){
        if(instance == null) instance = new VideoFlowStatisticInterceptor();
        return instance;
    }
    public synchronized void  start(){
        // Each call replaces the stored future, so stop cancels only the most recently scheduled
        // task.
        flowStatisticFuture =  ScheduledExecutorHelper.execute(new VideoFlowStatisticRunner(),5,1);
    }
    public void stop(){
        if(flowStatisticFuture !=null){
            // cancel(true) interrupts a scan in progress, and the runner checks the interrupt
            // between processors.
            flowStatisticFuture.cancel(true);
        }
    }
}
