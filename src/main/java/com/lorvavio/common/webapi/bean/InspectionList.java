/*
 * Serializable wrapper around a List of Inspection records in enterlist, stored and returned by
 * reference with no copy or checks.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.List;

public class InspectionList implements Serializable {
	private static final long serialVersionUID = 5124109183674831756L;

	private List<Inspection> enterlist;

	public List<Inspection> getEnterlist() {
		return enterlist;
	}

	public void setEnterlist(List<Inspection> enterlist) {
		this.enterlist = enterlist;
	}
}
