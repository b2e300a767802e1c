/*
 * Holds a video processor's frame and byte counts, which VideoFlowStatisticRunner reads on each
 * run to decide whether to reopen the channel.
 */
package com.teldatro.streaminglib.streaming.processor.interceptor;

/**
 * 视频流数据统计
 *
 */
public class VideoFlowData {

		// 帧数
		private int frameCount = 0;
		// 字节数
		private double byteCount = 0;
		
		public int getFrameCount() {
			return frameCount;
		}

		public void setFrameCount(int frameCount) {
			this.frameCount = frameCount;
		}

		public double getByteCount() {
			return byteCount;
		}

		public void setByteCount(double byteCount) {
			this.byteCount = byteCount;
		}
}
