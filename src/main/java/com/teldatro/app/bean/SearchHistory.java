/*
 * Serializable holder for a single list of PoiResult entries, stored and returned by reference.
 */
package com.teldatro.app.bean;

import java.io.Serializable;
import java.util.List;

public class SearchHistory implements Serializable {

	private List<PoiResult> list;

	public List<PoiResult> getList() {
		return list;
	}

	public void setList(List<PoiResult> list) {
		this.list = list;
	}

}
