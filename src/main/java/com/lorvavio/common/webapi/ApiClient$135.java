package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure path for code 300000. The listener gets null instead of a list, with the
 * VolleyErrorHelper message.
 */
class ApiClient$135
  implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$135(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
    this.listener.notifyUpdateView(300000, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
  }
}
