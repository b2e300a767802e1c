package com.zj.pub.mcu;

import android.os.Message;

/**
 * Opens the player's RTSP address in the native player and renders its frames until playing stops.
 */
public class PlayRunnable implements Runnable {
	private final JniRealtimePlayer player;

	public PlayRunnable(JniRealtimePlayer player) {
		this.player = player;
	}

	private void send(int what) {
		Message msg = new Message();
		msg.what = what;
		player.handler.sendMessage(msg);
	}

	@Override
	public void run() {
		send(player.msgOpen);
		player.rp_initilaze(0, 0);
		if (player.rp_createRtspConn(player.currentUrl) < 0 || player.rp_play() < 0) {
			player.isPlaying = false;
			send(player.msgError);
			return;
		}
		send(player.msgPlay);
		player.lastDataTime = System.currentTimeMillis();
		player.checkIdle = true;
		player.renderFrames(player.rp_playWidth(), player.rp_playHeight());
	}
}
