// Stand-in for Umeng analytics' MobclickAgent (no analytics service here): the page hooks count nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
