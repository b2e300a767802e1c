package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetStoreDataBean;

/**
 * Handles the 150102 store list reply, sharing its code with GetStoreDataErrorListener.
 */
class GetStoreDataResponseListener implements Response.Listener<MyResponse>
{
	final ApiClient apiClient;
	final ApiListener	listener;
	
	GetStoreDataResponseListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onResponse(MyResponse response)
	{
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetStoreDataBean info = null;
		// A GetStoreDataBean is parsed only on status 1; otherwise the view gets null and the
		// message.
		if (response.getStatus() == 1)
		{
			Gson gson = new Gson();
			info = gson.fromJson(response.getResponse(), GetStoreDataBean.class);
		}
		listener.notifyUpdateView(150102, apiClient.errorMsg, info);
	}
}
