/*
 * Loads the list of recorded segments for a replay query and shows it in the replay view, with
 * progress calls before and after the request.
 */
package com.teldatro.app.mvp.presenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.HT;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.ReplayContact;
import com.teldatro.app.mvp.model.request.ReplayListReq;
import com.teldatro.app.mvp.model.response.ReplayListBean;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.JSON;

import java.util.List;

/**
 * 回放
 */
public class ReplayPresenter extends BasePresenter<ReplayContact.View> {

    public ReplayPresenter(ReplayContact.View view) {
        super(view);
    }


    public void queryReplayList(ReplayListReq req) {
        // onProgress runs before the request, and onComplete follows it on both the success and
        // the failure callback, so the progress state is closed however the request ends.
        view.onProgress();
        String json = JSON.toJson(req);
        HttpRequestUtils.postJson(Api.URL_REPLAY_LIST, json,new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                // onComplete runs before parsing, so it has already been called even if parsing
                // the reply throws.
                view.onComplete();
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                int code =jsonObject.get("code").getAsInt();
                if (code==200){
                    JsonArray dataArray = jsonObject.getAsJsonArray("data");
                    // data must be an array; each element binds to ReplayListBean.
                    List<ReplayListBean> replayList = JSON.fromJsonArray(dataArray.toString(), ReplayListBean.class);
                    view.replayList(replayList);
                }else{
                    view.showMessage(jsonObject.get("message").getAsString());
                }
            }

            @Override
            public void doFailure(String message) {
                view.showMessage(HT.get().getApplication().getString(R.string.str_please_check_if_the_ip_is_correct));
                // Here the message is shown before onComplete, the reverse of the order on the
                // success path.
                view.onComplete();
            }
        });
    }

}
