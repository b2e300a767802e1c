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

  ApiClient$135(ApiClient paramApiClient, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.listener = paramApiListener;
  }

  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    paramVolleyError.printStackTrace();
    this.listener.notifyUpdateView(300000, VolleyErrorHelper.getMessage(paramVolleyError, this.apiClient.context), null);
  }
}
