/*
 * Reports a failed request of kind 600014, matching ApiClient$251. It prints the stack trace and
 * gives the listener a message built by VolleyErrorHelper from the error and context, with null
 * data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$252
implements Response.ErrorListener {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$252(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.listener.notifyUpdateView(600014, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
    }
}
