/*
 * Handles a reply for code 210005. It logs the raw body, stores the server message on the shared
 * client and forwards a GetVerificeCode built from the body to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

class ApiClient$175 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$175(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      LogUtil.d(apiClient.logTag, response.getResponse());
      apiClient.errorMsg = response.getMessage();
      GetVerificeCode getVerificeCode = null;
      // Parsing happens only for status 1; for any other status the listener gets the message and
      // null, e.g. status 0 → notifyUpdateView(210005, message, null).
      if(response.getStatus() == 1) {
            getVerificeCode = new Gson().fromJson(response.getResponse(), GetVerificeCode.class);
      }
      listener.notifyUpdateView(210005, apiClient.errorMsg, getVerificeCode);
   }
}
