/*
 * Lazily created single instance that schedules a VideoFlowStatisticRunner through
 * ScheduledExecutorHelper and keeps the returned future so that stop can cancel it.
 */
package com.teldatro.streaminglib.streaming.processor.interceptor;

import com.teldatro.streaminglib.common.thread.ScheduledExecutorHelper;

import java.util.concurrent.ScheduledFuture;

public class VideoFlowStatisticInterceptor {

	private static VideoFlowStatisticInterceptor instance;
	
	private ScheduledFuture flowStatisticFuture = null;// 流量统计
	
	private VideoFlowStatisticInterceptor(){
		
	}
	
	public static VideoFlowStatisticInterceptor getInstance(){
		if(instance == null){
			instance = new VideoFlowStatisticInterceptor();
		}
		
		return instance;
	}
	
	/**
	 * A second start overwrites the stored future, so stop cancels only the latest schedule.
	 */
	public synchronized void start(){
		flowStatisticFuture = ScheduledExecutorHelper.execute(new VideoFlowStatisticRunner(), 5, 1);
	}
	
	public void stop(){
		
		if(flowStatisticFuture!=null){
			// Passing true interrupts a run in progress; run() checks the interrupt flag between
			// processors.
			flowStatisticFuture.cancel(true);
		}
	}
}
