package com.zj.pub.mcu;

import android.content.DialogInterface;

/**
 * The player's prompt was confirmed: when it told of a stop, the player closes.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
	private final JniRealtimePlayer player;
	private final boolean isStop;

	public DialogClickListener(JniRealtimePlayer player, boolean isStop) {
		this.player = player;
		this.isStop = isStop;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (isStop) {
			player.exitPlayer();
		}
	}
}
