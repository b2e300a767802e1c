/*
 * Groups the streaming protocol's numeric codes into nested interfaces whose fields are implicitly
 * public static final, read as MediaConstWords.frameType.IFRAME and similar.
 */
package com.teldatro.streaminglib.streaming.protocol;

public interface MediaConstWords {
	
	
	/**
	 * 多媒体类型
	 *
	 */
	public interface mediaType{
		byte BOTH = 0;
		byte VIDEO = 0x01;
		byte AUDIO = 0x03;
		byte TALK = 0x02;
		byte BROADCAST = 0x04;
		byte PASS = 0x05;
	}
	
	/**
	 * The sorted and waiting buffers compare getFrameType() against IFRAME to recognise the start
	 * of a GOP.
	 */
	public interface frameType{
		byte IFRAME = 0x00;
		byte PFRAME = 0x01;
		byte BFRAME = 0x02;
		byte AUDIO = 0x03;
		byte PASS = 0x04;
	}
	
	public interface subPackageTag{
		byte ATOM = 0x00;
		byte FIRST = 0x01;
		byte LAST = 0x02;
		byte MIDDLE = 0x03;
	}
	
	
	/**
	 * 码流类型 0:主码流 1:子码流
	 *
	 */
	public interface bitStreamType{
		byte MAIN = 0x00;
		byte SUB = 0x01;
	}
	
	/**
	 * 单媒体类型
	 *
	 */
	public interface channelMediaType{
		/**
		 * Unlike the other groups, these values are int, not byte.
		 */
		int VIDEO = 0x00;
		int AUDIO = 0x01;
		int PASS  = 0x02;
	}
	
	
	/**
	 * 关闭的多媒体类型 0:关闭通道所有音视频 1:关闭通道音频 2：关闭通道视频
	 *
	 */
	public interface closeMediaType{
		/**
		 * Same values as iMediaProtocol.closeMediaType.
		 */
		byte ALL = 0x00;
		byte AUDIO = 0x01;
		byte VIDEO = 0x02;
	}
	
	/**
	 * 播放类型
	 *
	 */
	public interface playType{
		byte LIVE = (byte)0x00;
		byte VOD = (byte)0x01;
	}
	
	/**
	 * 点播或回放控制类型
	 *
	 */
	public interface VodPlayType{
		byte BEGIN = (byte)0x00;//开始播放
		byte PAUSE = (byte)0x01;//暂停
		byte STOP = (byte)0x02;//停止
	}
	
	public interface AudioPcmPara{
		int SAMPLE_RATE = 8000;
		int ENCODING_PCM_BIT = 2;
		int CHANNEL = 1	;
	}
	
}
