/*
 * Reports a failed request to the listener under code 150201, the code ApiClient$107 uses on
 * success, with a VolleyErrorHelper message and null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ApiClient$108 implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$108(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
    this.listener.notifyUpdateView(150201, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
  }
}
