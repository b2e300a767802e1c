/*
 * Turns a failed Volley request into an ApiListener callback under code 900001, carrying a message
 * built by VolleyErrorHelper and a null result.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorListener900001 implements Response.ErrorListener {

    final ApiClient apiClient;
    final ApiListener listener;

    ErrorListener900001(ApiClient client, ApiListener listener) {
        this.apiClient = client;
        this.listener = listener;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // The printed trace is diagnostic only; the callback below runs either way.
        error.printStackTrace();
        listener.notifyUpdateView(900001, VolleyErrorHelper.getMessage(error, apiClient.context), null);
    }

}
