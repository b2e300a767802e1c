/*
 * Handles a user ticket ID reply: it logs the endpoint path and the raw body, and copies the
 * response message into client.errorMsg. When the status is 1, it parses the body into a
 * GetUserTicketIDBean. The ApiListener is notified under code 150304 either way, with null data
 * for any other status.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetUserTicketIDBean;

import java.lang.reflect.Type;

/**
 * 获取用户凭证ID回调
 */
class GetUserTicketIdResponseListener implements Response.Listener<MyResponse> {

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
	GetUserTicketIdResponseListener(ApiClient client,
			ApiListener listener) {
		super();
		this.client = client;
		this.listener = listener;
	}

	@SuppressWarnings("serial")
	@Override
	public void onResponse(MyResponse response) {
		// Only the endpoint path with a trailing "?" is logged; no parameters are added to this
		// line.
		LogUtil.d(client.logTag,client.apiUrl+"GetUserTicketID.ashx?");
		LogUtil.d(client.logTag, response.getResponse());
		client.errorMsg = response.getMessage();
		GetUserTicketIDBean dataBean = null;
		if (response.getStatus() == 1) {
			Gson gson = new Gson();
			// An anonymous TypeToken subclass captures GetUserTicketIDBean inline, doing the same
			// job as the named token classes used by the other listeners.
			Type typeOfGet = new TypeToken<GetUserTicketIDBean>() {
			}.getType();
			dataBean = gson.fromJson(response.getResponse(), typeOfGet);
		}
		listener.notifyUpdateView(150304, client.errorMsg, dataBean);
	}
}
