/*
 * Holds a return code and message for a favourite change; both are plain strings with no parsing
 * or checks, and either stays null if never set.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 收藏/取消收藏的结果 (12290).
 */
public class UpdateUserCookieBean implements Serializable {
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
