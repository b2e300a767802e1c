/*
 * Turns the Volley response for code 500001 into a RentalCitysBean: it logs the raw body under a
 * fixed tag, stores the server message on the shared ApiClient, parses with Gson and notifies the
 * listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.rental.RentalCitysBean;

class Api500001ResponseListener implements Response.Listener<MyResponse> {

	Api500001ResponseListener(ApiClient apiClient, ApiListener apiListener) {
		this.apiClient = apiClient;
		this.listener = apiListener;
	}

	final ApiClient apiClient;
	final ApiListener listener;

	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d("VolleyPatterns", response.getResponse());

		// errorMsg is shared client state, so each response overwrites it before the listener
		// reads it.
		apiClient.errorMsg = response.getMessage();
		Gson gson = new Gson();

		// There is no status check; if the body is not valid JSON for the bean, Gson throws and
		// the listener is not notified.
		RentalCitysBean bean = gson.fromJson(response.getResponse(), RentalCitysBean.class);
		listener.notifyUpdateView(500001, apiClient.errorMsg, bean);
	}
}
