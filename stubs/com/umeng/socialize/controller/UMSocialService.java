// Stand-in for Umeng sharing's UMSocialService (the share SDK can't be had here): keeps the share content; a post
// reaches no platform, so the listener hears it started and ended with status 40000 (not shared), which the
// screens show as cancelled.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

public class UMSocialService {
    public static final int STATUS_NOT_SHARED = 40000;

    private final String descriptor;
    private String shareContent;

    UMSocialService(String descriptor) {
        this.descriptor = descriptor;
    }

    public void setShareContent(String content) {
        this.shareContent = content;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void postShare(Context context, final SHARE_MEDIA platform, final SnsPostListener listener) {
        if (listener == null) return;
        listener.onStart();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, STATUS_NOT_SHARED, new SocializeEntity(descriptor, shareContent));
            }
        });
    }
}
