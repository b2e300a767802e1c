/*
 * Parses each successful reply into a WxAccessToken and passes it to the listener under code
 * 800000.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.webapi.bean.pay.WxAccessToken;

class ApiClient$269 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$269(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse myResponse) {
        // The response carries access credentials, so it is not logged.
        WxAccessToken wxAccessToken = new Gson().fromJson(myResponse.getResponse(), WxAccessToken.class);
        // The status is not checked, ApiClient.errorMsg is not updated and the message is always
        // empty, unlike the other listeners in this package.
        this.listener.notifyUpdateView(800000, "", wxAccessToken);
    }
}
