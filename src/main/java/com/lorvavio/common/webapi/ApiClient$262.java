/*
 * Reports a failed request of kind 600017, matching ApiClient$261. It prints the stack trace and
 * passes a VolleyErrorHelper message built with the client's context, with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$262
implements Response.ErrorListener {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$262(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.listener.notifyUpdateView(600017, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
    }
}
