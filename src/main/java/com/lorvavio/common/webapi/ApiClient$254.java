/*
 * Reports a failed request of kind 600012, matching ApiClient$253. It prints the stack trace and
 * passes the listener a message from VolleyErrorHelper, built with the client's context, with null
 * data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$254
implements Response.ErrorListener {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$254(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.listener.notifyUpdateView(600012, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
    }
}
