/*
 * Reassembles one video frame that arrived split over several packages. Each added package goes
 * into a queue ordered by PackageComparator, its data length is added to a running total, and the
 * numbers of the first and last sub-packages are recorded. When the number of packages held equals
 * the span from the first number to the last, addPackage reports the frame complete. formatFrame
 * then joins the payloads in queue order into one MediaFrame, which also carries the metadata set
 * through the setters.
 */
package com.teldatro.app.streaming.processor.buffer;

import com.teldatro.app.streaming.message.MediaFrame;
import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.processor.buffer.compare.PackageComparator;
import com.teldatro.app.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.utils.ByteUtil;

import java.util.PriorityQueue;

/**
 * 同一视频帧缓存
 *
 */
public class MediaPackageFrameBuffer {
	
	private static final int capacity = 200;
	
	private PriorityQueue<MediaPackage> videoList = null;

	private long timestamp = 0;
	private int frameType;
	private int iFrameInterval;
	private int frameInterval;
	private String simNo;
	private int channel;
	
	private int beginPkgNo = 0;  //分包开始包序号
    /**
     * With begin 0 and end -1 the expected span is 0, so isPackageFull stays false while any
     * package is held until a LAST sub-package arrives.
     */
    private int endPkgNo = -1; //分包结束包序号
    
    /**
     * Timestamp of the first package added; MediaPackageGroupedBuffer uses it to age out buffers
     * that never complete.
     */
    private long firstTs = 0;
    
    private int dataTotal = 0;
    
    private StringBuilder pkgs = new StringBuilder();
    
	public MediaPackageFrameBuffer() {
		videoList = new PriorityQueue<MediaPackage>(capacity, new PackageComparator());

	}

	/**
	 * 增加一个包到videoList里
	 * @param mp
	 * @return true  完整包 
	 */
	public boolean addPackage(MediaPackage mp) {
		
		int packageNo = mp.getPackageNo();
		
		
		int subPackageTag = mp.getSubPackageTag();
			
		videoList.add(mp);
		
		dataTotal += mp.getDataLength();
		
		// A package timestamp of 0 leaves firstTs at 0, so a later package sets it instead.
		if(firstTs == 0)
			firstTs  = mp.getTimestamp();
		
		// Records every package number in arrival order, for example "5&6&7&", which getPkgs
		// returns prefixed with the frame timestamp.
		pkgs.append(packageNo).append("&");
		
		if(subPackageTag == MediaConstWords.subPackageTag.FIRST)
		{
			beginPkgNo = packageNo;
		}
		else if(subPackageTag == MediaConstWords.subPackageTag.LAST)
		{
			endPkgNo = packageNo;
		}
		
		return isPackageFull();
	
	}
	
	private boolean isPackageFull() {
		// Example: FIRST numbered 10 and LAST numbered 12 gives 12 - 10 + 1 = 3, so the frame
		// counts as complete once three packages are held. Packages are counted, not matched by
		// number, so a repeated package counts again.
		return (endPkgNo - beginPkgNo + 1 == videoList.size());
	}
	
	

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	
	public int getFrameType() {
		return frameType;
	}

	public void setFrameType(int frameType) {
		this.frameType = frameType;
	}

	public int getiFrameInterval() {
		return iFrameInterval;
	}

	public void setiFrameInterval(int iFrameInterval) {
		this.iFrameInterval = iFrameInterval;
	}

	public int getFrameInterval() {
		return frameInterval;
	}

	public void setFrameInterval(int frameInterval) {
		this.frameInterval = frameInterval;
	}

	public String getSimNo() {
		return simNo;
	}

	public void setSimNo(String simNo) {
		this.simNo = simNo;
	}

	public int getChannel() {
		return channel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}
	
	public String getPkgs()
	{
		return timestamp+":"+pkgs.toString();
	}

	public MediaFrame formatFrame() throws Exception{
		// dataTotal sums the length of every package added, so the array has room for all payloads
		// placed end to end.
		byte[] dataArray = new byte[dataTotal];
		int num = videoList.size();
		// Read before the loop below empties videoList.
		boolean pkgFull = isPackageFull();
		
		int startPos = 0;
		
		
		MediaPackage mp = null;
		// Packages are polled in PackageComparator order, so payloads are concatenated in that
		// order, each one starting where the previous one ended.
		while (true) {
			mp = videoList.poll();
			if(mp == null ) break;
			
			int len = mp.getDataLength();
			
			System.arraycopy(mp.getData(), 0, dataArray, startPos,len);
			
			
			startPos += len;
			
			// The package is cleared only after its bytes have been copied into dataArray.
			clearPackage(mp);
		}
		
		
		MediaFrame frame = new MediaFrame();
		
		frame.setTimestamp(timestamp);
		frame.setFrameType(frameType);
		frame.setFrameInterval(frameInterval);
		frame.setiFrameInterval(iFrameInterval);		
		frame.setSimNo(simNo);
		frame.setChannel(channel);
		frame.setData(dataArray);
		// The flag can be false, because formatFrame does not require the frame to be complete and
		// reports what it found.
		frame.setPkgFull(pkgFull);
		
		videoList.clear();
		
		return frame;
		
	}
	
	
	/**
	 * Discards the packages, clearing each one, without building a frame.
	 */
	public void clearBuffer() {
		
		if(videoList.size() == 0)
			return;
		
		while (true) {
			MediaPackage mp = videoList.poll();
			if(mp == null)
				break;
			else
				mp.clear();
				
		}
		videoList.clear();	
	}
	
	private void clearPackage(MediaPackage mp) {
		
		mp.clear();	
	}
	
	

	
	private void printIFrame(byte[] data) {
		System.out.print("帧数据:");
		for(byte dd : data) {
			
			System.out.print(ByteUtil.byteToHex(dd) +";");
		}
		System.out.println("");
		
	}

	
	public long getFirstTs() {
		return firstTs;
	}

	public void setFirstTs(long firstTs) {
		this.firstTs = firstTs;
	}


	private String frameType(int fType) {
		String type = "";
		switch (fType) {
		case MediaConstWords.frameType.IFRAME:
			type = "I帧";
			break;
		case MediaConstWords.frameType.PFRAME:
			type = "P帧";
			break;
		case MediaConstWords.frameType.BFRAME:
			type = "B帧";
			break;
		} 
		return type;
	}

}
