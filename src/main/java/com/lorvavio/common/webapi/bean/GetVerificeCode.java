package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 验证码等操作的结果: result code and message (with the user's name and e-mail where the reply holds them).
 */
public class GetVerificeCode implements Serializable {
	private static final long serialVersionUID = 1L;

	private String retcode;
	private String message;
	private String realName;
	private String email;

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

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
