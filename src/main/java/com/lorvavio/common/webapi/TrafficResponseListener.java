/*
 * Parses the traffic response for code 400106: it logs the body, stores the server message on the
 * shared ApiClient, wraps the body under a Data key and parses it into GsGetTrafficBean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.gsbean.GsGetTrafficBean;

import java.lang.reflect.Type;

class TrafficResponseListener implements Response.Listener<MyResponse> {

	TrafficResponseListener(ApiClient apiClient, ApiListener apiListener) {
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
		// type.
		Type type = new TrafficTypeToken(this).getType();

		// For example, {"C":3} becomes {"Data":{"C":3}}; there is no status check, so a non-JSON
		// body makes fromJson throw before notifying.
		String jsonStr = "{\"Data\":" + response.getResponse() + "}";
		GsGetTrafficBean bean = gson.fromJson(jsonStr, type);
		listener.notifyUpdateView(400106, apiClient.errorMsg, bean);
	}
}
