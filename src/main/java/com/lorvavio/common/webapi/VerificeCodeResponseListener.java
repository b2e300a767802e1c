/*
 * Handles a verification-code reply. It logs the body, stores the server message, and parses the
 * body into GetVerificeCode only when the status is 1. It then notifies the listener with code
 * 600016.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

class VerificeCodeResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;



    VerificeCodeResponseListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        LogUtil.d(client.logTag, response.getResponse());

        client.errorMsg = response.getMessage();

        // This stays null unless the status is 1, so other statuses deliver only the message.
        GetVerificeCode obj = null;

        if(response.getStatus() == 1) {

            Gson gson = new Gson();
            obj = gson.fromJson(response.getResponse(),
                    GetVerificeCode.class);
        }
        // The listener gets the server message from client.errorMsg, which was set above for every
        // reply.
        listener.notifyUpdateView(600016, client.errorMsg, obj);
    }
}
