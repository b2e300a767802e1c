// Stand-in for Umeng sharing's WXCallbackActivity (the share SDK can't be had here): the screen WeChat calls back;
// with no WeChat here it has nothing to hand on and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
