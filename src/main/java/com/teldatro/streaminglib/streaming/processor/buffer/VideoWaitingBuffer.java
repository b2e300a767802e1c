/*
 * Holds the previous GOP's frames sorted by timestamp, tagged with gopTs so that
 * VideoFrameSortedBuffer can route that GOP's late frames here. They stay until the next I-frame
 * triggers move2FIFO, which checks timestamp continuity, logs any gap, and drains the frames into
 * the processor's FIFO buffer.
 */
package com.teldatro.streaminglib.streaming.processor.buffer;

import com.teldatro.streaminglib.streaming.message.MediaFrame;
import com.teldatro.streaminglib.streaming.processor.VideoStreamProcessor;
import com.teldatro.streaminglib.streaming.processor.buffer.compare.MediaFrameComparator;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.Logger;

import java.util.Iterator;
import java.util.PriorityQueue;

public class VideoWaitingBuffer {


	private static final int capacity = 60;
	private long gopTs = 0;//其实就是上一gop的开始时间戳值
	private PriorityQueue<MediaFrame> priorityQueue = null;

	private VideoStreamProcessor processor = null;


	public VideoWaitingBuffer(VideoStreamProcessor processor) {

		priorityQueue = new PriorityQueue<MediaFrame>(capacity, new MediaFrameComparator());

		this.processor = processor;
	}
	
	public void addFrame(MediaFrame mediaFrame) {
		
		priorityQueue.add(mediaFrame);	
	}

	public void move2FIFO(){
		
		// Cleared even when the queue is empty, so frames of the flushed GOP no longer match
		// gopTs.
		gopTs = 0;
		
		if(priorityQueue.isEmpty()){
			return;
		}
		
		MediaFrame mf = null;
		
		// A gap is only logged; the frames are still forwarded.
		if(!isFullGop()){
			Logger.err("lost frame ");
		}
		
		while((mf =priorityQueue.poll())!= null){
			
			try {
				processor.getFIFOBuffer().addFrame(mf);
			} catch (Exception e) {
				Logger.err(e.getMessage());
			}
		}
	}
	
	/**
	 * 判断排序缓冲区的帧序列是否是完整的，即帧时戳顺序没有丢失
	 */
	private boolean isFullGop(){
		
		PriorityQueue<MediaFrame> sorted = new PriorityQueue<MediaFrame>(priorityQueue);
		
		long lastTs = 0;
		while(!sorted.isEmpty()){
			MediaFrame mf =sorted.poll();
			int frameInterval =  mf.getFrameInterval();
			long currentTs = mf.getTimestamp();
			
			if(mf.getFrameType() != MediaConstWords.frameType.IFRAME 
					&&  (lastTs != currentTs -frameInterval)){
				return false;
			}
			
			lastTs = currentTs;
		}
		
		return true;
	}

	public void clearBuffer(){

		if(priorityQueue.size()==0)
			return;

		//取出最小的一帧数据
		MediaFrame frame = null;
		
		while((frame = priorityQueue.poll())!=null){
			frame.clear();
		}
		
		priorityQueue.clear();
	}

	public long getGopTs() {
		return gopTs;
	}

	public void setGopTs(long gopTs) {
		this.gopTs = gopTs;
	}

	public VideoStreamProcessor getProcessor() {
		return processor;
	}

	public void setProcessor(VideoStreamProcessor processor) {
		this.processor = processor;
	}

}
