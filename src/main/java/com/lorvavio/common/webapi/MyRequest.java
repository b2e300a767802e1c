package com.lorvavio.common.webapi;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

/**
 * A request of ApiClient: the body is parsed into MyResponse, the headers set by ApiClient.setHeader go with it,
 * and a failure reaches the error listener as Volley delivers it.
 * Subclasses build a POST body in getBody().
 */
public class MyRequest extends Request<MyResponse> {
	private final Response.Listener<MyResponse> listener;
	Map<String, String> headers = Collections.emptyMap();

	public MyRequest(int method, String url, Response.Listener<MyResponse> listener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
	}

	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}

	@Override
	protected Response<MyResponse> parseNetworkResponse(NetworkResponse response) {
		try {
			String body = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
			return Response.success(MyResponse.parse(body), HttpHeaderParser.parseCacheHeaders(response));
		} catch (RuntimeException e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(MyResponse response) {
		listener.onResponse(response);
	}
}
