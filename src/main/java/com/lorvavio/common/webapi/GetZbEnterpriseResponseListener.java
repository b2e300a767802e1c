/*
 * Handles a GetZbEnterprise reply: it logs the raw body and copies the response message into
 * client.errorMsg. When the status is 1, it parses the body into a GetZbEnterpriseBean using the
 * type from GetZbEnterpriseTypeToken. The ApiListener is notified under code 20481 regardless,
 * with null data for other statuses.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;

import java.lang.reflect.Type;

/**
 * 获取资讯企业回调
 * 
 */
class GetZbEnterpriseResponseListener implements
		Response.Listener<MyResponse> {

	/**
	 * 接口调用客户端
	 */
	final ApiClient client;

	/**
	 * 回调生成者
	 */
	final ApiListener listener;

	/**
	 * 构造器
	 * 
	 * @param client
	 *            接口调用客户端
	 * @param listener
	 *            回调生成者
	 */
	GetZbEnterpriseResponseListener(ApiClient client,
			ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@SuppressWarnings("serial")
	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(client.logTag, response.getResponse());
		client.errorMsg = response.getMessage();
		GetZbEnterpriseBean dataBean = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			// getType() returns the GetZbEnterpriseBean type captured by the token's generic
			// superclass.
			Type typeOfGet = new GetZbEnterpriseTypeToken(this).getType();
			dataBean = gson.fromJson(response.getResponse(), typeOfGet);
		}
		listener.notifyUpdateView(20481, client.errorMsg, dataBean);
	}
}
