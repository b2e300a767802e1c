/*
 * Same shape as the nearby-search list but typed for fuel-station results: count is the service
 * total, while docs holds only the current page, so the two can differ.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 加油站查询结果: the total count, the error text and this page's results.
 */
public class YiJiaYouList implements Serializable {
	private static final long serialVersionUID = 1L;

	private int count;
	private String error;
	private List<YiJiaYou> docs;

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

	public List<YiJiaYou> getDocs() {
		return docs;
	}

	public void setDocs(List<YiJiaYou> docs) {
		this.docs = docs;
	}
}
