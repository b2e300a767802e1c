/*
 * Orders media frames by ascending timestamp; it never returns 0, so equal timestamps give 1 and
 * the first argument sorts after the second.
 */
package com.teldatro.app.streaming.processor.buffer.compare;

import com.teldatro.app.streaming.message.MediaFrame;

import java.util.Comparator;

public class MediaFrameComparator implements Comparator<MediaFrame> {
    @Override
    public int compare(MediaFrame o1, MediaFrame o2) {
        long timestamp = o1.getTimestamp() - o2.getTimestamp();
        if(timestamp < 0) return  -1;
        else return 1;
    }
}
