package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.BaiDuNearByResponse;

class ApiClient$13
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$13(ApiClient apiClient, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    BaiDuNearByResponse nearByResponse = new Gson().fromJson(response.getResponse(), BaiDuNearByResponse.class);
    // A null parse or any status other than exactly "Success" sets a fixed retry message, yet the
    // parsed object is still handed on.
    if ((nearByResponse == null) || (!nearByResponse.getStatus().equals("Success")))
      this.apiClient.errorMsg = "网络超时，请重试";
    else
      this.apiClient.errorMsg = "";
    this.listener.notifyUpdateView(900006, this.apiClient.errorMsg, nearByResponse);
    // Clears the shared message after the listener has run, so no later reader sees this result.
    this.apiClient.errorMsg = "";
  }
}
