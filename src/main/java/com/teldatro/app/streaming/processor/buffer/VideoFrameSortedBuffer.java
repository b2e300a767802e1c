/*
 * Groups video frames into GOPs keyed on the I-frame timestamp. A frame whose timestamp minus its
 * I-frame interval equals the current I-frame timestamp joins the current GOP queue. One that
 * matches the waiting buffer's GOP goes to that buffer, and any other frame is held in pFrameTmp.
 * When a new I-frame arrives, the waiting GOP is flushed to the FIFO buffer, the current GOP
 * becomes the waiting one, and the held frames are rechecked. addFrame is synchronized, but
 * move2FIFO and move2Waiting are not.
 */
package com.teldatro.app.streaming.processor.buffer;

import com.teldatro.app.streaming.message.MediaFrame;
import com.teldatro.app.streaming.processor.VideoStreamProcessor;
import com.teldatro.app.streaming.processor.buffer.compare.MediaFrameComparator;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public class VideoFrameSortedBuffer {
	
	
	private  static final int capacity = 60;
	private PriorityQueue<MediaFrame> priorityQueue = null;
	
	private List<MediaFrame> pFrameTmp = new ArrayList<MediaFrame>();
	
	private VideoStreamProcessor processor = null;

	public VideoFrameSortedBuffer(VideoStreamProcessor processor)
	{
		priorityQueue = new PriorityQueue<>(capacity, new MediaFrameComparator());
		
		this.processor = processor;
		
	}
	

	public VideoStreamProcessor getProcessor() {
		return processor;
	}

	public void setProcessor(VideoStreamProcessor processor) {
		this.processor = processor;
	}

	/**
	 * Timestamp of the I-frame opening the current GOP; it stays 0 until the first I-frame
	 * arrives.
	 */
	private long currentTimeStamp = 0;
	public synchronized void addFrame(MediaFrame frame) {
		
		VideoWaitingBuffer videowiatingBuffer = processor.getVideoWaitingBuffer();
		int frameType = frame.getFrameType();
		long timestamp = frame.getTimestamp();
		// Uses the I-frame interval, i.e. the distance back to the GOP's I-frame. Example: an
		// I-frame at 2000 and a P-frame at 2080 with iFrameInterval 80 gives 2000, so the P-frame
		// belongs to the current GOP.
		long previousTimestamp = timestamp-frame.getiFrameInterval();
		
		
		
			
			
			if(frameType == MediaConstWords.frameType.IFRAME) {
				//切换缓存
				
				
				videowiatingBuffer.move2FIFO();
				// The waiting buffer must be flushed first, or the current GOP would be merged
				// into the buffer still holding the previous one.
				move2Waiting();
				
				// Set only after move2Waiting, which stamps the waiting buffer with the old
				// current timestamp.
				currentTimeStamp = timestamp;
				
				priorityQueue.add(frame);


				// Held frames are rechecked against the new GOP and the one just moved to waiting.
				// Frames older than the waiting GOP can no longer match and are dropped; the rest stay held.
				Iterator<MediaFrame> pIt = pFrameTmp.iterator();
				while(pIt.hasNext()) {
					MediaFrame itFrame = pIt.next();
					long pts = itFrame.getTimestamp() - itFrame.getiFrameInterval();
				
					if(pts == currentTimeStamp)
					{
						priorityQueue.add(itFrame);
						pIt.remove();
					}
					else if(pts==videowiatingBuffer.getGopTs()) {
						videowiatingBuffer.addFrame(itFrame);
						pIt.remove();
					}
					else if(pts < videowiatingBuffer.getGopTs()) {
						itFrame.clear();
						pIt.remove();
					}
				}

				
			} else {
				

				//当前GOP的帧
				if(previousTimestamp == currentTimeStamp)
				{
					priorityQueue.add(frame);
				} 
				else if(previousTimestamp == videowiatingBuffer.getGopTs()){
					videowiatingBuffer.addFrame(frame);
				}  else {  //缓存起来
					// Held frames stay here until a later I-frame rechecks them, or until
					// clearBuffer runs.
					pFrameTmp.add(frame);
				}
					
				
			}	
				
	}
	
	/**
	 * Sends the current GOP straight to the FIFO buffer in comparator order, bypassing the waiting
	 * buffer. A frame whose add throws is logged and lost.
	 */
	public void move2FIFO() {
		
		if(priorityQueue.isEmpty())
			return;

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
	
	
	public void move2Waiting() {
		
		// An empty GOP returns before setGopTs, so the waiting buffer keeps its gopTs of 0 after
		// an I-frame-triggered flush.
		if(priorityQueue.isEmpty())
			return;
		
		VideoWaitingBuffer videowiatingBuffer = processor.getVideoWaitingBuffer();
		videowiatingBuffer.setGopTs(currentTimeStamp);
		
		
		while (true) {
			MediaFrame frame = priorityQueue.poll();
			if(frame == null)
				return;
			try {
				videowiatingBuffer.addFrame(frame);
				
			} catch (Exception e) {
				Logger.err(e.getMessage());
			} 	
		}
	}
	
	private boolean isFullGop() {
		long foffset = 0;
		int frameType = 0;
		
		Iterator<MediaFrame> items = priorityQueue.iterator();
		while(items.hasNext())
		{
			MediaFrame f = items.next();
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
		
		pFrameTmp.clear();
		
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

}
