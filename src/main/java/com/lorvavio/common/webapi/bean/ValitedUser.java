/*
 * Holds the four string fields of a login reply, set and read only through its accessors with no
 * validation or defaults, so any field left unset reads as null.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 登录结果: the session token ("" = not logged in), the user type and the server's message.
 */
public class ValitedUser implements Serializable {
	private static final long serialVersionUID = 1L;

	private String retcode;
	private String message;
	/**
	 * The token is stored here and nowhere else by this class; whoever needs it later must save
	 * it.
	 */
	private String token;
	private String usertype;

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

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUsertype() {
		return usertype;
	}

	public void setUsertype(String usertype) {
		this.usertype = usertype;
	}
}
