/*
 * Holds assembled video frames in arrival order in a concurrent linked queue, so producer threads
 * can add at the tail while a consumer polls from the head without extra locking.
 */
package com.teldatro.app.streaming.processor.buffer;

import com.teldatro.app.streaming.message.MediaFrame;

import java.util.concurrent.ConcurrentLinkedQueue;

public class VideoFrameFIFOBuffer {
	
	private static final int capacity = 15;
	
	private ConcurrentLinkedQueue<MediaFrame> priorityQueue = null;
	
	
	public VideoFrameFIFOBuffer() {
		priorityQueue = new ConcurrentLinkedQueue<MediaFrame>();
		
	}

	public void addFrame(MediaFrame frame) throws Exception {
		priorityQueue.add(frame);
		
	}
	
	public MediaFrame getFrame() {
		try {
			return priorityQueue.poll();
		} catch (Exception ex) {
			return null;
		}
	}

	public boolean isEmpty() {
		return priorityQueue.isEmpty();
	}

	public int getSize() {
		return priorityQueue.size();
	}
	public void removeAll() {		
		priorityQueue.clear();	
	}

	/**
	 * Unlike removeAll, this calls clear() on each frame as it is polled, and only then clears the
	 * queue. An empty queue returns at once.
	 */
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

}
