/*
 * Handles a reply for code 210001. It logs the raw body, records the server message on the shared
 * client and parses a ValitedUser only when the server status is 1, then notifies the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.ValitedUser;

class ApiClient$171 implements Response.Listener<MyResponse> {
   final ApiClient apiClient;
   final ApiListener listener;
   ApiClient$171(ApiClient apiClient, ApiListener listener) {
      this.apiClient = apiClient;
      this.listener = listener;
   }

   @Override
   public void onResponse(MyResponse response) {
      LogUtil.d(apiClient.logTag, response.getResponse());
      // This field is shared by all handlers on the client, so the latest reply's message wins.
      apiClient.errorMsg = response.getMessage();
      ValitedUser valitedUser = null;
      // Any status other than 1 leaves valitedUser null, e.g. status 0 yields
      // notifyUpdateView(210001, message, null).
      if(response.getStatus() == 1) {
            valitedUser = new Gson().fromJson(response.getResponse(), ValitedUser.class);
      }
      listener.notifyUpdateView(210001, apiClient.errorMsg, valitedUser);
   }
}
