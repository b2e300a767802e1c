/*
 * Reorders video frames before they reach the processor's FIFO buffer. A frame is forwarded at
 * once when its timestamp minus its frame interval equals the timestamp of the last forwarded
 * frame. Otherwise it waits in a queue sorted by MediaFrameComparator. Each forward is followed by
 * draining any waiting frames that now follow on. Until the first frame is forwarded, only
 * I-frames are accepted.
 */
package com.teldatro.app.streaming.processor.buffer;

import com.teldatro.app.streaming.message.MediaFrame;
import com.teldatro.app.streaming.processor.VideoStreamProcessor;
import com.teldatro.app.streaming.processor.buffer.compare.MediaFrameComparator;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.Logger;

import java.util.PriorityQueue;

/**
 * 快速队列
 *
 */
public class VideoFrameQuickSortedBuffer {
	private static final int capacity = 15;
	private PriorityQueue<MediaFrame> tempQueue = null;
	private VideoFrameFIFOBuffer FIFOBuffer = null;
	
	private VideoStreamProcessor processor = null;
	/**
	 * Timestamp of the last frame forwarded; 0 means nothing has been forwarded yet.
	 */
	private long lastTimestamp = 0;
	
	public VideoFrameQuickSortedBuffer(VideoStreamProcessor processor) {
		// 配置队列元素排序器
		tempQueue = new PriorityQueue<MediaFrame>(capacity, new MediaFrameComparator());
		this.processor = processor;
		FIFOBuffer = processor.getFIFOBuffer();
		
	}

	public synchronized void addFrame(MediaFrame frame) {
		// 1、判断是否前一时间戳的帧，如果是，直接add到FIFO,否则，放到单独的临时列表
		// 2、如果是第一次接收帧
		
		long timestamp = frame.getTimestamp();
		long  frameInterval = frame.getFrameInterval();	
		int frameType = frame.getFrameType();
		
		if(lastTimestamp == 0)
		{
			//丢掉非I帧
			if(frameType != MediaConstWords.frameType.IFRAME)
				return;
			add2FIFO(frame);
			return;

		}

		// 已过期的帧抛弃
		if (timestamp < lastTimestamp) {
			Logger.err("discrad:" + timestamp);
			return;
		}
		
		
		// 是否为上一帧的下一帧
		if (timestamp - frameInterval == lastTimestamp) {
			add2FIFO(frame);
			add2FIFOFromTemp();
		} else {
			add2Temp(frame);
		}
	
	}
	

	private void add2Temp(MediaFrame frame) {
		
		tempQueue.add(frame);
		// 超过10个，则强制加入到帧组
		if (tempQueue.size() > 10) {
			forceAdd2FIFOFromTemp();
			
			add2FIFOFromTemp();
		}
	}

	private void add2FIFO(MediaFrame frame) {
		
		try {
			
			FIFOBuffer.addFrame(frame);
			
		} catch (Exception ex) {
			
		} finally {
			
			// This runs in finally, so lastTimestamp advances even when the FIFO add throws;
			// otherwise the frames after it would never match.
			lastTimestamp = frame.getTimestamp();
		}
		
		
	}

	private void add2FIFOFromTemp() {
		if (tempQueue.isEmpty())
			return;

		while (true) {
			MediaFrame frame = tempQueue.peek();
			if(frame==null)
				break;
			long preTimestamp = frame.getTimestamp() - frame.getFrameInterval();
			if (preTimestamp == lastTimestamp) {
				
				add2FIFO(frame);
				tempQueue.poll();
				
			} else
				break;
		}
	}
	
	
	private void forceAdd2FIFOFromTemp() {
		if (tempQueue.isEmpty())
			return;
		
		MediaFrame frame = tempQueue.poll();
		
		add2FIFO(frame);
	}
	
	
	
	public void clearBuffer() {
		
		if(tempQueue != null)
			tempQueue.clear();
	}

}
