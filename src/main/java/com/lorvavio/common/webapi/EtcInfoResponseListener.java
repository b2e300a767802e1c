/*
 * Parses the ETC-info response for code 400103: it logs the body, stores the server message on the
 * shared ApiClient, wraps the body under a Data key and parses it into GsGetETCinfoBean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.gsbean.GsGetETCinfoBean;

import java.lang.reflect.Type;

class EtcInfoResponseListener implements Response.Listener<MyResponse> {

	EtcInfoResponseListener(ApiClient apiClient, ApiListener apiListener) {
		this.apiClient = apiClient;
		this.listener = apiListener;
	}
	final ApiClient apiClient;
	final ApiListener listener;

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(apiClient.logTag, response.getResponse());

		apiClient.errorMsg = response.getMessage();
		Gson gson = new Gson();
		// The TypeToken subclass keeps its generic argument at runtime, so getType yields the bean
		// type for Gson.
		Type type = new EtcInfoTypeToken(this).getType();

		// For example, [1] becomes {"Data":[1]}; there is no status check, so a non-JSON body
		// makes fromJson throw before notifying.
		String jsonStr = "{\"Data\":" + response.getResponse() + "}";
		GsGetETCinfoBean bean = gson.fromJson(jsonStr, type);
		listener.notifyUpdateView(400103, apiClient.errorMsg, bean);
	}
}
