package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.EnterpriseMapData;

import java.util.List;

/**
 * Success handler for code 300000. It keeps the map query arguments only to log the request URL.
 */
class ApiClient$134
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final int servicetype;
  final int serviceDetail;
  final String point1;
  final String point2;
  final String centerPoint;
  final ApiListener listener;

  ApiClient$134(ApiClient paramApiClient, int paramInt1, int paramInt2, String paramString1, String paramString2, String paramString3, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.servicetype = paramInt1;
    this.serviceDetail = paramInt2;
    this.point1 = paramString1;
    this.point2 = paramString2;
    this.centerPoint = paramString3;
    this.listener = paramApiListener;
  }

  @Override
  public void onResponse(MyResponse paramMyResponse)
  {
    // Rebuilt from the captured values, not read from the request. For example, servicetype 2 and
    // serviceDetail 0 log as "...GetMapData.ashx?servicetype=2&serviceDetail=0&point1=...".
    LogUtil.d(this.apiClient.logTag, new StringBuilder().append(this.apiClient.apiUrl).append("GetMapData.ashx?servicetype=").append(this.servicetype).append("&serviceDetail=").append(this.serviceDetail).append("&point1=").append(this.point1).append("&point2=").append(this.point2).append("&centerPoint=").append(this.centerPoint).toString());
    LogUtil.d(this.apiClient.logTag, paramMyResponse.getResponse());
    this.apiClient.errorMsg = paramMyResponse.getMessage();
    List localList = null;
    if (paramMyResponse.getStatus() == 1)
      localList = (List)new Gson().fromJson(paramMyResponse.getResponse(), new TypeToken<List<EnterpriseMapData>>()
      {
      }
      .getType());
    this.listener.notifyUpdateView(300000, this.apiClient.errorMsg, localList);
  }
}
