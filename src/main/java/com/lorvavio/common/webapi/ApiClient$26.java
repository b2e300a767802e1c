/*
 * Reports a failed request of kind 600004, matching ApiClient$25. It prints the stack trace and
 * passes a VolleyErrorHelper message built from the error and context, with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$26
implements Response.ErrorListener {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$26(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.listener.notifyUpdateView(600004, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
    }
}
