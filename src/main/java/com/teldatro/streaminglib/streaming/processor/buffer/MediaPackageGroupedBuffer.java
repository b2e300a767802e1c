/*
 * Turns a stream of media packages into complete frames. An atom package becomes a frame at once,
 * and its payload is copied before the package is cleared. Other packages are grouped by timestamp
 * into MediaPackageFrameBuffer entries in a concurrent map. When an entry completes it is
 * formatted into a frame and removed. After each grouped package, clearLostDataFrame drops entries
 * first seen more than 1000 timestamp units before the current package.
 */
package com.teldatro.streaminglib.streaming.processor.buffer;

import com.teldatro.streaminglib.streaming.message.MediaFrame;
import com.teldatro.streaminglib.streaming.message.MediaPackage;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public class MediaPackageGroupedBuffer {

    private Map<String,MediaPackageFrameBuffer> frameList = null;

    private Timer timer = null;

    public MediaPackageGroupedBuffer() {
        frameList = new ConcurrentHashMap<>();
    }

    public MediaFrame addPackage(MediaPackage mp)  {
        MediaFrame frame = null;

        long timestamp = mp.getTimestamp();
        int subPkgTag = mp.getSubPackageTag();


        // 原子包
        if(subPkgTag == MediaConstWords.subPackageTag.ATOM){
            // The finally clause clears the package whether or not formatting succeeds; the frame
            // keeps its own copy of the bytes.
            try {
                return formatAtomFrame(mp);
            } catch (Exception e) {
                return null;
            } finally {
                // 释放 package 内存
                mp.clear();
            }
        }


        // The key is the timestamp as a decimal string, so every piece of one frame must carry the
        // same timestamp. Metadata comes from whichever piece arrives first.
        MediaPackageFrameBuffer frameBuffer = frameList.get("" + timestamp);
        if(frameBuffer == null){
            frameBuffer = new MediaPackageFrameBuffer();
            frameBuffer.setSimNo(mp.getSimNo());
            frameBuffer.setChannel(mp.getChannel());
            frameBuffer.setTimestamp(timestamp);
            frameBuffer.setFrameType(mp.getPackageType());
            frameBuffer.setFrameInterval(mp.getFrameInterval());
            frameBuffer.setiFrameInterval(mp.getiFrameInterval());

            frameList.put("" + timestamp,frameBuffer);
        }



        // If formatFrame throws, null is returned and the entry stays in the map until a later
        // clearLostDataFrame pass finds it stale.
        if (frameBuffer.addPackage(mp) ) {
            try {
                frame = frameBuffer.formatFrame();
                frameList.remove("" + frameBuffer.getTimestamp());

            } catch (Exception e) {
                return null;
            }


        }
        // Runs on every grouped package, including the one that just completed a frame.
        clearLostDataFrame(timestamp,mp.getPackageNo());
        return frame;
    }


    public void clearBuffer(){
        for (MediaPackageFrameBuffer frameBuffer : frameList.values()) {
            frameBuffer.clearBuffer();
        }
        frameList.clear();
    }


    private MediaFrame formatAtomFrame(MediaPackage mp) throws Exception{
        int frameType = mp.getPackageType();
        long timestamp = mp.getTimestamp();

        MediaFrame frame = new MediaFrame();
        frame.setSimNo(mp.getSimNo());
        frame.setChannel(mp.getChannel());

        frame.setTimestamp(mp.getTimestamp());
        frame.setFrameType(mp.getPackageType());
        frame.setFrameInterval(mp.getFrameInterval());
        frame.setiFrameInterval(mp.getiFrameInterval());
        frame.setPkgFull(true);

        byte[] data = new byte[mp.getDataLength()];

        System.arraycopy(mp.getData(),0,data,0,mp.getDataLength());

        frame.setData( data );

        return frame;
    }



    /**
     * Example: with currentTs 5000, an entry whose firstTs is 3900 differs by 1100 and is cleared;
     * an entry at 4000 differs by exactly 1000 and is kept.
     */
    public void clearLostDataFrame(long currentTs,int pkgNo) {

        Iterator<MediaPackageFrameBuffer> iterator = frameList.values().iterator();
        while (iterator.hasNext()) {
            MediaPackageFrameBuffer next = iterator.next();
            if( (currentTs - next.getFirstTs()) > 1000){
                next.clearBuffer();
                iterator.remove();
            }
        }
    }
}
