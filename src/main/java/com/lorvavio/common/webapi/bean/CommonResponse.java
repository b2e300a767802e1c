/*
 * CommonResponseListener12353 fills this bean with Gson from the reply's response text only on
 * status 1; on any other status no instance is made.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 通用结果: the server's result code ("1" = done) and its message.
 */
public class CommonResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private String retcode;
	private String message;

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
