/*
 * Handles a GetWzfromJH reply: it logs the raw body and copies the response message into
 * client.errorMsg. When the status is 1, it parses the body into a GetWzfromJHBean via
 * GetWzfromJHTypeToken. The ApiListener is notified under code 230001 in every case, and gets null
 * data otherwise.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetWzfromJHBean;

import java.lang.reflect.Type;

/**
 * GetWzfromJH 接口回调
 * 
 */
class GetWzfromJHResponseListener implements Response.Listener<MyResponse> {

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
	GetWzfromJHResponseListener(ApiClient client, ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@SuppressWarnings("serial")
	@Override
	public void onResponse(MyResponse response) {
		LogUtil.d(client.logTag, response.getResponse());
		client.errorMsg = response.getMessage();
		GetWzfromJHBean dataBean = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			// The token subclass carries GetWzfromJHBean as its type argument, which getType()
			// returns for Gson.
			Type typeOfGet = new GetWzfromJHTypeToken(this).getType();
			dataBean = gson.fromJson(response.getResponse(), typeOfGet);
		}
		listener.notifyUpdateView(230001, client.errorMsg, dataBean);
	}
}
