package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetEnterpriseCommentBean;

class ApiClient$101 implements Response.Listener<MyResponse>
{
  final ApiClient this$0;
  final String val$pageSize;
  final String val$pageIndex;
  final String val$entId;
  final String val$serviceId;
  final ApiListener listener;

  /**
   * The four request values are kept only so the success log can print the full request URL.
   */
  ApiClient$101(ApiClient client, String pageSize, String pageIndex, String entId, String serviceId, ApiListener listener)
  {
    this.this$0 = client;
    this.val$pageSize = pageSize;
    this.val$pageIndex = pageIndex;
    this.val$entId = entId;
    this.val$serviceId = serviceId;
    this.listener = listener;
  }
  
  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.this$0.logTag, this.this$0.apiUrl + "GetEnterpriseComment.ashx?pagesize=" + this.val$pageSize + "&pageindex=" + this.val$pageIndex + "&entid=" + this.val$entId + "&serviceid=" + this.val$serviceId);
    LogUtil.d(this.this$0.logTag, response.getResponse());
    // errorMsg lives on the shared client, so other listeners reading it later see this message.
    this.this$0.errorMsg = response.getMessage();
    GetEnterpriseCommentBean bean = null;
    // Only status 1 is parsed; any other status sends a null bean under 20485.
    if (response.getStatus() == 1) {
      bean = (GetEnterpriseCommentBean)new Gson().fromJson(response.getResponse(), new ApiClient$101$1(this).getType());
    }
    this.listener.notifyUpdateView(20485, this.this$0.errorMsg, bean);
  }
}
