/*
 * Extends Enterprise with two more text fields, endpointbd and entdistance, which are set and read
 * apart from the inherited ones.
 */
package com.lorvavio.common.webapi.bean;

public class EnterpriseMapData extends Enterprise{

	private static final long serialVersionUID = -5388132745132903304L;
	private String endpointbd;
	public String getEndpointbd() {
		return endpointbd;
	}
	public void setEndpointbd(String endpointbd) {
		this.endpointbd = endpointbd;
	}
	private String entdistance;

	public String getEntdistance() {
		return entdistance;
	}
	public void setEntdistance(String entdistance) {
		this.entdistance = entdistance;
	}

}
