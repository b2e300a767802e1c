package com.lorvavio.common.webapi;

import com.a.a.k;
import com.android.volley.Response;
import com.lorvavio.common.webapi.bean.YiJiaYouResponse;

/**
 * Reports under code 900004 and parses the body without checking status.
 */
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
            k gson = new k();
            retContent = gson.a(response.getResponse(), YiJiaYouResponse.class);
        // Passes whatever apiClient.errorMsg already holds, because this listener never sets it.
        listener.notifyUpdateView(900004, apiClient.errorMsg, retContent);
    }
}
