/*
 * Builds the POST body for a request that carries a bid value, logging that body before returning
 * it as bytes.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;

class BidRequest extends MyRequest {
	final ApiClient apiClient;
	final String bid;

	BidRequest(ApiClient apiClient, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String bid) {
		super(method, url, listener, errorListener);
		this.apiClient = apiClient;
		this.bid = bid;
	}

	@Override
	public byte[] getBody() {
		// CityId is a fixed value and Channel is sent empty, so only the bid changes from one
		// request to the next.
		String bodyStr = "Bid=" + bid + "&CityId=C0577&Channel=";
		LogUtil.d("VolleyPatterns", bodyStr);
		return bodyStr.getBytes();
	}
}
