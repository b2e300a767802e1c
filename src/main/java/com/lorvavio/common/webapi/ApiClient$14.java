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

  ApiClient$14(ApiClient paramApiClient, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.listener = paramApiListener;
  }

  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    paramVolleyError.printStackTrace();
    this.listener.notifyUpdateView(900006, VolleyErrorHelper.getMessage(paramVolleyError, this.apiClient.context), null);
  }
}
