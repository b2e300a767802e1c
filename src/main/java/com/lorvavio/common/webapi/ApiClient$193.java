package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.gsbean.GsGetETCinfoBean;

import java.lang.reflect.Type;

/**
 * Success handler for code 400103 (ETC information), typed by its token ApiClient$193$1: the body is wrapped as
 * the Data field, as for 400101/400102 ($189, $191), and parsed for every status.
 */
class ApiClient$193 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$193(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      LogUtil.d(apiClient.logTag, response.getResponse());
      apiClient.errorMsg = response.getMessage();
      Type type = new ApiClient$193$1(this).getType();
      GsGetETCinfoBean bean = new Gson().fromJson("{\"Data\":" + response.getResponse() + "}", type);
      listener.notifyUpdateView(400103, apiClient.errorMsg, bean);
   }
}
