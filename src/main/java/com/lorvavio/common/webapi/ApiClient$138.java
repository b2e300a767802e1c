package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.EnterpriseMapData;

import java.util.List;

/**
 * Success handler for code 300000. It captures the query arguments, including ishavefw and sign,
 * only to log them.
 */
class ApiClient$138
  implements Response.Listener<MyResponse>
{
  final ApiClient apiClient;
  final int servicetype;
  final int serviceDetail;
  final String point1;
  final String point2;
  final String centerPoint;
  final int ishavefw;
  final String sign;
  final ApiListener listener;

  ApiClient$138(ApiClient paramApiClient, int paramInt1, int paramInt2, String paramString1, String paramString2, String paramString3, int paramInt3, String paramString4, ApiListener paramApiListener)
  {
    this.apiClient = paramApiClient;
    this.servicetype = paramInt1;
    this.serviceDetail = paramInt2;
    this.point1 = paramString1;
    this.point2 = paramString2;
    this.centerPoint = paramString3;
    this.ishavefw = paramInt3;
    this.sign = paramString4;
    this.listener = paramApiListener;
  }

  @Override
  public void onResponse(MyResponse paramMyResponse)
  {
    // The logged URL adds ishavefw and sign after centerPoint, and the strings are appended
    // unencoded. For example, ishavefw 1 gives "...&ishavefw=1&sign=...".
    LogUtil.d(this.apiClient.logTag, new StringBuilder().append(this.apiClient.apiUrl).append("GetMapData.ashx?servicetype=").append(this.servicetype).append("&serviceDetail=").append(this.serviceDetail).append("&point1=").append(this.point1).append("&point2=").append(this.point2).append("&centerPoint=").append(this.centerPoint).append("&ishavefw=").append(this.ishavefw).append("&sign=").append(this.sign).toString());
    LogUtil.d(this.apiClient.logTag, paramMyResponse.getResponse());
    this.apiClient.errorMsg = paramMyResponse.getMessage();
    // Stays null unless status is exactly 1, so the listener must accept a null list.
    List localList = null;
    if (paramMyResponse.getStatus() == 1)
      localList = (List)new Gson().fromJson(paramMyResponse.getResponse(), new TypeToken<List<EnterpriseMapData>>()
      {
      }
      .getType());
    this.listener.notifyUpdateView(300000, this.apiClient.errorMsg, localList);
  }
}
