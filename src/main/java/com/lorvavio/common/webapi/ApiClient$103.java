/*
 * Handles a response by logging the raw body, storing the server message in the client's shared
 * errorMsg, and parsing the body as SubmitEnterpriseCommentBean when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.SubmitEnterpriseCommentBean;

class ApiClient$103 implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$103(ApiClient client, ApiListener listener)
  {
    this.apiClient = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    SubmitEnterpriseCommentBean bean = null;
    if (response.getStatus() == 1) {
      bean = new Gson().fromJson(response.getResponse(), SubmitEnterpriseCommentBean.class);
    }
    // For any other status the listener still receives code 20486, with the message and a null
    // bean.
    this.listener.notifyUpdateView(20486, this.apiClient.errorMsg, bean);
  }
}
