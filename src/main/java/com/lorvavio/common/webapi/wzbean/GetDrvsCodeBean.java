/*
 * Holds a result code and description plus Mobile and Code strings as a Serializable bean, whose
 * getters and setters only store and return references. Its fields match GetCarsCodeBean's one for
 * one, yet the two types stay separate.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

public class GetDrvsCodeBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ResultCode;
	private String ResultDesc;
	private String Mobile;
	private String Code;
	public String getResultCode() {
		return ResultCode;
	}
	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}
	public String getResultDesc() {
		return ResultDesc;
	}
	public void setResultDesc(String resultDesc) {
		ResultDesc = resultDesc;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	
	
	
}
