/*
 * Builds the form body for posting content. Text, city and location are URL-encoded through
 * UrlUtil, while pic, coord and the client's sign are appended as given. The result is logged and
 * sent as bytes.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;

class ContentRequest extends MyRequest {

	final ApiClient apiClient;
	final String content;
	final String city;
	final String pic;
	final String location;
	final String coord;

	ContentRequest(ApiClient apiClient, int method, String url, Listener<MyResponse> listener, ErrorListener errorListener, String content, String city,
			String pic, String location, String coord) {
		super(method, url, listener, errorListener);
		this.apiClient = apiClient;
		this.content = content;
		this.city = city;
		this.pic = pic;
		this.location = location;
		this.coord = coord;
	}

	@Override
	public byte[] getBody() {
		// Unencoded values must not contain & or =, or the body would carry extra or broken
		// fields.
		String data = "content=" + UrlUtil.encode(content) + "&city=" + UrlUtil.encode(city) + "&pic=" + pic + "&location=" + UrlUtil.encode(location) + "&coord=" + coord + "&sign=" + apiClient.sign;
		LogUtil.d("VolleyPatterns", data);
		// getBytes() uses the platform default charset.
		return data.getBytes();
	}
}
