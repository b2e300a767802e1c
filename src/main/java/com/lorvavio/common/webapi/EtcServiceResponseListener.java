/*
 * Parses the ETC-service response for code 400104: it logs the body, stores the server message on
 * the shared ApiClient, wraps the body under a Data key and parses it into GsGetETCServiceBean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.gsbean.GsGetETCServiceBean;

import java.lang.reflect.Type;

class EtcServiceResponseListener implements Response.Listener<MyResponse> {

	EtcServiceResponseListener(ApiClient apiClient, ApiListener apiListener) {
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
		Type type = new EtcServiceTypeToken(this).getType();

		// For example, {"B":2} becomes {"Data":{"B":2}}; there is no status check, so a non-JSON
		// body makes fromJson throw before notifying.
		String jsonStr = "{\"Data\":" + response.getResponse() + "}";
		GsGetETCServiceBean bean = gson.fromJson(jsonStr, type);
		listener.notifyUpdateView(400104, apiClient.errorMsg, bean);
	}
}
