package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.EnterpriseMapData;

import java.util.List;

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

  /**
   * The captured query values are used only to rebuild the logged URL; none of them affects
   * parsing or the listener call.
   */
  ApiClient$134(ApiClient apiClient, int servicetype, int serviceDetail, String point1, String point2, String centerPoint, ApiListener listener)
  {
    this.apiClient = apiClient;
    this.servicetype = servicetype;
    this.serviceDetail = serviceDetail;
    this.point1 = point1;
    this.point2 = point2;
    this.centerPoint = centerPoint;
    this.listener = listener;
  }

  @Override
  public void onResponse(MyResponse response)
  {
    LogUtil.d(this.apiClient.logTag, new StringBuilder().append(this.apiClient.apiUrl).append("GetMapData.ashx?servicetype=").append(this.servicetype).append("&serviceDetail=").append(this.serviceDetail).append("&point1=").append(this.point1).append("&point2=").append(this.point2).append("&centerPoint=").append(this.centerPoint).toString());
    LogUtil.d(this.apiClient.logTag, response.getResponse());
    this.apiClient.errorMsg = response.getMessage();
    List list = null;
    if (response.getStatus() == 1)
      list = new Gson().fromJson(response.getResponse(), new TypeToken<List<EnterpriseMapData>>()
      {
      }
      .getType());
    this.listener.notifyUpdateView(300000, this.apiClient.errorMsg, list);
  }
}
