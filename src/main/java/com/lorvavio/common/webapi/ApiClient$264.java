/*
 * Reports a failed request of kind 600018, matching ApiClient$263. It prints the stack trace and
 * gives the listener a VolleyErrorHelper message, with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$264
implements Response.ErrorListener {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$264(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.listener.notifyUpdateView(600018, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
    }
}
