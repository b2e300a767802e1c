/*
 * Parses the service-area response for code 400105: it logs the body, stores the server message on
 * the shared ApiClient, wraps the body under a Data key and parses it into GsGetServiceAreaBean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.gsbean.GsGetServiceAreaBean;

import java.lang.reflect.Type;

class ServiceAreaResponseListener implements Response.Listener<MyResponse> {

	ServiceAreaResponseListener(ApiClient apiClient, ApiListener apiListener) {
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
		// type Gson needs.
		Type type = new ServiceAreaTypeToken(this).getType();

		// For example, [3] becomes {"Data":[3]}; there is no status check, so a non-JSON body
		// makes fromJson throw before the listener is notified.
		String jsonStr = "{\"Data\":" + response.getResponse() + "}";
		GsGetServiceAreaBean bean = gson.fromJson(jsonStr, type);
		listener.notifyUpdateView(400105, apiClient.errorMsg, bean);
	}
}
