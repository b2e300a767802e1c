/*
 * Orders incoming video frames by timestamp one GOP at a time. Each non-I frame is routed by its
 * GOP start, which is its timestamp minus its iFrameInterval. It goes into priorityQueue if it
 * belongs to the GOP begun by the latest I-frame, into the processor's VideoWaitingBuffer if it
 * belongs to the previous GOP, and into pFrameTmp otherwise. Each I-frame shifts the pipeline: the
 * waiting GOP goes to the processor's FIFO buffer, the current GOP moves to waiting, and parked
 * frames are matched again.
 */
package com.teldatro.streaminglib.streaming.processor.buffer;

import com.teldatro.streaminglib.streaming.message.MediaFrame;
import com.teldatro.streaminglib.streaming.processor.VideoStreamProcessor;
import com.teldatro.streaminglib.streaming.processor.buffer.compare.MediaFrameComparator;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public class VideoFrameSortedBuffer{

	/**
	 * Initial capacity only; PriorityQueue grows past it as frames arrive.
	 */
	private static final int capacity = 60;
	private PriorityQueue<MediaFrame> priorityQueue = null; 
	
	/**
	 * Parked frames of no known GOP, examined again only when the next I-frame arrives.
	 */
	private List<MediaFrame> pFrameTmp = new ArrayList<MediaFrame>();
	
	private VideoStreamProcessor processor = null;
	
	/**
	 * Timestamp of the I-frame that began the GOP in priorityQueue. It is 0 before any I-frame, so
	 * until then only frames whose timestamp equals their iFrameInterval match it.
	 */
	private long currentTimeStamp = 0;


	public VideoFrameSortedBuffer(VideoStreamProcessor processor) {
		
		priorityQueue = new PriorityQueue<MediaFrame>(capacity, new MediaFrameComparator());
		this.processor = processor;
	}
	
	public VideoStreamProcessor getProcessor() {
		return processor;
	}

	public void setProcessor(VideoStreamProcessor processor) {
		this.processor = processor;
	}

	public synchronized void addFrame(MediaFrame mediaFrame) {
		VideoWaitingBuffer waitingBuffer = processor.getVideoWaitingBuffer();
		
		int frameType = mediaFrame.getFrameType();
		long timeStamp = mediaFrame.getTimestamp();
		long iFrameInterval =  mediaFrame.getiFrameInterval();
		// A P-frame at 1040 with iFrameInterval 40 yields 1000, the timestamp of its I-frame.
		long prevTs = timeStamp - iFrameInterval;
		
		if(frameType == MediaConstWords.frameType.IFRAME){
			//I帧(也可能是插入的子码流)
			//1.表示已经收取到新的GOP,因此先将上一GOP的消息全部转存到FIFO接收队列，再将当前的流从帧排序队列转当等待队列
			waitingBuffer.move2FIFO();
			// Order matters: waitingBuffer.move2FIFO resets gopTs to 0, then move2Waiting sets it
			// to the old currentTimeStamp, which is replaced only after that. If priorityQueue is
			// empty, gopTs stays 0.
			this.move2Waiting();
			currentTimeStamp = timeStamp;
			priorityQueue.add(mediaFrame);
			
			// Parked frames are scanned again, since they may now match the new GOP or the waiting
			// GOP's new gopTs. Frames of an older GOP that match neither are dropped; frames of a
			// later GOP stay parked.
			Iterator<MediaFrame> itor = pFrameTmp.iterator();
			while(itor.hasNext()){
				MediaFrame mf = itor.next();
				
				long itorPrevTs = mf.getTimestamp() - mf.getiFrameInterval();
				
				if(itorPrevTs == currentTimeStamp){
					priorityQueue.add(mf);
					itor.remove();
				}else if(itorPrevTs == waitingBuffer.getGopTs()){
					waitingBuffer.addFrame(mf);
					itor.remove();
				}else if(itorPrevTs < currentTimeStamp){
					itor.remove();
				}
			}
		}else{
			
			if(prevTs == currentTimeStamp){//属于最近收取到的GOP
				priorityQueue.add(mediaFrame);
			}else if (prevTs == waitingBuffer.getGopTs()){//属于waitingbuffer的GOP
				waitingBuffer.addFrame(mediaFrame);
			}else{
				//暂不属于任何已知GOP,先暂存
				pFrameTmp.add(mediaFrame);
			}
		}
	}
	
	public void move2FIFO(){
		
		if(priorityQueue.isEmpty()){
			return;
		}
		
		MediaFrame mf = null;
		
		while((mf =priorityQueue.poll())!= null){
			
			try {
				// A failing add is logged and that frame is lost; draining continues with the next
				// frame in ascending timestamp order.
				processor.getFIFOBuffer().addFrame(mf);
			} catch (Exception e) {
				Logger.err(e.getMessage());
			}
		}
	}
	
	/**
	 * 数据进入等待队列，持续等待下一个GOP,准备丢帧或排序
	 */
	public void move2Waiting(){
		
		if(priorityQueue.isEmpty()){
			return;
		}
		
		MediaFrame mf = null;
		
		VideoWaitingBuffer waitingBuffer = processor.getVideoWaitingBuffer();
		
		waitingBuffer.setGopTs(currentTimeStamp);
		
		while((mf =priorityQueue.poll())!= null){
			
			try {
				waitingBuffer.addFrame(mf);
			} catch (Exception e) {
				Logger.err(e.getMessage());
			}
		}
	}
	
	/**
	 * 判断排序缓冲区的帧序列是否是完整的，即帧时戳顺序没有丢失
	 */
	private boolean isFullGop(){
		
		Iterator<MediaFrame> itor = priorityQueue.iterator();
		
		long lastTs = 0;
		while(itor.hasNext()){
			MediaFrame mf =itor.next();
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
	
	/**
	 * Calls clear on every queued frame. Parked frames are dropped without clear. When the queue
	 * is already empty, this returns early after emptying pFrameTmp.
	 */
	public void clearBuffer(){
		
		pFrameTmp.clear();
		
		if(priorityQueue.size()==0)
			return;
		
		//取出最小的一帧数据
		MediaFrame frame = null;
		
		while((frame = priorityQueue.poll())!=null){
			frame.clear();
		}
		
		priorityQueue.clear();
		
		pFrameTmp.clear();
	}

	
}
