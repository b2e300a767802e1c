/*
 * Reports a failed Volley request to the listener under code 400001, after printing the error's
 * stack trace.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$166 implements Response.ErrorListener {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$166(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      error.printStackTrace();
      // VolleyErrorHelper builds the message from the error and the client's context; the data
      // argument is null and apiClient.errorMsg is left as it was.
      listener.notifyUpdateView(400001, VolleyErrorHelper.getMessage(error, apiClient.context), null);
   }
}
