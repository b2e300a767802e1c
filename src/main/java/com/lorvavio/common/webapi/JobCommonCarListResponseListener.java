/*
 * Parses a common-car-list reply into CommonCarListResponse without a status check, then notifies
 * the listener under a code chosen by whoever builds this listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.other.CommonCarListResponse;

class JobCommonCarListResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;
    /**
     * The caller supplies this code and it is passed back unchanged. Giving JobErrorListener the
     * same jobId makes success and failure arrive under one code.
     */
    final int           jobId;

    JobCommonCarListResponseListener(final ApiClient client, final ApiListener listener, int jobId) {
        this.client = client;
        this.listener = listener;
        this.jobId = jobId;
    }

    public void onResponse(final MyResponse response) {

        LogUtil.d(client.logTag, response.getResponse());

        client.errorMsg = response.getMessage();

        Gson gson = new Gson();

        // No status check is made here, so every reply body goes through gson.fromJson.
        CommonCarListResponse responseObj = gson.fromJson(response.getResponse(),
                CommonCarListResponse.class);
        listener.notifyUpdateView(jobId, client.errorMsg, responseObj);
    }
}
