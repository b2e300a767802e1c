package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetUserTicketIDBean;

/**
 * Success handler for code 150304 (the user's ticket id), typed by its token ApiClient$142$1; only status 1 is
 * parsed, as in GetUserTicketIdResponseListener.
 */
class ApiClient$142 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$142(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      LogUtil.d(apiClient.logTag, response.getResponse());
      apiClient.errorMsg = response.getMessage();
      GetUserTicketIDBean bean = null;
      if (response.getStatus() == 1) {
         bean = new Gson().fromJson(response.getResponse(), new ApiClient$142$1(this).getType());
      }
      listener.notifyUpdateView(150304, apiClient.errorMsg, bean);
   }
}
