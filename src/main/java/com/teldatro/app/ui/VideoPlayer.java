package com.teldatro.app.ui;

import android.content.Context;
import android.content.Intent;

import com.lorvavio.common.webapi.wzbean.VListBean;
import com.zj.pub.mcu.JniRealtimePlayer;

/**
 * Opens a traffic camera in the live player, which reads the camera's PU id as "id" and its name as "title".
 */
final class VideoPlayer {
	private VideoPlayer() {
	}

	static void play(Context context, VListBean camera) {
		Intent intent = new Intent(context, JniRealtimePlayer.class);
		intent.putExtra("id", camera.getPuid());
		intent.putExtra("title", camera.getName());
		context.startActivity(intent);
	}
}
