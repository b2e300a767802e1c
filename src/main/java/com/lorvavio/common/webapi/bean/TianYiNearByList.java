/*
 * Plain serializable holder for one page of a nearby-search reply; values pass through the
 * accessors unchecked, and setDocs keeps the caller's own list rather than a copy.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 周边查询结果: the total count, the service's error text ("" = none) and this page's results.
 */
public class TianYiNearByList implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Total reported by the service, while docs holds only the current page, so count and
	 * docs.size() need not match.
	 */
	private int count;
	private String error;
	private List<TianYiNearBy> docs;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public List<TianYiNearBy> getDocs() {
		return docs;
	}

	public void setDocs(List<TianYiNearBy> docs) {
		this.docs = docs;
	}
}
