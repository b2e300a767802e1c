/*
 * Handles a response by logging the raw body, storing the server message in the client's shared
 * errorMsg, and parsing GetOrderListBean when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetOrderListBean;

class ApiClient$105 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$105(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    GetOrderListBean bean = null;
    if (response.getStatus() == 1) {
      // Parsing goes through the ApiClient$105$1 type token rather than a class literal.
      bean = new Gson().fromJson(response.getResponse(), new ApiClient$105$1(this).getType());
    }
    // Any other status yields code 150001 with a null bean.
    this.listener.notifyUpdateView(150001, this.apiClient.errorMsg, bean);
  }
}
