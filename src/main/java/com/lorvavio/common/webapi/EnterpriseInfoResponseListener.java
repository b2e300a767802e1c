/*
 * Parses the enterprise-info response for code 400301: it logs the body, stores the server message
 * on the shared ApiClient, wraps the body under a Data key and parses it into
 * GsGetEnterpriseInfoBean.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.gsbean.GsGetEnterpriseInfoBean;

import java.lang.reflect.Type;

class EnterpriseInfoResponseListener implements Response.Listener<MyResponse> {

	EnterpriseInfoResponseListener(ApiClient apiClient, ApiListener apiListener) {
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
		// A TypeToken subclass keeps its generic argument at runtime, so getType yields
		// GsGetEnterpriseInfoBean for Gson.
		Type type = new EnterpriseInfoTypeToken(this).getType();

		// For example, {"A":1} becomes {"Data":{"A":1}}; there is no status check, so a body that
		// is not JSON makes fromJson throw before notifying.
		String jsonStr = "{\"Data\":" + response.getResponse() + "}";
		GsGetEnterpriseInfoBean bean = gson.fromJson(jsonStr,
				type);
		listener.notifyUpdateView(400301, apiClient.errorMsg, bean);
	}
}
