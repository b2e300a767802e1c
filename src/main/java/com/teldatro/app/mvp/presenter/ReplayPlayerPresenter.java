/*
 * Asks the server for a playback address for a replay request and hands it to the player view as a
 * string. Every path ends in a call to replayUrl: the address when the code is 200 and data is a
 * non-empty string, and otherwise an empty string after a message.
 */
package com.teldatro.app.mvp.presenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.HT;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.ReplayPlayerContact;
import com.teldatro.app.mvp.model.request.ReplayUrlReq;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.JSON;

public class ReplayPlayerPresenter extends BasePresenter<ReplayPlayerContact.View>{


    public ReplayPlayerPresenter(ReplayPlayerContact.View view) {
        super(view);
    }

    public void queryReplayUrl(ReplayUrlReq req){
        // The request object is turned into the JSON body by JSON.toJson.
        String json = JSON.toJson(req);
        HttpRequestUtils.postJson(Api.URL_REPLAY_URL,json, new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                int code =jsonObject.get("code").getAsInt();
                // "data" must be a JSON primitive or null, and an empty or null value goes down the error path.
                if (code==200&&jsonObject.get("data")!=null&&!jsonObject.get("data").isJsonNull()&&!jsonObject.get("data").getAsString().equals("")){
                    view.replayUrl(jsonObject.get("data").getAsString());
                }else{
                    view.showMessage(jsonObject.get("message").getAsString());
                    // The empty string tells the view that no address is available; it is sent
                    // after the server message.
                    view.replayUrl("");
                }
            }

            @Override
            public void doFailure(String message) {
                view.showMessage(HT.get().getApplication().getString(R.string.str_please_check_if_the_ip_is_correct));
                // A transport failure follows the same empty-string rule, after the fixed check-IP
                // message.
                view.replayUrl("");
            }
        });
    }


}
