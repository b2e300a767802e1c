/*
 * Handles a nearby-search response. It parses the whole body as TianYiNearByResponse before
 * logging the raw text, then reports the parsed object to the ApiListener under code 900009
 * whatever the outcome.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.TianYiNearByResponse;

class NearByResponseListener implements Response.Listener<MyResponse>
{
	final ApiClient		apiClient;
	final ApiListener	listener;

	NearByResponseListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response)
	{
		Gson gson = new Gson();
		TianYiNearByResponse result = gson.fromJson(response.getResponse(), TianYiNearByResponse.class);
		LogUtil.d(apiClient.logTag, response.getResponse());
		// Only a non-empty error text replaces ApiClient.errorMsg; otherwise the field keeps
		// whatever an earlier request left in it.
		if (result.getResponse().getError().length() > 0)
		{
			apiClient.errorMsg = result.getResponse().getError();
		}
		listener.notifyUpdateView(900009, apiClient.errorMsg, result);
	}
}
