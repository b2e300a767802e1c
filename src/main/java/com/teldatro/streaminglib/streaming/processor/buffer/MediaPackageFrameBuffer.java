/*
 * Collects the sub-packages of one fragmented frame in a priority queue ordered by
 * PackageComparator. It records the package numbers tagged FIRST and LAST to detect completeness,
 * and sums the payload lengths. The frame's metadata is set by the caller through setters.
 * formatFrame then concatenates the payloads in queue order into one MediaFrame and clears each
 * package after copying it. firstTs lets the grouped buffer discard frames whose pieces stop
 * arriving.
 */
package com.teldatro.streaminglib.streaming.processor.buffer;

import com.teldatro.streaminglib.streaming.message.MediaFrame;
import com.teldatro.streaminglib.streaming.message.MediaPackage;
import com.teldatro.streaminglib.streaming.processor.buffer.compare.PackageComparator;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;

import java.util.PriorityQueue;

public class MediaPackageFrameBuffer {

    private PriorityQueue<MediaPackage> videoList = null;

    private String simNo;
    private int channel;
    private long timestamp = 0;

    private int frameType;
    private int iFrameInterval;
    private int frameInterval;
    /**
     * With begin 0 and end -1, the completeness span is 0 until LAST arrives, which never equals a
     * size of at least 1.
     */
    private int beginPkgNo = 0;
    private int endPkgNo = -1;

    /**
     * Set from the first package added and used by the grouped buffer to expire incomplete frames;
     * a value of 0 means "not set yet".
     */
    private long firstTs = 0;

    /**
     * Sum of payload lengths; it sizes the output array in formatFrame.
     */
    private int dataTotal = 0;


    private final static int capacity = 200;

    /**
     * Package numbers joined by "&", exposed by getPkgs as "timestamp:n&n&".
     */
    private StringBuilder pkgs = new StringBuilder();

    public MediaPackageFrameBuffer() {
        videoList = new PriorityQueue<>(capacity, new PackageComparator());
    }

    public boolean addPackage(MediaPackage mp)  {
        int pkgNo = mp.getPackageNo();
        int packetTag = mp.getSubPackageTag();

        // Duplicates are not filtered: a repeated package counts again toward the queue size and
        // dataTotal.
        videoList.add(mp);
        dataTotal += mp.getDataLength();
        if(firstTs == 0) {
            firstTs = mp.getTimestamp();
        }


        pkgs.append(pkgNo).append("&");

        // Packages with any other tag are only queued and counted.
        switch (packetTag){
            case MediaConstWords.subPackageTag.FIRST:
                beginPkgNo = pkgNo;
                break;

            case MediaConstWords.subPackageTag.LAST:
                endPkgNo = pkgNo;
                break;
        }

        return isPackageFull();
    }

    /**
     * Example: FIRST is 5 and LAST is 7; after packages 5, 6 and 7 the check gives 7 - 5 + 1 == 3,
     * so the frame is full.
     */
    private boolean isPackageFull() {
        return ( endPkgNo - beginPkgNo + 1 == videoList.size());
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

    public String getPkgs(){
        return timestamp + ":" + pkgs.toString();
    }

    /**
     * Drains the queue in comparator order, copying each payload at a running offset into an array
     * of dataTotal bytes. Each package is cleared as soon as it is copied.
     */
    public MediaFrame formatFrame() throws Exception {


        byte[] bytes = new byte[dataTotal];
        // Read before the loop below empties the queue, so the pkgFull check uses the real package
        // count.
        int pkgCount = videoList.size();

        int offset = 0;

        MediaPackage pkg;
        while ( (pkg = videoList.poll()) != null) {
            int len = pkg.getDataLength();
            System.arraycopy(pkg.getData(), 0,bytes, offset, len);
            offset += len;

            clearPackage(pkg);
        }

        MediaFrame frame = new MediaFrame();
        frame.setTimestamp(timestamp);
        frame.setFrameType(frameType);
        frame.setFrameInterval(frameInterval);
        frame.setiFrameInterval(iFrameInterval);
        frame.setSimNo(simNo);
        frame.setChannel(channel);
        frame.setData(  bytes );
        frame.setPkgFull(endPkgNo - beginPkgNo + 1 == pkgCount);


        videoList.clear();

        return frame;
    }


    /**
     * Releases the packages of a frame that is being discarded without being formatted.
     */
    public void clearBuffer(){
        if(videoList.size() == 0){
            return;
        }
        MediaPackage pkg = null;
        while ( (pkg = videoList.poll()) != null) {
            pkg.clear();
        }
        videoList.clear();
    }

    private void clearPackage(MediaPackage mp) {
        mp.clear();
    }

    public long getFirstTs() {
        return firstTs;
    }

    public void setFirstTs(long firstTs) {
        this.firstTs = firstTs;
    }

    /**
     * Maps a frame type code to a label; unknown codes give an empty string.
     */
    private String frameType(int t){
        String type = "";
        switch (t) {
            case MediaConstWords.frameType.IFRAME:
                type = "I帧";
                break;
            case MediaConstWords.frameType.PFRAME:
                type = "P帧";
                break;
            case  MediaConstWords.frameType.BFRAME:
                type = "B帧";
                break;
        }
        return type;
    }


    private void printIFrame(byte[] bytes) {
    }
}
