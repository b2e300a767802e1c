/*
 * Reports a failed request to the listener under code 20487, with null data and a message that
 * VolleyErrorHelper builds from the error and the client's context.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$100 implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$100(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
    this.listener.notifyUpdateView(20487, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
  }
}
