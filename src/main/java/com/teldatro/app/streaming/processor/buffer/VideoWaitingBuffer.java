/*
 * Holds one GOP, identified by gopTs, between VideoFrameSortedBuffer and the processor's FIFO
 * buffer. Frames are kept in MediaFrameComparator order. move2FIFO resets gopTs, logs if the GOP
 * has a gap, and forwards every frame in that order.
 */
package com.teldatro.app.streaming.processor.buffer;

import com.teldatro.app.streaming.message.MediaFrame;
import com.teldatro.app.streaming.processor.VideoStreamProcessor;
import com.teldatro.app.streaming.processor.buffer.compare.MediaFrameComparator;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.Logger;

import java.util.Iterator;
import java.util.PriorityQueue;

/**
 * 待转发缓存
 *
 */
public class VideoWaitingBuffer {
	
	private  static final int capacity = 60;
	/**
	 * Timestamp of the I-frame of the GOP held here. move2FIFO resets it to 0 before its empty
	 * check, so it is 0 after every flush.
	 */
	private long gopTs = 0;
	private PriorityQueue<MediaFrame> priorityQueue = null;
	private VideoStreamProcessor processor = null;

	public VideoWaitingBuffer(VideoStreamProcessor processor) {
		priorityQueue = new PriorityQueue<>(capacity, new MediaFrameComparator());
		
		this.processor = processor;
		
	}
	
	
	public void addFrame(MediaFrame frame) {
		
		priorityQueue.add(frame);
		
	}
	
	public void move2FIFO() {
				
		gopTs = 0;
		if(priorityQueue.isEmpty())
			return;
		
		// A gap is only logged; the frames are forwarded either way.
		if(!isFullGop())
			Logger.err("lost frame ");
			
		while (true) {
			MediaFrame frame = priorityQueue.poll();
			if(frame == null)
				return;
			try {
				processor.getFIFOBuffer().addFrame(frame);
				
			} catch (Exception e) {
				Logger.err(e.getMessage());
			} 	
		}
	}
	
	private boolean isFullGop() {
		
		long foffset = 0;
		int frameType = 0;
		
		// A copy is polled because PriorityQueue iteration is not in sorted order, and polling the
		// copy leaves the frames waiting to be forwarded untouched. Example: an I-frame at 1000
		// and a P-frame at 1040 with interval 40 pass, but a next P-frame at 1120 gives 1080, not
		// 1040, so the result is false.
		PriorityQueue<MediaFrame> sorted = new PriorityQueue<>(priorityQueue);
		
		while(!sorted.isEmpty())
		{
			MediaFrame f = sorted.poll();

			int interval = f.getFrameInterval();
			long ts = f.getTimestamp();
			
			frameType = f.getFrameType();
			
			if(frameType == MediaConstWords.frameType.IFRAME )
			{
				foffset = ts;
				continue;
			}
			else if(foffset != ts - interval)
				return false;
			else
				foffset = ts;
		}
		return true;
	}
		
		
	public void clearBuffer() {
		
		if(priorityQueue.size() == 0)
			return;
		
		while (true) {
			MediaFrame mp = priorityQueue.poll();
			if(mp == null)
				break;
			else
				mp.clear();
				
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
