/*
 * Common contract for a stream processor, which receives media packages, plays them and reports
 * flow counts.
 */
package com.teldatro.app.streaming.processor;

import com.teldatro.app.streaming.message.MediaPackage;
import com.teldatro.app.streaming.processor.interceptor.VideoFlowData;

public interface iStreamProcessor {

	/**
	 * 开始播放
	 */
	void start();
	
	/**
	 * 添加包
	 */
	void putPackage(MediaPackage pack);
	
	/**
	 * 停止播放
	 */
	void stop();
	
	/**
	 * 释放资源
	 */
	void release();
	
	/**
	 * 是否正在播放中
	 */
	boolean isPlaying();
	
	/**
	 * 返回手机号码
	 */
	String getSimNo();
	
	/**
	 * 返回通道号
	 */
	int getChannel();
	
	/**
	 * 返回码流类型
	 */
	int getBitStream();
	
	/**
	 * 统计到的流量
	 */
	VideoFlowData getCount();
	
	/**
	 * 重新统计流量
	 */
	void reCount();
	
	/**
	 * VideoStreamProcessor counts this down from 15 and resetTimes restores it.
	 */
	int getTimes();
	
	void resetTimes();
	
	String getProcessorType();
	
}
