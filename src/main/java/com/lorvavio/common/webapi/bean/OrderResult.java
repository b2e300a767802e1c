/*
 * Serializable result bean holding the server's retcode and message as strings, the same two
 * fields as CommonResponse and SyncClientActBean.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 预约下单的结果 (150302).
 */
public class OrderResult implements Serializable {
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
