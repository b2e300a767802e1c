/*
 * Fixed values for the media message format: header length, text charset, message flag, message
 * ids, control types and close-media categories.
 */
package com.teldatro.streaminglib.streaming.protocol;

/**
 * 流媒体接口
 *
 */
public interface iMediaProtocol {
	
	/**
	 * 多媒体消息包头长度
	 */
	public final int HEADERLEN = 26;
	
	public final String STRINGCODING = "GBK";
	
	/**
	 * 消息标识
	 */
	public final byte[] FLAG = {0x30, 0x31, 0x63, 0x64};
	
	/**
	 * 输入消息定义
	 *
	 */
	public interface messageId{
		/**
		 * Each id is cast to short, though every value fits in one byte.
		 */
		public final short REQLIVE = (short)0xfe;//请求直播视频
		public final short REQPLAYBACK = (short)0xf8;//请求回放视频
		public final short CTRLLIVE = (short)0xfb;//直播流控制
		public final short CTRLPLAYBACK = (short)0xf7;//回放流控制
		public final short HEART = (short)0xfd;//心跳消息id
		public final short CLOSEMEDIA = (short)0xfc;//关闭媒体消息
	}
	
	/**
	 * 消息控制类型
	 *
	 */
	public interface controllerType{
		byte CLOSEMEDIA = (byte)0;//0:关闭音视频传输指令
		byte CHANGESTREAM = (byte)1;//1:切换码流
		byte PAUSE = (byte)2;//2:暂停该通道所有流的发送
		byte RESUME = (byte)3;//3:恢复该通道所有流的发送
		byte CLOSETALK = (byte)4;
	}
	
	/**
	 * 媒体分类
	 *
	 */
	public interface closeMediaType{
		/**
		 * Same values as MediaConstWords.closeMediaType.
		 */
		byte ALL = 0x00;
		byte AUDIO = 0x01;
		byte VIDEO = 0x02;
	}
}
