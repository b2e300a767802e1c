package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;

import java.lang.reflect.Type;

/**
 * Same parse-and-notify path as ApiClient$122, also under code 20481 with GetZbEnterpriseBean. Any
 * status other than 1 yields null.
 */
class ApiClient$124
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$124(ApiClient paramApiClient, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.listener = paramApiListener;
  }

  @Override
  public void onResponse(MyResponse paramMyResponse)
  {
    LogUtil.d(this.apiClient.logTag, paramMyResponse.getResponse());
    // Written to the shared field before notifying. A later response overwrites it.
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
