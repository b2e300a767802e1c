/*
 * Handles a successful reply for code 400002. It logs the raw body under the client's log tag,
 * records the server message on the shared client, parses the body into a GsBehicleQueryBean and
 * hands both to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.gsbean.GsBehicleQueryBean;

class ApiClient$167 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$167(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      LogUtil.d(apiClient.logTag, response.getResponse());
      // errorMsg lives on the shared ApiClient, so every reply overwrites it before the listener
      // is called.
      apiClient.errorMsg = response.getMessage();
      // The body is parsed for any status; a body that is not valid JSON makes Gson throw
      // JsonSyntaxException before notifyUpdateView runs.
      GsBehicleQueryBean gsBehicleQueryBean =new Gson().fromJson(response.getResponse(), GsBehicleQueryBean.class);
      listener.notifyUpdateView(400002, apiClient.errorMsg, gsBehicleQueryBean);
   }
}
