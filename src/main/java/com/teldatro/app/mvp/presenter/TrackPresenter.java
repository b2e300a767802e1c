/*
 * Posts a track-history query to the GPS track endpoint as JSON and reports the outcome to the
 * view. The view gets onProgress before the request and onComplete from both callbacks. On
 * transport failure a fixed message from resources is shown. On success the reply is read as a
 * JSON envelope: with code 200 its "data" string goes through EncryptUtil.unZip and is mapped to a
 * TrackInfoBean, and any other code shows the envelope's "message".
 */
package com.teldatro.app.mvp.presenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.HT;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.TrackContact;
import com.teldatro.app.mvp.model.request.QueryTrackInfoReq;
import com.teldatro.app.mvp.model.response.TrackInfoBean;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.EncryptUtil;
import com.teldatro.app.utils.JSON;

public class TrackPresenter extends BasePresenter<TrackContact.View> {
    public TrackPresenter(TrackContact.View view) {
        super(view);
    }

    public void queryHistoryTrackInfo(QueryTrackInfoReq queryTrackInfoReq) {
        view.onProgress();
        String encoder = JSON.toJson(queryTrackInfoReq);
        HttpRequestUtils.postJson(Api.URL_GPS_TRACK, encoder, new iResponseProcessor() {
            @Override
            public void doFailure(String error) {
                view.showMessage(HT.get().getApplication().getString(R.string.str_please_check_if_the_ip_is_correct));
                view.onComplete();
            }

            @Override
            public void doSuccess(String result) {
                // onComplete runs before any parsing, so the progress state ends even if the
                // parsing below throws.
                view.onComplete();
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                int code = jsonObject.get("code").getAsInt();
                if (code == 200) {
                    // "data" is read as a string, not a nested object, because it holds compressed
                    // text that must be unzipped before it can be mapped.
                    String dataString = jsonObject.get("data").getAsString();
                    String unZipJson = EncryptUtil.unZip(dataString);
                    TrackInfoBean data = JSON.parseObject(unZipJson, TrackInfoBean.class);
                    view.showHistoryTrackInfo(data);

                } else {
                    // Non-200 replies are expected to carry a "message" field; getAsString on a
                    // missing field throws here.
                    String msg = jsonObject.get("message").getAsString();
                    view.showMessage(msg);
                }
            }
        });
    }
}
