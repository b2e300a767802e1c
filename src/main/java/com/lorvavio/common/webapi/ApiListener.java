package com.lorvavio.common.webapi;

/**
 * 接口回调: each request of ApiClient ends in one call, under its event code. data[0] is the error text ("" on
 * success), data[1] the parsed bean or null, data[2] (210001 only) the server's error_code.
 */
public interface ApiListener {
	void notifyUpdateView(int event, Object... data);
}
