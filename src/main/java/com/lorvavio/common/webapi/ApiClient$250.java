/*
 * Reports a failed request of kind 600011, matching ApiClient$249. It prints the stack trace and
 * gives the listener a message from VolleyErrorHelper, built from the error and the client's
 * context, with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$250
implements Response.ErrorListener {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$250(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.listener.notifyUpdateView(600011, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
    }
}
