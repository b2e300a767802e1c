/*
 * Parses a car-model reply into CarListModelsResponse whatever its status, then passes it to the
 * listener with code 600006 and the server message.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.other.CarListModelsResponse;

class CarListModelsResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;

    CarListModelsResponseListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        LogUtil.d(client.logTag, response.getResponse());

        // The message is written to the shared client before parsing, so it stays set even if
        // gson.fromJson throws.
        client.errorMsg = response.getMessage();

        Gson gson = new Gson();

        // There is no try or status check, so an exception from gson.fromJson escapes before the listener is
        // notified.
        CarListModelsResponse responseObj = gson.fromJson(response.getResponse(),
                CarListModelsResponse.class);
        // CarListModelsErrorListener reports failed requests with this same 600006.
        listener.notifyUpdateView(600006, client.errorMsg, responseObj);
    }
}
