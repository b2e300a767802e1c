/*
 * Holds four Strings as a Serializable bean with plain accessors: a result code and description,
 * plus Mobile and Code. Its fields match GetDrvsCodeBean's one for one, but the two are separate
 * types, so neither can be assigned to the other.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

public class GetCarsCodeBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String    ResultCode;
	private String   ResultDesc;
	private String  Mobile;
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
