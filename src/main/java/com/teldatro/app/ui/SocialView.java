/*
 * Share screen with several channels. Social-service buttons post the text set in init to a chosen
 * platform, and the two WeChat buttons send a web-page message with a thumbnail, through wxApi, to
 * a chat or to the timeline. Another button passes the message text to AppInfo.shareText. init
 * must run before any click, since it loads the title, text and URL and registers the WeChat app
 * id that sendReq needs.
 */
package com.teldatro.app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.util.AppInfo;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

import java.io.ByteArrayOutputStream;

@EActivity(R.layout.share_friend2)
public class SocialView extends AbsView<ViewPresenter> {
    private static final String shareKey = "YOUR_SHARE_KEY";
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * One service instance; the content set on it in init is what every share call posts.
     */
    private final UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share",
            RequestType.SOCIAL);
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    // 微信支持
    private IWXAPI wxApi;

    @AfterViews
    void init() {

        shareContent = getString(R.string.user_social_message);
        shareTitle = getString(R.string.user_social_title);
        shareUrl = getString(R.string.user_social_url);

        socialService.setShareContent(shareContent);

        // The true argument asks for signature checking of the WeChat client; registerApp must
        // come before sendReq.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }

    @Click
    void onBackClick() {
        finish();
    }

    @Click
    void onOtherShareClick() {
        AppInfo.shareText(this, null, getString(R.string.user_social_message));
    }

    @Click
    void onQzoneClick() {
        share(SHARE_MEDIA.QZONE);
    }

    @Click
    void onDoubanClick() {
        share(SHARE_MEDIA.DOUBAN);
    }

    @Click
    void onRenrenClick() {
        share(SHARE_MEDIA.RENREN);
    }

    @Click
    void onSinaClick() {
        share(SHARE_MEDIA.SINA);
    }

    @Click
    void onTencentClick() {
        share(SHARE_MEDIA.TENCENT);
    }

    @Click
    void onWeChatSessionClick() {
        try {
            // The session and timeline handlers differ only in req.scene. The thumbnail is the
            // share drawable re-encoded as PNG, where the quality 100 has no effect; any exception
            // shows the toast instead.
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = shareContent;
            msg.description = shareTitle;
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.share);
            ByteArrayOutputStream bmpStream = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.PNG, 100, bmpStream);
            msg.thumbData = bmpStream.toByteArray();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // Ties the transaction id to the millisecond the request is built.
            req.transaction = createTransactionId(null);
            req.message = msg;
            wxApi.sendReq(req);
        } catch (Exception e) {
            Toast.makeText(this, "分享失败.您可能没有安装微信.", Toast.LENGTH_SHORT).show();
        }
    }

    @Click
    void onWeChatTimelineClick() {
        try {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = shareContent;
            msg.description = shareTitle;
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.share);
            ByteArrayOutputStream bmpStream = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.PNG, 100, bmpStream);
            msg.thumbData = bmpStream.toByteArray();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timeline scene posts to the user's feed instead of a single chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.transaction = createTransactionId(null);
            req.message = msg;
            wxApi.sendReq(req);
        } catch (Exception e) {
            Toast.makeText(this, "分享失败.您可能没有安装微信.", Toast.LENGTH_SHORT).show();
        }
    }

    @Click(R.id.btn_share_yixin)
    void onYixinClick() {
    }

    /**
     * Shows the success toast only for status 200; every other code, errors included, shows the
     * cancelled message. onStart does nothing.
     */
    private void share(final SHARE_MEDIA platform) {
        socialService.postShare(this, platform, new SnsPostListener() {
            @Override
            public void onStart() {
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
                if (stCode == 200) {
                    showToast("分享成功.");
                } else {
                    showToast("分享取消.");
                }
            }
        });
    }


    /**
     * Null gives the bare millisecond time, e.g. 12345 becomes "12345"; a type is prefixed, as in
     * "img12345". Every caller here passes null.
     */
    private String createTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
