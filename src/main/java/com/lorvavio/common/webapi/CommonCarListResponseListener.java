/*
 * Parses a common-car-list reply into CommonCarListResponse without a status check, then passes it
 * to the listener with code 600001 and the server message.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.other.CommonCarListResponse;

class CommonCarListResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;

    CommonCarListResponseListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        LogUtil.d(client.logTag, response.getResponse());

        // This is stored before parsing, so the shared client holds this reply's message even if
        // the parse fails.
        client.errorMsg = response.getMessage();

        Gson gson = new Gson();

        // Nothing checks the status, and responseObj needs gson.fromJson to return a CommonCarListResponse.
        CommonCarListResponse responseObj = gson.fromJson(response.getResponse(),
                CommonCarListResponse.class);
        // This is the same 600001 used by CommonCarListErrorListener and by
        // FirstPage300ResponseListener.
        listener.notifyUpdateView(600001, client.errorMsg, responseObj);
    }
}
