/*
 * Holds one interval's frame count and byte count for a stream processor, both starting at zero;
 * the statistic runner compares the frame count against its threshold.
 */
package com.teldatro.app.streaming.processor.interceptor;

public class VideoFlowData {
    private int frameCount = 0;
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
