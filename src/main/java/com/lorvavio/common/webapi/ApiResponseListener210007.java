/*
 * Handles a Volley reply for request 210007: it logs the body, stores the server message on the
 * ApiClient, and parses the body into RegisterUserCheckBean only when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.RegisterUserCheckBean;

class ApiResponseListener210007 implements Response.Listener<MyResponse>
{
	final private ApiClient apiClient;
	final private ApiListener listener;

	public ApiResponseListener210007(ApiClient apiClient, ApiListener listener)
	{
		super();
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response)
	{
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		RegisterUserCheckBean bean = null;

		if (response.getStatus() == 1)
		{
			Gson gson = new Gson();
			bean = gson.fromJson(response.getResponse(), RegisterUserCheckBean.class);
		}
		// bean is null for any status other than 1, and the receiver reads apiClient.errorMsg for
		// the reason.
		listener.notifyUpdateView(210007, apiClient.errorMsg, bean);
	}
}
