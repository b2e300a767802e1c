package com.lorvavio.common.util;

import android.content.Intent;
import android.net.Uri;

public class IntentUtil {
	/** Opens the dialer with the number (the user places the call). */
	public static Intent getDialIntent(String phone) {
		return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
	}

	/** Calls the number. */
	public static Intent getCallIntent(String phone) {
		return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
	}

	public static Intent call(String phone) {
		return getCallIntent(phone);
	}
}
