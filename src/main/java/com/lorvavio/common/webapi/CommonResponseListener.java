/*
 * Handles a reply for a common response. It stores the server message and parses the body into
 * CommonResponse only when the status is 1. It logs the retcode, then notifies the listener with
 * code 150303.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class CommonResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;

    CommonResponseListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        LogUtil.d(client.logTag, response.getResponse());

        client.errorMsg = response.getMessage();

        Gson gson = new Gson();
        // This stays null for any status other than 1, so the listener then gets the message with
        // no payload.
        CommonResponse orderResult = null;

        // Only status 1 leads to parsing and to the retcode log line.
        if(response.getStatus() == 1) {

            orderResult = gson.fromJson(response.getResponse(), CommonResponse.class);
            // A null result from gson.fromJson throws here, before the listener is notified.
            LogUtil.d(client.logTag, orderResult.getRetcode());
        }
        listener.notifyUpdateView(150303, client.errorMsg, orderResult);
    }
}
