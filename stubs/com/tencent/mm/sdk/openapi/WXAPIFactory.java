// Stand-in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk, not served): WeChat isn't installed here,
// so the API registers the app id it is given but sends nothing (sendReq answers false, as the SDK does then).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registered;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return true;
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                return false;
            }
        };
    }
}
