/*
 * Orders media frames by ascending timestamp for the buffers' priority queues.
 */
package com.teldatro.streaminglib.streaming.processor.buffer.compare;

import com.teldatro.streaminglib.streaming.message.MediaFrame;

import java.util.Comparator;

public class MediaFrameComparator implements Comparator<MediaFrame> {

	public int compare(MediaFrame mediaFrame0, MediaFrame mediaFrame1) {
		
		long current0 = mediaFrame0.getTimestamp();
		long current1 = mediaFrame1.getTimestamp();
		
		// Equal timestamps give 1, never 0; 100 against 140 gives -1.
		return (current0 - current1)<0 ? -1 : 1;
	}
}
