/*
 * Handles a first-page reply. It stores the server message and, only for status 1, logs the body
 * in two pieces and parses it into FirstPage300. It then notifies the listener with code 600001.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.FirstPage300;

class FirstPage300ResponseListener implements Response.Listener<MyResponse> {

    final ApiClient client;
    final ApiListener listener;



    FirstPage300ResponseListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        // This is stored before the status check, so it is set for every reply that reaches this
        // method.
        client.errorMsg = response.getMessage();


        FirstPage300 page = null;

        if(response.getStatus() == 1) {

            // the response is logged in two parts; shorter responses just skip the log
            try {

                // The first piece is the first 2000 characters and the second is the rest, so a
                // 5000-character body logs 2000 and then 3000.
                LogUtil.d(client.logTag, response.getResponse().substring(0, 2000));
                LogUtil.d(client.logTag, response.getResponse().substring(2000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Gson gson = new Gson();
            // Parsing sits outside the try, so the catch above covers only the log calls.
            page = gson.fromJson(response.getResponse(),
                    FirstPage300.class);
        }
        // This uses the same 600001 as the common-car-list listeners and ErrorListener.
        listener.notifyUpdateView(600001, client.errorMsg, page);
    }
}
