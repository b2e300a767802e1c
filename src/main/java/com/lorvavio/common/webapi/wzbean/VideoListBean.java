/*
 * Groups a name with an ArrayList of VListBean entries; serializing it also serializes the list
 * and each entry.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoListBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Name;
	private ArrayList<VListBean> VList;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public ArrayList<VListBean> getVList() {
		return VList;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes through either reference are
	 * seen by both; null is accepted.
	 */
	public void setVList(ArrayList<VListBean> vList) {
		VList = vList;
	}

}
