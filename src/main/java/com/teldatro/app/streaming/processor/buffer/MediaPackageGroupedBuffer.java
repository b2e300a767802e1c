/*
 * Turns incoming video packages into frames. An unsplit package becomes a MediaFrame at once.
 * Split packages are grouped by timestamp into one MediaPackageFrameBuffer per frame, and the
 * frame is returned only when its buffer reports it complete; in that case the buffer is removed,
 * and otherwise null is returned. After each split package, any buffer whose first package is more
 * than 1000 timestamp units older than the incoming package is cleared and dropped.
 */
package com.teldatro.app.streaming.processor.buffer;

import com.teldatro.app.streaming.message.MediaFrame;
import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.protocol.MediaConstWords;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public class MediaPackageGroupedBuffer {

	/**
	 * Keyed by the frame timestamp written as a decimal string, which all packages of one frame
	 * share.
	 */
	private Map<String, MediaPackageFrameBuffer> frameList = null;
	
	private Timer timer = new Timer(true);
	
	
	public MediaPackageGroupedBuffer() {
		frameList = new ConcurrentHashMap<String, MediaPackageFrameBuffer>();
		
	}

	/**
	 * 增加一个包
	 * @param mp
	 */
	public MediaFrame addPackage(MediaPackage mp) {
		
		long timestamp = mp.getTimestamp();
		int subPackageTag = mp.getSubPackageTag();
		
		MediaFrame frame = null;
		// 未分包
		if (subPackageTag == MediaConstWords.subPackageTag.ATOM)
		{
			try
			{
				// formatAtomFrame copies the payload into a new array, so the frame stays intact
				// when the finally block clears the package. If the copy throws, null is returned
				// and the package is still cleared.
				return formatAtomFrame(mp);
			} catch(Exception ex)
			{
				return null;
			} finally {
				mp.clear();
			}

		}
		
		MediaPackageFrameBuffer packageBuffer = frameList.get(""+timestamp);

		// The first package seen for a timestamp supplies the metadata for the whole frame.
		if (packageBuffer == null) {
			
			packageBuffer = new MediaPackageFrameBuffer();
			
			packageBuffer.setSimNo(mp.getSimNo());
			packageBuffer.setChannel(mp.getChannel());
			packageBuffer.setTimestamp(timestamp);
			packageBuffer.setFrameType(mp.getPackageType());
			packageBuffer.setFrameInterval(mp.getFrameInterval());
			packageBuffer.setiFrameInterval(mp.getiFrameInterval());
			
			frameList.put(""+timestamp, packageBuffer);
		}
	
		if(packageBuffer.addPackage(mp))
		{
			try
			{
				frame = packageBuffer.formatFrame();
						
				frameList.remove(""+packageBuffer.getTimestamp());
						
			} catch(Exception ex)
			{
				return null;
			} 
		}
		
		// Runs on every split package, including one that completes a frame. Example: a buffer
		// with firstTs 5000 and an incoming timestamp of 6200 gives an offset of 1200, which is
		// over 1000, so that buffer is cleared and removed.
		clearLostDataFrame(timestamp, mp.getPackageNo());
		
		return frame;
	}

						
	/**
	 * 清除缓存
	 */
	public void clearBuffer() {
		for(MediaPackageFrameBuffer packageBuffer : frameList.values())
		{
			packageBuffer.clearBuffer();
		}
		frameList.clear();
		timer.cancel();
	}

	private MediaFrame formatAtomFrame(MediaPackage mp) throws Exception {
		
		int frameType = mp.getPackageType();
		
		long ts = mp.getTimestamp();
		
		
		MediaFrame frame = new MediaFrame();
		
		frame.setSimNo(mp.getSimNo());
		frame.setChannel(mp.getChannel());
		frame.setTimestamp(mp.getTimestamp());;
		frame.setFrameType(mp.getPackageType());		
		frame.setFrameInterval(mp.getFrameInterval());
		frame.setiFrameInterval(mp.getiFrameInterval());	
		frame.setPkgFull(true);
		
		byte[] dataArray = new byte[mp.getDataLength()];
		System.arraycopy(mp.getData(), 0, dataArray, 0, mp.getDataLength());
		
		
		
		frame.setData(dataArray);

		return frame;
		 
		
	}
	
	public void clearLostDataFrame(long timestamp, int packageNo) {
		Iterator<MediaPackageFrameBuffer> iterator = frameList.values().iterator();
		while(iterator.hasNext()) {
			MediaPackageFrameBuffer packageBuffer = iterator.next();
			long offset = timestamp - packageBuffer.getFirstTs();
			if(offset > 1000 ) {
				
				packageBuffer.clearBuffer();
				
				iterator.remove();
				
			}
		}
		
	}
	
}
