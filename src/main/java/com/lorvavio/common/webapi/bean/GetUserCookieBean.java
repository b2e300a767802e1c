/*
 * Serializable holder of a Count and a FavoriteEntListBean list, filled and read through plain
 * accessors.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUserCookieBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int Count;
	/**
	 * Returned by reference and null until set; Count is tracked separately.
	 */
	private ArrayList<FavoriteEntListBean> FavoriteEntList;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public ArrayList<FavoriteEntListBean> getFavoriteEntList() {
		return FavoriteEntList;
	}

	public void setFavoriteEntList(ArrayList<FavoriteEntListBean> favoriteEntList) {
		FavoriteEntList = favoriteEntList;
	}

}
