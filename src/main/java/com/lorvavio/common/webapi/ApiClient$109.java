package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.OrderBean;

class ApiClient$109 implements Response.Listener<MyResponse>
{
  final ApiClient this$0;
  final ApiListener listener;

  ApiClient$109(ApiClient client, ApiListener listener)
  {
    this.this$0 = client;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.this$0.logTag, response.getResponse());
    this.this$0.errorMsg = response.getMessage();
    OrderBean bean = null;
    // Only status 1 is parsed into OrderBean. Otherwise listeners get null under 150002 with the
    // server's message.
    if (response.getStatus() == 1) {
      bean = new Gson().fromJson(response.getResponse(), OrderBean.class);
    }
    this.listener.notifyUpdateView(150002, this.this$0.errorMsg, bean);
  }
}
