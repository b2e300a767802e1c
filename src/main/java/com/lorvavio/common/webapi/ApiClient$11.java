/*
 * Handles a response by parsing the body as TianYiNearByResponse, logging it, and taking errorMsg
 * from the error field inside that parsed object rather than from the MyResponse message.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.TianYiNearByResponse;

class ApiClient$11 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$11(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    // The body is parsed before logging and with no status check.
    TianYiNearByResponse nearByResponse = new Gson().fromJson(response.getResponse(), TianYiNearByResponse.class);
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    // An empty error string clears errorMsg; a non-empty one replaces it.
    if (nearByResponse.getResponse().getError().length() > 0) {
      this.apiClient.errorMsg = nearByResponse.getResponse().getError();
    } else {
      this.apiClient.errorMsg = "";
    }
    // The listener gets the parsed object under code 900009 even when its embedded error is set.
    this.listener.notifyUpdateView(900009, this.apiClient.errorMsg, nearByResponse);
  }
}
