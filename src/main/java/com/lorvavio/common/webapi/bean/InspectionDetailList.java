/*
 * Serializable holder of an InspectionDetail list and a memo string, each read and written through
 * plain accessors.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.List;

public class InspectionDetailList implements Serializable {
	private static final long serialVersionUID = 591947440357654125L;

	/**
	 * Spelled insepctlist, and the accessor names follow that spelling.
	 */
	private List<InspectionDetail> insepctlist;
	private String memo;

	public List<InspectionDetail> getInsepctlist() {
		return insepctlist;
	}

	public void setInsepctlist(List<InspectionDetail> insepctlist) {
		this.insepctlist = insepctlist;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

}
