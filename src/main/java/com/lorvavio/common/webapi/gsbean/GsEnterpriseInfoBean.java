/*
 * Serializable record with an id, five string fields and an integer type, filled and read only
 * through accessors with no checks; GsGetEnterpriseInfoBean wraps a list of these records.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;

public class GsEnterpriseInfoBean implements Serializable {

	/**
	 * Because this stays 1L, Java serialization accepts streams of this class written with other
	 * fields and gives the absent fields their defaults instead of rejecting them.
	 */
	private static final long serialVersionUID = 1L;
	private int Id;
	private String EnName;
	private String EnAddress;
	private String EnTel;
	private String EnDiscription;
	private String EnImg;
	/**
	 * Defaults to 0 until setEnType is called.
	 */
	private int EnType ;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getEnName() {
		return EnName;
	}
	public void setEnName(String enName) {
		EnName = enName;
	}
	public String getEnAddress() {
		return EnAddress;
	}
	public void setEnAddress(String enAddress) {
		EnAddress = enAddress;
	}
	public String getEnTel() {
		return EnTel;
	}
	public void setEnTel(String enTel) {
		EnTel = enTel;
	}
	public String getEnDiscription() {
		return EnDiscription;
	}
	public void setEnDiscription(String enDiscription) {
		EnDiscription = enDiscription;
	}
	public String getEnImg() {
		return EnImg;
	}
	public void setEnImg(String enImg) {
		EnImg = enImg;
	}
	public int getEnType() {
		return EnType;
	}
	public void setEnType(int enType) {
		EnType = enType;
	}
	
}
