package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Success handler for code 500006. ListErrorListener reports failures under the same code.
 */
class ApiClient$219 implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;



    ApiClient$219(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        LogUtil.d("VolleyPatterns", response.getResponse());

        client.errorMsg = response.getMessage();

        Gson gson = new Gson();

        Type tType = new ApiClient$219$1(this).getType();

        // Nothing checks the status here, so the response text always goes to gson.fromJson and its result
        // is taken as a List.
        List items = gson.fromJson(response.getResponse(),
                tType);

        listener.notifyUpdateView(500006, client.errorMsg, items);
    }
}
