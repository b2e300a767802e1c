/*
 * Orders strings lexicographically through String.compareTo, so "10" sorts before "9".
 */
package com.teldatro.app.streaming.processor.buffer.compare;

import java.util.Comparator;

public class VideoFrameComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }
}
