package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;

import java.lang.reflect.Type;

/**
 * Success handler for code 20481. The listener is always notified, and the bean is null unless the
 * status is exactly 1.
 */
class ApiClient$122
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$122(ApiClient paramApiClient, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.listener = paramApiListener;
  }

  @Override
  public void onResponse(MyResponse paramMyResponse)
  {
    LogUtil.d(this.apiClient.logTag, paramMyResponse.getResponse());
    // Stored on the shared ApiClient first, because the notify call reads it back from there.
    this.apiClient.errorMsg = paramMyResponse.getMessage();
    GetZbEnterpriseBean localGetZbEnterpriseBean = null;
    if (paramMyResponse.getStatus() == 1)
    {
      Gson localGson = new Gson();
      Type localType = new TypeToken<GetZbEnterpriseBean>()
      {
      }
      .getType();
      localGetZbEnterpriseBean = (GetZbEnterpriseBean)localGson.fromJson(paramMyResponse.getResponse(), localType);
    }
    this.listener.notifyUpdateView(20481, this.apiClient.errorMsg, localGetZbEnterpriseBean);
  }
}
