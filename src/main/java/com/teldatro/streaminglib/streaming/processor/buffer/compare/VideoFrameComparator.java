/*
 * Orders string keys lexicographically with String.compareTo, so "10" sorts before "9".
 */
package com.teldatro.streaminglib.streaming.processor.buffer.compare;

import java.util.Comparator;

public class VideoFrameComparator implements Comparator<String> {

	public int compare(String key0, String key1) {
		
		
		return key0.compareTo(key1);
	}
}
