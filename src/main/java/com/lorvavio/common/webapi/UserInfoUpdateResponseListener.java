/*
 * Handles the reply to a user info update. It logs an UpdateUserinfo URL rebuilt from head,
 * nickname, sex and signature, then logs the body. For status 1 it parses the body into a
 * GetVerificeCode, and it notifies under code 210102, as ErrorListener210102 does on failure.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.Listener;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

class UserInfoUpdateResponseListener implements Listener<MyResponse> {

	final ApiClient apiClient;
	final ApiListener listener;
	/**
	 * These four values only feed the log line, which therefore carries no space_bg or
	 * community_bg.
	 */
	final String head;
	final String nickname;
	final String sex;
	final String signature;

	UserInfoUpdateResponseListener(ApiClient apiClient, String head, String nickname, String sex, String signature, ApiListener listener) {
		this.apiClient = apiClient;
		this.head = head;
		this.nickname = nickname;
		this.sex = sex;
		this.signature = signature;
		this.listener = listener;
	}

	@Override
	public void onResponse(MyResponse response) {
		// 需要处理解析 json 的信息
		LogUtil.d(apiClient.logTag, apiClient.apiUrl + "UpdateUserinfo.ashx?head=" + head + "&nickname=" + UrlUtil.encode(nickname) + "&sex=" + UrlUtil.encode(sex) + "&signature=" + UrlUtil.encode(signature) + "&sign=" + apiClient.sign);
		LogUtil.d(apiClient.logTag, response.getResponse());

		apiClient.errorMsg = response.getMessage();
		GetVerificeCode bean = null;
		
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			bean = gson.fromJson(response.getResponse(), GetVerificeCode.class);
		}

		// 更新界面信息 通知
		listener.notifyUpdateView(210102, apiClient.errorMsg, bean);
	}
}
