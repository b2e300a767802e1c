package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.webapi.bean.YiJiaYouDetailResponse;

class ApiResponseListener900005 implements Response.Listener<MyResponse> {
	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiResponseListener900005(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// Every reply is passed to gson.fromJson without a status check, and apiClient.errorMsg is
		// forwarded without being updated here.
		Gson gson = new Gson();
		YiJiaYouDetailResponse data = gson.fromJson(response.getResponse(), YiJiaYouDetailResponse.class);
		listener.notifyUpdateView(900005, apiClient.errorMsg, data);
	}

}
