/*
 * A click on the view this is attached to calls exitPlayer on the JniRealtimePlayer given at
 * construction.
 */
package com.zj.pub.mcu;

import android.view.View;

/**
 * The player's back button closes it.
 */
public class BackClickListener implements View.OnClickListener {
	private final JniRealtimePlayer player;

	public BackClickListener(JniRealtimePlayer player) {
		this.player = player;
	}

	@Override
	public void onClick(View view) {
		player.exitPlayer();
	}
}
