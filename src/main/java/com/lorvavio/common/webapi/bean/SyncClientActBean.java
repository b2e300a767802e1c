/*
 * Serializable result bean with the server's retcode and message as strings, copied unchecked; it
 * has the same two fields as OrderResult.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 客户端行为同步的结果 (190001).
 */
public class SyncClientActBean implements Serializable {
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
