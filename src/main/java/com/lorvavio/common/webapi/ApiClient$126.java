package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetMaintianceEnterpriseListBean;

import java.lang.reflect.Type;

/**
 * Success handler for code 20545. Only status 1 triggers parsing into
 * GetMaintianceEnterpriseListBean; otherwise the listener receives null.
 */
class ApiClient$126
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$126(ApiClient paramApiClient, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.listener = paramApiListener;
  }

  @Override
  public void onResponse(MyResponse paramMyResponse)
  {
    LogUtil.d(this.apiClient.logTag, paramMyResponse.getResponse());
    // The server message is kept on ApiClient and forwarded even when status is 1, so on success
    // the listener may still receive text.
    this.apiClient.errorMsg = paramMyResponse.getMessage();
    GetMaintianceEnterpriseListBean localGetMaintianceEnterpriseListBean = null;
    if (paramMyResponse.getStatus() == 1)
    {
      Gson localGson = new Gson();
      Type localType = new TypeToken<GetMaintianceEnterpriseListBean>()
      {
      }
      .getType();
      localGetMaintianceEnterpriseListBean = (GetMaintianceEnterpriseListBean)localGson.fromJson(paramMyResponse.getResponse(), localType);
    }
    this.listener.notifyUpdateView(20545, this.apiClient.errorMsg, localGetMaintianceEnterpriseListBean);
  }
}
