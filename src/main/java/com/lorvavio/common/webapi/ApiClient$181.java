/*
 * Handles a reply for code 210101. It logs the raw body, stores the server message in the client's
 * shared errorMsg and forwards a GetUserDetail parsed from the body to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetUserDetail;

class ApiClient$181 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$181(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      LogUtil.d(apiClient.logTag, response.getResponse());
      apiClient.errorMsg = response.getMessage();
      GetUserDetail getUserDetail = null;
      // Only status 1 is parsed; any other status sends the message with null data, e.g. status 0
      // → notifyUpdateView(210101, message, null).
      if(response.getStatus() == 1) {
            getUserDetail = new Gson().fromJson(response.getResponse(), GetUserDetail.class);
      }
      listener.notifyUpdateView(210101, apiClient.errorMsg, getUserDetail);
   }
}
