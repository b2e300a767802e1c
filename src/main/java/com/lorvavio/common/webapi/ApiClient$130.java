package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetServiceByEntIdBean;

import java.lang.reflect.Type;

/**
 * Success handler for code 20482 producing GetServiceByEntIdBean. ApiClient$132 decodes the same
 * type under the same code.
 */
class ApiClient$130
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$130(ApiClient paramApiClient, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.listener = paramApiListener;
  }

  @Override
  public void onResponse(MyResponse paramMyResponse)
  {
    LogUtil.d(this.apiClient.logTag, paramMyResponse.getResponse());
    // Set before the status check, so the message reaches the listener whether or not the body was
    // parsed.
    this.apiClient.errorMsg = paramMyResponse.getMessage();
    GetServiceByEntIdBean localGetServiceByEntIdBean = null;
    if (paramMyResponse.getStatus() == 1)
    {
      Gson localGson = new Gson();
      Type localType = new TypeToken<GetServiceByEntIdBean>()
      {
      }
      .getType();
      localGetServiceByEntIdBean = (GetServiceByEntIdBean)localGson.fromJson(paramMyResponse.getResponse(), localType);
    }
    this.listener.notifyUpdateView(20482, this.apiClient.errorMsg, localGetServiceByEntIdBean);
  }
}
