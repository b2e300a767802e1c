/*
 * Logs the user out by posting a form whose loginType field is "1".
 */
package com.teldatro.app.mvp.presenter;

import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.MeContact;
import com.teldatro.app.mvp.presenter.base.BasePresenter;

import okhttp3.FormBody;

public class MePresenter extends BasePresenter<MeContact.View> {

    public MePresenter(MeContact.View view) {
        super(view);
    }


    //退出登录
    public void logout() {
        FormBody formBody = new FormBody.Builder()
                .add("loginType", "1")
                .build();
        // A successful reply produces no view call at all; only a failure reaches the view, and it
        // shows the transport message as given.
        HttpRequestUtils.postFrom(Api.URL_LOGOUT, formBody, new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {

            }
            @Override
            public void doFailure(String message) {
                view.showMessage(message);
            }
        });
    }

}
