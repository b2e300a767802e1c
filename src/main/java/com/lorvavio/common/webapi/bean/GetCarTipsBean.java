/*
 * Wraps a CarTipsBean list stored in the field Data but exposed as tipList, so field-based and
 * accessor-based mapping see different names.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetCarTipsBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private ArrayList<CarTipsBean> Data;

	public ArrayList<CarTipsBean> getTipList() {
		return Data;
	}

	public void setTipList(ArrayList<CarTipsBean> tipList) {
		this.Data = tipList;
	}

}
