/*
 * Handles a successful response by parsing its body as a GeoCode with Gson and handing it to the
 * listener under code 900003, with no status check.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.webapi.bean.GeoCode;

class ApiClient$1 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$1(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    GeoCode geoCode = new Gson().fromJson(response.getResponse(), GeoCode.class);
    // errorMsg is only read here, not set, so the listener gets whatever message the client last
    // stored.
    this.listener.notifyUpdateView(900003, this.apiClient.errorMsg, geoCode);
  }
}
