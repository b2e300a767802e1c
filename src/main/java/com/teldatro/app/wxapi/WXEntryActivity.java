/*
 * Adds nothing; all behavior is inherited from the library's WXCallbackActivity.
 */
package com.teldatro.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
