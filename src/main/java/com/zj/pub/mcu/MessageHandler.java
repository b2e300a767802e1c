package com.zj.pub.mcu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The live player's messages on the main thread: playing hides the loading text (a tick needs nothing), and an error, a timeout, a lost network or a broken channel ask the user and end playing.
 */
public class MessageHandler extends Handler {
	private final JniRealtimePlayer player;

	public MessageHandler(JniRealtimePlayer player) {
		super(Looper.getMainLooper());
		this.player = player;
	}

	@Override
	public void handleMessage(Message msg) {
		int what = msg.what;
		if (what == player.msgOpen) {
			player.setLoadingVisibility(1);
		} else if (what == player.msgPlay) {
			player.hideLoading();
		} else if (what == player.msgError || what == player.msgBusy) {
			player.showDialog2("视频播放失败", true);
		} else if (what == player.msgTimeout) {
			player.showDialog2("视频连接超时", true);
		} else if (what == player.msgNetworkLost) {
			player.showDialog2("网络已断开", true);
		} else if (what == player.msgTcpError) {
			player.showDialog2("视频通道已断开", true);
		}
	}
}
