/*
 * Callback for DecoderRunner's per-second rate text, such as "5.0kps".
 */
package com.teldatro.app.streaming.processor;

public interface iFlowScorer {
	public void getCount(String kbps);
}
