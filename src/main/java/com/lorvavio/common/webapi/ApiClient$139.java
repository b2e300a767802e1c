package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure counterpart for code 300000. It sends a null list and a message from VolleyErrorHelper
 * using the ApiClient context.
 */
class ApiClient$139
  implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$139(ApiClient apiClient, ApiListener listener)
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
