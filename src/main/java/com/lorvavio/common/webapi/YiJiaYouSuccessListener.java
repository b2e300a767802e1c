/*
 * Parses every completed reply for code 900004 into YiJiaYouResponse and notifies the ApiListener,
 * with no status check and no logging.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.webapi.bean.YiJiaYouResponse;

class YiJiaYouSuccessListener implements Response.Listener<MyResponse> {

    final ApiClient apiClient;
    final ApiListener listener;

    YiJiaYouSuccessListener(ApiClient client, ApiListener listener) {
        this.apiClient = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(MyResponse response) {
        YiJiaYouResponse retContent = null;
            Gson gson = new Gson();
            // Parsing runs whatever the status, so the reply's body is always handed to Gson.
            retContent = gson.fromJson(response.getResponse(), YiJiaYouResponse.class);
        // errorMsg is not set in this listener, so it carries whatever message an earlier response
        // stored on the client.
        listener.notifyUpdateView(900004, apiClient.errorMsg, retContent);
    }
}
