/*
 * Serializable holder for one listing entry whose fields are public and also have plain getters
 * and setters; since the setters add no logic, direct field writes and setter calls have the same
 * effect.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class EmaintanceListBean implements Serializable {
	
	/**
	 * serialVersionUID is fixed at 1L; changing it stops previously serialized instances from
	 * loading.
	 */
	private static final long serialVersionUID = 1L;
	public String entid;
	public String entname;
	public String oil;
	public String filter;
	/**
	 * entdistance is a primitive double, so it reads 0.0 until set, while entprice stays a String
	 * that callers must parse.
	 */
	public double entdistance;
	public String entaddress;
	public String entprice;
	
	/**
	 * real, compensate and reutrn are Boolean wrappers, so each can be null and must be checked
	 * before unboxing in a condition.
	 */
	public Boolean real;
	public Boolean compensate;
	public Boolean reutrn;
	public String  entimg;
	public String entpoint;
	
	public String getEntid() {
		return entid;
	}
	public void setEntid(String entid) {
		this.entid = entid;
	}
	public String getEntname() {
		return entname;
	}
	public void setEntname(String entname) {
		this.entname = entname;
	}
	public String getEntimg() {
		return entimg;
	}
	public void setEntimg(String entimg) {
		this.entimg = entimg;
	}
	public String getOil() {
		return oil;
	}
	public void setOil(String oil) {
		this.oil = oil;
	}
	public String getFilter() {
		return filter;
	}
	public void setFilter(String filter) {
		this.filter = filter;
	}
	public double getEntdistance() {
		return entdistance;
	}
	public void setEntdistance(double entdistance) {
		this.entdistance = entdistance;
	}
	public String getEntaddress() {
		return entaddress;
	}
	public void setEntaddress(String entaddress) {
		this.entaddress = entaddress;
	}
	public String getEntprice() {
		return entprice;
	}
	public void setEntprice(String entprice) {
		this.entprice = entprice;
	}
	public Boolean getReal() {
		return real;
	}
	public void setReal(Boolean real) {
		this.real = real;
	}
	public Boolean getCompensate() {
		return compensate;
	}
	public void setCompensate(Boolean compensate) {
		this.compensate = compensate;
	}
	public Boolean getReutrn() {
		return reutrn;
	}
	public void setReutrn(Boolean reutrn) {
		this.reutrn = reutrn;
	}
	public String getEntpoint() {
		return entpoint;
	}
	public void setEntpoint(String entpoint) {
		this.entpoint = entpoint;
	}
	
}
