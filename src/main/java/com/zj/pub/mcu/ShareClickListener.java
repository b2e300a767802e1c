package com.zj.pub.mcu;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.teldatro.app.R;

/**
 * The player's share button: hands the title of what plays to the system share chooser.
 */
public class ShareClickListener implements View.OnClickListener {
	private final JniRealtimePlayer player;

	public ShareClickListener(JniRealtimePlayer player) {
		this.player = player;
	}

	@Override
	public void onClick(View view) {
		CharSequence title = ((TextView) player.findViewById(R.id.tv_title)).getText();
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, title == null ? "" : title.toString());
		player.startActivity(Intent.createChooser(send, null));
	}
}
