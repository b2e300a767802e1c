/*
 * Handles a successful sticker request. It logs the raw body, stores the server message in the
 * shared ApiClient.errorMsg, and reports to the ApiListener under code 210301, the same code the
 * matching error listener uses.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetCarStickerBean;

class CarStickerResponseListener implements Response.Listener<MyResponse>
{
	final ApiClient apiClient;
	final ApiListener	listener;
	
	CarStickerResponseListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onResponse(MyResponse response)
	{
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetCarStickerBean info = null;
		// Only status 1 is parsed into GetCarStickerBean; any other status sends null along with
		// the server message.
		if (response.getStatus() == 1)
		{
			Gson gson = new Gson();
			info = gson.fromJson(response.getResponse(), GetCarStickerBean.class);
		}
		listener.notifyUpdateView(210301, apiClient.errorMsg, info);
	}
}
