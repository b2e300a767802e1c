/*
 * Serializable holder for one price row: a start, an end and a price, all kept as Strings, so
 * callers must parse them before comparing or computing.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class DriverPriceItems implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Tstart;
	private String Tend;
	private String Price;
	public String getTstart() {
		return Tstart;
	}
	public void setTstart(String tstart) {
		Tstart = tstart;
	}
	public String getTend() {
		return Tend;
	}
	public void setTend(String tend) {
		Tend = tend;
	}
	public String getPrice() {
		return Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	
}
