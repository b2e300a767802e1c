package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

class ApiClient$107 implements Response.Listener<MyResponse>
{
  final ApiClient this$0;
  final ApiListener listener;

  ApiClient$107(ApiClient client, ApiListener listener)
  {
    this.this$0 = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.this$0.logTag, response.getResponse());
    this.this$0.errorMsg = response.getMessage();
    GetVerificeCode code = null;
    // Only status 1 is parsed into GetVerificeCode. Otherwise listeners get null under 150201 with
    // the server's message.
    if (response.getStatus() == 1) {
      code = new Gson().fromJson(response.getResponse(), GetVerificeCode.class);
    }
    this.listener.notifyUpdateView(150201, this.this$0.errorMsg, code);
  }
}
