/*
 * Turns a failed inspection-detail request into an ApiListener callback under code 900002, the
 * same code its success listener uses, with a null result.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class InspectionDetailErrorListener implements Response.ErrorListener {

    final ApiClient apiClient;
    final ApiListener listener;

    InspectionDetailErrorListener(ApiClient client,ApiListener listener) {
        this.apiClient = client;
        this.listener = listener;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // The message handed on comes from VolleyErrorHelper using the client's context.
        error.printStackTrace();
        listener.notifyUpdateView(900002, VolleyErrorHelper.getMessage(error, apiClient.context), null);
    }

}
