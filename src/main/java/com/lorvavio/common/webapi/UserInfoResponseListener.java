/*
 * Handles the user info reply. It logs the GetUserinfo URL with the client's sign, logs the body
 * and stores the message in apiClient.errorMsg. For status 1 it parses a GetUserInfoBean, and it
 * notifies under code 210101, as ErrorListener210101 does on failure.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetUserInfoBean;

class UserInfoResponseListener implements Listener<MyResponse> {

	final ApiClient apiClient;
	final ApiListener listener;

	UserInfoResponseListener(ApiClient apiClient, ApiListener listener) {
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// 需要处理解析 json 的信息
		LogUtil.d(apiClient.logTag, apiClient.apiUrl + "GetUserinfo.ashx?sign=" + apiClient.sign);
		LogUtil.d(apiClient.logTag, response.getResponse());

		apiClient.errorMsg = response.getMessage();
		GetUserInfoBean bean = null;
		
		// Other statuses pass a null bean.
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			bean = gson.fromJson(response.getResponse(), GetUserInfoBean.class);
		}

		// 更新界面信息 通知
		listener.notifyUpdateView(210101, apiClient.errorMsg, bean);
	}
}
