/*
 * Reports a failed request of kind 600013, the same code ApiClient$246 uses on success, so one
 * branch on the listener side sees both outcomes.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$247
implements Response.ErrorListener {
    final ApiClient apiClient;
    final ApiListener listener;

    ApiClient$247(ApiClient apiClient, ApiListener apiListener) {
        this.apiClient = apiClient;
        this.listener = apiListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The data argument is always null here, and ApiClient.errorMsg is left unchanged.
        this.listener.notifyUpdateView(600013, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
    }
}
