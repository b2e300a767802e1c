/*
 * Handles a successful model-detail response for one brand id: it prints the request address built
 * from that id and logs the raw body. It then copies the server message into the shared
 * ApiClient.errorMsg and reports the parsed result to the ApiListener under code 210203.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.ListAutoModelsDetailBean;

import java.lang.reflect.Type;

class AutoModelsDetailResponseListener implements Response.Listener<MyResponse>
{
	final ApiClient apiClient;
	final String	autoBrandId;
	final ApiListener listener;
	
	AutoModelsDetailResponseListener(ApiClient apiClient, String autoBrandId, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.autoBrandId = autoBrandId;
		this.listener = listener;
	}
	
	@Override
	public void onResponse(MyResponse response)
	{
		System.out.println("http://api.example/api/ListAutoModelsDetail?mid="+autoBrandId);
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		Gson gson = new Gson();
		Type type = new AutoModelsDetailTypeToken(this).getType();
		ListAutoModelsDetailBean result;
		// There is no status check here, so the body is parsed whatever the status, unlike the
		// listeners that parse only on status 1.
		result = gson.fromJson(response.getResponse(), type);
		listener.notifyUpdateView(210203, apiClient.errorMsg, result);
	}
}
