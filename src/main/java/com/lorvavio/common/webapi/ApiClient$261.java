/*
 * Parses a successful reply of kind 600017 into TimeLineInfo when status is 1, after storing the
 * server message on the shared ApiClient. It then hands the result to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.insurance.TimeLineInfo;

class ApiClient$261 implements Response.Listener<MyResponse> {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$261(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onResponse(MyResponse myResponse) {
        LogUtil.d(this.apiClient.logTag, myResponse.getResponse());
        this.apiClient.errorMsg = myResponse.getMessage();
        // Defaults to an empty TimeLineInfo, so the listener never receives null from this path
        // when status is not 1.
        TimeLineInfo timeLineInfo = new TimeLineInfo();
        if (myResponse.getStatus() == 1) {
            timeLineInfo = new Gson().fromJson(myResponse.getResponse(), TimeLineInfo.class);
        }
        this.listener.notifyUpdateView(600017, this.apiClient.errorMsg, timeLineInfo);
    }
}
