/*
 * Reports a failed Volley request under code 600003, matching ApiClient$17, after printing the
 * stack trace.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$18 implements Response.ErrorListener {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$18(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      error.printStackTrace();
      // Data is null; VolleyErrorHelper builds the message from the error and the client's
      // context.
      listener.notifyUpdateView(600003, VolleyErrorHelper.getMessage(error, apiClient.context), null);
   }
}
