/*
 * Carries a result code and description plus two untyped String values, Data1 and Data2, as a
 * Serializable bean. Nothing here names or parses what Data1 and Data2 hold, so their format is
 * set by whoever fills them.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

public class GetSystemParamBean  implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ResultCode  ;
	private String ResultDesc ;
	private String Data1 ;
	private String Data2 ;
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
	public String getData1() {
		return Data1;
	}
	public void setData1(String data1) {
		Data1 = data1;
	}
	public String getData2() {
		return Data2;
	}
	public void setData2(String data2) {
		Data2 = data2;
	}

	
}
