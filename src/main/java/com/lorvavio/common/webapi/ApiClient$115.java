/*
 * Handles a response by logging the raw body, storing the server message in the client's shared
 * errorMsg, and parsing a CommonResponse when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.CommonResponse;

class ApiClient$115 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$115(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    CommonResponse commonResponse = null;
    if (response.getStatus() == 1) {
      commonResponse = new Gson().fromJson(response.getResponse(), CommonResponse.class);
    }
    // Any other status leaves commonResponse null, and it is still sent under code 12291.
    this.listener.notifyUpdateView(12291, this.apiClient.errorMsg, commonResponse);
  }
}
