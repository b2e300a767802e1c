/*
 * Serializable result bean holding a result code, a reason text and a list of WzResultList rows,
 * all kept as given.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 违章查询结果 (230001).
 */
public class GetWzfromJHBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String resultcode;
	private String reason;
	/**
	 * When Gson reads JSON without a lists key, this is null rather than empty, so check it before
	 * iterating.
	 */
	private List<WzResultList> lists;

	public String getResultcode() {
		return resultcode;
	}

	public void setResultcode(String resultcode) {
		this.resultcode = resultcode;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public List<WzResultList> getLists() {
		return lists;
	}

	public void setLists(List<WzResultList> lists) {
		this.lists = lists;
	}
}
