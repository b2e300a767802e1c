/*
 * Serializable holder of a CddAdBean banner list, a Count and a MapDataJasonBean list under
 * listMd, each passed through its accessors unchanged.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetZbEnterpriseBean implements Serializable {
	/**
	 * 获取所有车帮维修企业
	 */
	private static final long serialVersionUID = 1L;
	private ArrayList<CddAdBean> Banner;

	/**
	 * Not tied to the size of listMd or Banner; both lists stay null until their setters run.
	 */
	private int Count;

	private ArrayList<MapDataJasonBean> listMd;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public ArrayList<MapDataJasonBean> getListMd() {
		return listMd;
	}

	public void setListMd(ArrayList<MapDataJasonBean> listMd) {
		this.listMd = listMd;
	}

	public ArrayList<CddAdBean> getBanner() {
		return Banner;
	}

	public void setBanner(ArrayList<CddAdBean> banner) {
		Banner = banner;
	}

}
