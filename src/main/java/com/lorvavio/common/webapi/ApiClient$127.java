package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Failure counterpart under code 20545. It sends a null payload and a message that
 * VolleyErrorHelper builds from the error and the ApiClient context.
 */
class ApiClient$127
  implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$127(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
    this.listener.notifyUpdateView(20545, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
  }
}
