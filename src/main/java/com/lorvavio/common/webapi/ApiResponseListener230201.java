/*
 * Handles the reply to a startup-content request. It logs a StartUpShow.ashx URL rebuilt from the
 * city and province given to the constructor, logs the body, stores the server message, and parses
 * the body into StartUpShowBean only when the status is 1.
 */
package com.lorvavio.common.webapi;

import com.google.gson.Gson;
import com.android.volley.Response;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.StartUpShowBean;

class ApiResponseListener230201 implements Response.Listener<MyResponse>
{
	final private ApiClient apiClient;
	final private String cityName;
	final private String province;
	final private ApiListener listener;

	public ApiResponseListener230201(ApiClient apiClient, String cityName, String province, ApiListener listener)
	{
		super();
		this.apiClient = apiClient;
		this.cityName = cityName;
		this.province = province;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response)
	{
		// cityName and province are URL-encoded so that the logged line looks like a real query
		// string. Neither value affects parsing.
		LogUtil.d(apiClient.logTag, apiClient.apiUrl + "StartUpShow.ashx?cityname=" + UrlUtil.encode(cityName) + "&province=" + UrlUtil.encode(province));
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();

		// The Gson instance is created even when the status check below skips parsing.
		Gson gson = new Gson();
		StartUpShowBean bean = null;

		if (response.getStatus() == 1)
			bean = gson.fromJson(response.getResponse(), StartUpShowBean.class);

		// bean is null for any status other than 1.
		listener.notifyUpdateView(230201, apiClient.errorMsg, bean);
	}
}
