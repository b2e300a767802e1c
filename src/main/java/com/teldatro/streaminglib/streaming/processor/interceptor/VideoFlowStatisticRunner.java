/*
 * Checks each video processor's frame count on each run, reading and resetting its counters. When
 * fewer than FRAMECOUNT frames arrived and getTimes() is at or below zero, it closes and reopens
 * that processor's live channel, then calls resetTimes. Processors that received enough frames
 * only get resetTimes.
 */
package com.teldatro.streaminglib.streaming.processor.interceptor;

import com.teldatro.streaminglib.streaming.LiveStreamingRequestService;
import com.teldatro.streaminglib.streaming.controller.StreamController;
import com.teldatro.streaminglib.streaming.processor.iStreamProcessor;

import java.util.Iterator;

public class VideoFlowStatisticRunner implements Runnable {

	/**
	 * Threshold below which a period's frame count leads to the reopen check: 9 frames qualify, 10
	 * do not.
	 */
	private final static int FRAMECOUNT = 10;
	
	@Override
	public void run() {
		Iterator<iStreamProcessor> streamItor = StreamController.getInstance().getProcessors();
		
		if(streamItor != null && streamItor.hasNext()){
			// An interrupt stops the scan before the next processor.
			while(streamItor.hasNext() && !Thread.currentThread().isInterrupted()){
				iStreamProcessor  processor = streamItor.next();
				
				if(!"video".equals(processor.getProcessorType())){
					continue;
				}
				
				VideoFlowData flowData = processor.getCount();
				processor.reCount();
				
				//帧数
				int frameCount = flowData.getFrameCount();
				//帧流量
				double byteCount = flowData.getByteCount();
				
				if(frameCount < FRAMECOUNT){
					
					if(processor.getTimes() <=0 ){
						reRequestMediaChannel(processor);
						processor.resetTimes();
					}
					
				}else{
					processor.resetTimes();
				}
			}
		}
	}
	
	/**
	 * 请求通道媒体
	 * @param processor
	 */
	private void reRequestMediaChannel(iStreamProcessor processor){

		// Any failure is reported; an interrupt during the sleep keeps the thread's interrupt status,
		// which ends the scan in run().
		try {

			//先关闭
			LiveStreamingRequestService.sendCloseLiveVideoReq(processor.getSimNo(), (byte)processor.getChannel());
			
			// Half-second pause between the close and open requests for the same channel.
			Thread.sleep(500);
			
			//再打开
			LiveStreamingRequestService.sendOpenLiveVideoReq(processor.getSimNo(), (byte)processor.getChannel(),
					(byte)processor.getBitStream());
			

		} catch (Exception e) {
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			e.printStackTrace();
		}

	}
	

}
