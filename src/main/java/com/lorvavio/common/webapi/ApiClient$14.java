package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error handler for code 900006, the code ApiClient$13 reports under. It passes null instead of a
 * BaiDuNearByResponse.
 */
class ApiClient$14
  implements Response.ErrorListener
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$14(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    error.printStackTrace();
    this.listener.notifyUpdateView(900006, VolleyErrorHelper.getMessage(error, this.apiClient.context), null);
  }
}
