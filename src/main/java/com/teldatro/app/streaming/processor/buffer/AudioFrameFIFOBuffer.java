/*
 * Holds audio packages in arrival order in a concurrent linked queue, so producer threads can add
 * at the tail while a consumer polls from the head without extra locking.
 */
package com.teldatro.app.streaming.processor.buffer;

import com.teldatro.app.streaming.message.MediaPackage;

import java.util.concurrent.ConcurrentLinkedQueue;

public class AudioFrameFIFOBuffer {
	
	private  static final int capacity = 300;
	
	private ConcurrentLinkedQueue<MediaPackage> priorityQueue = null;

	public AudioFrameFIFOBuffer() {
		priorityQueue = new ConcurrentLinkedQueue<MediaPackage>();

	}
	
	public void addFrame(MediaPackage frame) throws Exception {
		priorityQueue.add(frame);
		
	}

	public MediaPackage getFrame() {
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
	 * Unlike removeAll, this calls clear() on each package as it is polled, and only then clears
	 * the queue. An empty queue returns at once.
	 */
	public void clearBuffer() {
		
		if(priorityQueue.size() == 0)
			return;
		while (true) {
			MediaPackage mp = priorityQueue.poll();
			if(mp == null)
				break;
			else
				mp.clear();
				
		}
		priorityQueue.clear();	
	}
	
}
