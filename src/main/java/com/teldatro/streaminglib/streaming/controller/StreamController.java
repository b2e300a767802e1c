package com.teldatro.streaminglib.streaming.controller;

import com.teldatro.streaminglib.streaming.LiveStreamingRequestService;
import com.teldatro.streaminglib.streaming.StreamingService;
import com.teldatro.streaminglib.streaming.VodStreamingRequestService;
import com.teldatro.streaminglib.streaming.player.AudioTrackComponent;
import com.teldatro.streaminglib.streaming.player.VideoPlayComponent;
import com.teldatro.streaminglib.streaming.processor.AudioStreamProcessor;
import com.teldatro.streaminglib.streaming.processor.VideoStreamProcessor;
import com.teldatro.streaminglib.streaming.processor.iStreamProcessor;
import com.teldatro.streaminglib.streaming.processor.interceptor.VideoFlowStatisticInterceptor;
import com.teldatro.streaminglib.streaming.protocol.MediaConstWords;
import com.teldatro.streaminglib.streaming.recorder.AudioPcmRecoder;
import com.teldatro.streaminglib.utils.BCD8421Operater;
import com.teldatro.streaminglib.utils.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 流媒体类
 */

public class StreamController {
	/**
	 * Created on the first getInstance call.
	 */
	private static StreamController instance;
	// 控制 同一时间只能播放一路音频
	private static AudioStreamProcessor audioProcessor;

	private int audioChannel;
	private String audioSimNo;
	
	// 音频数据录音对象
	private AudioPcmRecoder recorder = null;

	/**
	 * 单例
	 */
	private StreamController() {
		// The audio processor is static and built once here. Live audio, talk and media types 2
		// and 3 all share this one instance, so only one audio stream plays at a time.
		audioProcessor = new AudioStreamProcessor(new AudioTrackComponent(4000));
		// 开启流量统计线程
		VideoFlowStatisticInterceptor.getInstance().start();
	}

	/**
	 * 连接服务器
	 * @param targetIp	服务器IP
	 * @param port		服务器 监听端口
	 * @param username	用户名
	 * @param password	密码
	 */
	public void connect(String targetIp, int port, String username, String password) {
		StreamingService.connect(targetIp, port, username, password);
	}

	/**
	 * The first call builds the controller, which creates the shared audio processor and starts
	 * the flow statistic thread.
	 */
	public static StreamController getInstance() {
		if (instance == null) {
			instance = new StreamController();
		}

		return instance;
	}
	
	// 管理实况视频流处理者
	private Map<String, iStreamProcessor> streamProcessorMap = new ConcurrentHashMap<>();


	/****************************************
	 ***************实况视频信息************
	 ***************************************/

	/**
	 * 发送打开实况视频报文，并创建流处理对象
	 * 
	 * @param simNo			sim卡号
	 * @param channel		通道号
	 * @param bitStream		码流类型： 0 ：主码流(高清流) ，1：子码流(标清流)
	 * @param view			音视频解码回调组件（presenter 或 view ）
	 * @return				是否成功
	 */
	public synchronized boolean openVideoChannel(String simNo, int channel, byte bitStream, VideoPlayComponent view) {
		boolean res = false;
		// The key holds simNo as the packet header carries it (12 BCD digits), channel and media
		// type, so SIM "13800000001" channel 3 gives "013800000001-3-1". Live and playback video
		// on the same SIM and channel share keys.
		String id = formatMediaChannelId(simNo, channel, 1);
		// 如果已经开启当前实况
		if (streamProcessorMap.containsKey(id)) {
			// 先移除当前实况
			try {
				streamProcessorMap.get(id).release();
			} catch (Exception e) {
				Logger.err(e.getMessage());
			}
			streamProcessorMap.remove(id);
		}
		
		// The channel is narrowed to one byte for the request, so 200 is sent as -56 and 300 as
		// 44. The processor still gets the full int.
		byte bChannel = (byte) channel;
		try {
			// 发送 开启实况 报文
			LiveStreamingRequestService.sendOpenLiveVideoReq(simNo, bChannel, bitStream);
			// 初始化 流处理器
			iStreamProcessor process = new VideoStreamProcessor(simNo, channel, bitStream, view);
			
			// 添加 到 流处理器列表
			streamProcessorMap.put(id, process);
			// 开始 流处理器
			process.start();
			// True only once the request is sent and the processor started. Any exception is
			// logged by message and false is returned.
			res = true;
			// 调度一次
			doDispatcher();
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}

		return res;
	}
	
	/**
	 * 关闭实况视频
	 * 
	 * @param simNo			sim卡号
	 * @param channel		通道号
	 */
	public synchronized void closeVideoChannel(String simNo, int channel) {
		// The close request goes out first. If sending throws, the error is logged and the
		// processor is still released and removed from the map.
		String id = formatMediaChannelId(simNo, channel, 1);

		byte bChannel = (byte) channel;
		try {
			// 发送关闭音视频报文
			try {
				LiveStreamingRequestService.sendCloseLiveVideoAndAudioReq(simNo, bChannel);
			} catch (Exception e) {
				Logger.err(e.getMessage());
			}
			// 从流处理列表中取出当前对应通道的流，释放资源
			iStreamProcessor process = streamProcessorMap.get(id);
			if (process != null) {
				process.release();
				streamProcessorMap.remove(id);
			}
			// 调度一次
			doDispatcher();
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
	}

	/**
	 * 切换实况流码流类型
	 * @param simNo			sim卡号
	 * @param channel		通道号
	 * @param bitStream		码流类型： 0 ：主码流(高清流) ，1：子码流(标清流)
	 */
	public synchronized void changeVideoChannelBitStream(String simNo, int channel, byte bitStream) {
		// Only the request is sent; the processor keeps the bitStream it was created with.
		byte bChannel = (byte) channel;
		try {
			// 发送切换码流类型消息
			LiveStreamingRequestService.sendChangeLiveBitStreamReq(simNo, bChannel, bitStream);
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
	}
	
	/**
	 * 根据 sim卡号/通道号/码流 获取 ,对应通道的 流控制实例
	 * @param simNo			sim卡号
	 * @param channel		通道号
	 * @param mediaType		1:视频流， 2：视频音频流  3：音频流
	 * @return
	 */
	public iStreamProcessor getMediaChannel(String simNo, int channel, int mediaType) {
		// Type 1 returns the open video processor, or null if none is open. Types 2 and 3 return
		// the shared audio processor whatever simNo and channel are. Any other type returns null.
		iStreamProcessor stream = null;
		
		switch (mediaType) {
		case 1: // 视频
			// 直接查找，返回
			String id = formatMediaChannelId(simNo, channel, 1);
			stream = streamProcessorMap.get(id);
			break;

		case 2: // 视频音频
			// 直接 返回 音频流
			stream = audioProcessor;
			break;
		case 3: // 音频
			// 直接 返回 音频流
			stream = audioProcessor;
			break;
		default:
			break;
		}

		return stream;
	}

	/**
	 * 发送打开实况音频报文， 并播放音频
	 * @param simNo				sim卡号
	 * @param channel			通道号
	 *  @return					是否成功			
	 */
	public synchronized boolean openAudioChannel(String simNo, int channel) {
		boolean res = false;

		// A null or empty simNo returns false without sending anything.
		if (simNo != null && !"".equals(simNo)) {
			byte bChannel = (byte) channel;
			// The new stream is requested before the old one is closed. On a different channel,
			// the close request goes to the processor's current SIM and channel, and then the
			// processor is retargeted.
			try {
				// 发送 开启实况音频报文
				LiveStreamingRequestService.sendOpenLiveAudioReq(simNo, bChannel);
				// 判断是否同一路 音频
				boolean isSame = audioProcessor.isSameChannel(simNo, channel);
				// 如果不是同一路音频
				if (!isSame) {
					// 关闭其他的 音频
					LiveStreamingRequestService.sendCloseLiveAudioReq(audioProcessor.getSimNo(),(byte) audioProcessor.getChannel());
					// 设置同一路 音频
					audioProcessor.setSimNo(simNo);
					audioProcessor.setChannel(channel);
				}

				// 如果 音频流处理器没有处于工作状态
				if (!audioProcessor.isPlaying()) {
					// 开启处理器
					audioProcessor.start();
				}

				// 调度一次
				doDispatcher();
				res = true;
			} catch (Exception e) {
				Logger.err(e.getMessage());
			}

		}

		return res;
	}

	/**
	 * 关闭实况音频
	 * @param simNo			sim卡号
	 * @param channel			通道号
	 */
	public synchronized void closeAudioChannel(String simNo, int channel) {
		// Stops the shared processor without checking simNo or channel, so any playing audio or
		// talk ends.
		byte bChannel = (byte) channel;
		try {
			// 发送关闭实况音频报文
			LiveStreamingRequestService.sendCloseLiveAudioReq(simNo, bChannel);
			// 关闭音频处理器 = 停止播放
			if (audioProcessor.isPlaying()) {
				audioProcessor.stop();
			}
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
	}

	/**
	 * 获取所有的流处理方
	 * @return
	 */
	public Iterator<iStreamProcessor> getProcessors() {
		return streamProcessorMap.values().iterator();
	}
	
	public void doDispatcher(){
		if(streamProcessorMap.isEmpty()){
		}
	}
	
	/**
	 * Type 1 gives simNo in the header's 12 BCD digits + "-" + channel + "-1". Types 2 and 3 fall
	 * through to the single key "audio", and any other type gives an empty string.
	 */
	public static String formatMediaChannelId(String simNo, int channel, int mediaType){
		String id = "";
		switch(mediaType){
		case 1:
			id = BCD8421Operater.bcd2String2(BCD8421Operater.string2Bcd(simNo)) + "-" + channel + "-" + mediaType;
			break;
		case 2:;
		case 3:
			id = "audio";
			break;
		}
		
		return id;
	}

	/**************************************************************
	 ***************************语音对讲***************************
	 **************************************************************/

	/**
	 * 发送语音对讲请求
	 * @param simNo
	 * @param channel
	 * @return
	 */
	public synchronized boolean openTalkChannel(String simNo, int channel) {
		// Talk starts the same audio processor as live audio.
		boolean res = false;
		byte bChannel = (byte) channel;
		try {
			// 发送语音对讲请求 报文
			LiveStreamingRequestService.sendTalkReq(simNo, bChannel);

			// 音频流处理器如果没有 处于工作状态
			if(!audioProcessor.isPlaying()){
				// 开始音频流处理器
				audioProcessor.start();
			}
			// 调度一次
			doDispatcher();
			// Only one recorder exists. An earlier one, from talk or from openRecordAudio, is
			// stopped before this one replaces it.
			if(recorder!=null){
				recorder.stopRecording();
			}
			// 获取录音对象
			recorder = new AudioPcmRecoder(simNo, channel, MediaConstWords.AudioPcmPara.SAMPLE_RATE);
			// 开始录音
			recorder.startTalking();
			res = true;
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}

		return res;
	}

	/**
	 * 关闭 语音对讲
	 * 
	 * @param simNo		sim卡号
	 * @param channel	通道号
	 */
	public synchronized void closeTalkChannel(String simNo, int channel) {
		// Also stops the shared audio processor, so live audio opened with openAudioChannel stops
		// too. Any recorder is dropped, including one from openRecordAudio.
		byte bChannel = (byte) channel;
		try {
			// 发送关闭语音对讲请求报文
			LiveStreamingRequestService.sendCloseTalkReq(simNo, bChannel);
			
			// 关闭音频处理器 = 停止播放
			if (audioProcessor.isPlaying()) {
				audioProcessor.stop();
			}

			// 停止录音
			if (recorder != null) {
				recorder.stopRecording();
				recorder = null;
			}
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
	}

	/**********************************************************************
	 ***************************视频点播部分***************************
	 **********************************************************************/

	/**
	 * 发送打开回放视频报文，并创建流处理对象
	 * 
	 * @param simNo			sim卡号
	 * @param channel		通道号
	 * @param bitStream		码流类型
	 * @param playType		回放类型
	 * @param playTimes		快播倍数
	 * @param rate			流速
	 * @param startTime		开始时间
	 * @param endTime		结束时间
	 * @param view			音视频解码回调组件（view/presenter）
	 * @return		是否 发送成功
	 */
	public synchronized boolean openVodVideoChannel(String simNo, int channel, byte bitStream, byte playType, byte playTimes, byte rate,
                                                    String startTime, String endTime, VideoPlayComponent view) {
		boolean res = false;
		// Unlike live video, an id already in the map returns false without sending a request.
		// Because live and playback share keys, an open live stream on the same SIM and channel
		// also blocks playback.
		String id = formatMediaChannelId(simNo, channel, 1);
		//如果已经打开这一路流，则直接返回
		if (streamProcessorMap.containsKey(id)) {
			return res;
		}
		
		byte bChannel = (byte) channel;
		try {
			
			VodStreamingRequestService.sendOpenVodVideoReq(simNo, bChannel, bitStream, playType, playTimes, rate, startTime, endTime);
			iStreamProcessor process = new VideoStreamProcessor(simNo, channel, 1, view);
			streamProcessorMap.put(id, process);
			process.start();
			res = true;
			doDispatcher();
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}

		return res;
	}
	
	
	/**
	 * 发送打开回放视频报文，并创建流处理对象
	 * 
	 * @param simNo			sim卡号
	 * @param channel		通道号
	 * @param bitStream		码流类型
	 * @param startTime		开始时间
	 * @param endTime		结束时间
	 * @param view			音视频解码回调组件（view/presenter）
	 * @return			是否发送成功
	 */
	public synchronized boolean openVodVideoChannel(String simNo, int channel, byte bitStream,
                                                    String startTime, String endTime, VideoPlayComponent view) {
		boolean res = false;
		String id = formatMediaChannelId(simNo, channel, 1);
		//如果已经打开这一路流，则直接返回
		if (streamProcessorMap.containsKey(id)) {
			return res;
		}
		
		byte bChannel = (byte) channel;
		try {
			// This overload sends 0 for playType, playTimes and rate.
			VodStreamingRequestService.sendOpenVodVideoReq(simNo, bChannel, bitStream, (byte)0, (byte)0, (byte)0, startTime, endTime);
			iStreamProcessor process = new VideoStreamProcessor(simNo, channel, bitStream, view);
			streamProcessorMap.put(id, process);
			process.start();
			res = true;
			doDispatcher();
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}

		return res;
	}
	
	/**
	 * 关闭回放视频
	 * 
	 * @param simNo 	sim卡号
	 * @param channel	通道号
	 */
	public synchronized void closeVodVideoChannel(String simNo, int channel) {
		String id = formatMediaChannelId(simNo, channel, 1);

		byte bChannel = (byte) channel;
		try {
			// As with live close, a failed stop request is logged and the processor is still released.
			try {
				VodStreamingRequestService.sendStopVodVideoReq(simNo, bChannel);
			} catch (Exception e) {
				Logger.err(e.getMessage());
			}
			iStreamProcessor process = streamProcessorMap.get(id);
			if (process != null) {
				process.release();
				streamProcessorMap.remove(id);
			}
			doDispatcher();
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
	}
	
	/**
	 * 发送暂停视频指令
	 * @param simNo 	sim卡号
	 * @param channel	通道号
	 */
	public synchronized void pauseVodVideoChannel(String simNo, int channel) {
		formatMediaChannelId(simNo, channel, 1);

		// Only the request is sent; the local processor keeps running and the map is unchanged.
		byte bChannel = (byte) channel;
		try {
			VodStreamingRequestService.sendPauseVodVideoReq(simNo, bChannel);
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
	}
	
	/**
	 * 发送恢复播放指令
	 * @param simNo
	 * @param channel
	 */
	public synchronized void resumeVodVideoChannel(String simNo, int channel) {
		formatMediaChannelId(simNo, channel, 1);

		// As with pause, only the resume request is sent.
		byte bChannel = (byte) channel;
		try {
			VodStreamingRequestService.sendResumeVodVideoReq(simNo, bChannel);
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
	}

	
	//关闭所有依赖 程序退出
	public void closeAll(){
		// Teardown for program exit. If sendCloseAll throws, the error is logged and local audio,
		// recorder and video processors are still stopped.
		try {
			// 发送 关闭所有的流 报文
			try {
				LiveStreamingRequestService.sendCloseAll();
			} catch (Exception e) {
				Logger.err(e.getMessage());
			}
			
			//关闭音频
			if (audioProcessor.isPlaying()) {
				audioProcessor.stop();
			}

			if (recorder != null) {
				recorder.stopRecording();
				recorder = null;
			}
			// 关闭所有的视频流
			if (!streamProcessorMap.isEmpty()) {
				Iterator<iStreamProcessor> it = streamProcessorMap.values().iterator();
				while(it.hasNext()){
					iStreamProcessor process = it.next();
					// An exception from one release is logged and the loop goes on.
					try {
						process.release();
					} catch (Exception e) {
						Logger.err(e.getMessage());
					}
				}
				
				streamProcessorMap.clear();
			}
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
	}

	/**************************************************************
	 ***************************录像操作***************************
	 **************************************************************/

	/**
	 * 开启录像
	 * 
	 * @param simNo			sim卡号
	 * @param channel		通道号
	 * @param filePath		录像文件路径
	 * @return				是否开启成功
	 */
	public synchronized boolean openRecord(String simNo, int channel, String filePath) {
		boolean res = false;
		// Recording needs an open video entry for this channel; otherwise false is returned and
		// nothing starts. Every map entry is created as a VideoStreamProcessor, which the cast
		// relies on.
		String id = formatMediaChannelId(simNo, channel, 1);

		// 判断是否开启了 对应的流，不存在返回
		if (!streamProcessorMap.containsKey(id)) {
			return res;
		}

		try {
			// 获取 实况视频流处理器
			VideoStreamProcessor process = (VideoStreamProcessor) streamProcessorMap.get(id);
			// 流处理器 开启录像
			process.beginRecording(filePath);
			res = true;
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
		return res;
	}

	/**
	 * 关闭录像
	 * 
	 * @param simNo			sim卡号
	 * @param channel		通道号
	 * @return				是否关闭成功
	 */
	public synchronized boolean closeRecord(String simNo, int channel) {
		boolean res = false;
		String id = formatMediaChannelId(simNo, channel, 1);

		// 判断是否开启了 对应的流，不存在返回
		if (!streamProcessorMap.containsKey(id)) {
			return res;
		}

		try {
			// 获取 实况视频流处理器
			VideoStreamProcessor process = (VideoStreamProcessor) streamProcessorMap.get(id);
			// 流处理器 关闭录像
			process.stopRecording();

			res = true;
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
		return res;
	}

	/**
	 * 开始录制音频，不发送报文
	 * @param simNo		sim卡号
	 * @param channel	通道号
	 * @return			是否开启成功
	 */
	public synchronized boolean openRecordAudio(String simNo, int channel) {
		// No request is sent. This uses startRecording where talk uses startTalking. It shares the
		// recorder field with talk, so it ends an active talk recorder.
		boolean res = false;

		try {
			// 音频录制对象如果存在
			if (recorder != null) {
				// 关闭录音
				recorder.stopRecording();
			}
			// 重新实例化对象
			recorder = new AudioPcmRecoder(simNo, channel, MediaConstWords.AudioPcmPara.SAMPLE_RATE);
			// 开始录音
			recorder.startRecording();
			res = true;
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}

		return res;
	}

	/**
	 * 停止录音
	 * @param simNo		sim卡号
	 * @param channel	通道号
	 */
	public synchronized void closeRecordAudio(String simNo, int channel) {
		try {
			
			// 音频录制对象如果存在
			if (recorder != null) {
				// 关闭录音
				recorder.stopRecording();
				recorder = null;
			}
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
	}

	/**
	 * 画面截图
	 * @param simNo		sim卡号
	 * @param channel	通道号
	 * @param fileName	文件名
	 * @return			是否截图成功
	 */
	public synchronized boolean capture(String simNo, int channel, String fileName) {
		boolean res = false;
		String id = formatMediaChannelId(simNo, channel, 1);
		// 判断是否开启了 对应的流，不存在返回
		if (!streamProcessorMap.containsKey(id)) {
			return res;
		}

		try {
			// 获取视频流处理类
			VideoStreamProcessor process = (VideoStreamProcessor) streamProcessorMap.get(id);
			if (process != null) {
				process.capture(fileName);
			}

			// True means capture returned without throwing; the file itself is not checked here.
			res = true;
		} catch (Exception e) {
			Logger.err(e.getMessage());
		}
		return res;
	}
}
