/*
 * Sends the login request and passes the outcome to the login view. Username and password go out
 * as JSON with login type 1. A reply code of 200 passes the data object to the view unparsed. Any
 * other code shows the server message, and a transport failure shows a fixed string resource
 * resolved through the Context passed in.
 */
package com.teldatro.app.mvp.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.LoginContact;
import com.teldatro.app.mvp.model.request.LoginReq;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.JSONHelper;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<LoginContact.View> {

    public LoginPresenter(LoginContact.View view) {
        super(view);
    }

    public void login(final Context context, String userNo, String password) {
        LoginReq req = new LoginReq();
        req.setUsername(userNo);
        req.setPassword(password);
        // The login type is the number 1, the same value MePresenter sends as the loginType form
        // field when logging out.
        req.setLoginType(1);
        String jsonStr = JSONHelper.getJson(req);
        HttpRequestUtils.postJson(Api.URL_LOGIN, jsonStr, new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                int code =jsonObject.get("code").getAsInt();
                if (code==200){
                    JsonObject dataObj = jsonObject.getAsJsonObject("data");
                    // The view receives the raw JsonObject and decides itself which fields to
                    // read.
                    view.loginSuccess(dataObj);
                }else{
                    view.showMessage(jsonObject.get("message").getAsString());
                }
            }
            @Override
            public void doFailure(String message) {
                view.showMessage(context.getString(R.string.str_please_check_if_the_ip_is_correct));
            }
        });
    }



}
