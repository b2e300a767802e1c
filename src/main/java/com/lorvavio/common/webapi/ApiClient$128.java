package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetEnterpriseAndServiceInfoBean;

import java.lang.reflect.Type;

/**
 * Success handler for code 20546. Status 1 is parsed into GetEnterpriseAndServiceInfoBean, and any
 * other status passes null.
 */
class ApiClient$128
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final ApiListener listener;

  ApiClient$128(ApiClient paramApiClient, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.listener = paramApiListener;
  }

  @Override
  public void onResponse(MyResponse paramMyResponse)
  {
    LogUtil.d(this.apiClient.logTag, paramMyResponse.getResponse());
    this.apiClient.errorMsg = paramMyResponse.getMessage();
    GetEnterpriseAndServiceInfoBean localGetEnterpriseAndServiceInfoBean = null;
    if (paramMyResponse.getStatus() == 1)
    {
      // A new Gson is made on each response, and nothing parsed is kept after the listener call.
      Gson localGson = new Gson();
      Type localType = new TypeToken<GetEnterpriseAndServiceInfoBean>()
      {
      }
      .getType();
      localGetEnterpriseAndServiceInfoBean = (GetEnterpriseAndServiceInfoBean)localGson.fromJson(paramMyResponse.getResponse(), localType);
    }
    this.listener.notifyUpdateView(20546, this.apiClient.errorMsg, localGetEnterpriseAndServiceInfoBean);
  }
}
