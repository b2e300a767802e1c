/*
 * Describes a per-channel stream processor: start, stop and release, package intake, identity
 * getters, flow counters that can be read and reset, and a counter that getTimes decrements and
 * resetTimes restores.
 */
package com.teldatro.streaminglib.streaming.processor;

import com.teldatro.streaminglib.streaming.message.MediaPackage;
import com.teldatro.streaminglib.streaming.processor.interceptor.VideoFlowData;

public interface iStreamProcessor {

    void start();

    void putPackage(MediaPackage mp);

    void stop();

    void release();

    boolean isPlaying();

    String getSimNo();

    int getChannel();

    int getBitStream();

    String getProcessorType();

    VideoFlowData getCount();

    void reCount();

    int getTimes();

    void resetTimes();

}
