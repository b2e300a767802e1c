/*
 * Serializable carrier for a Count, a list of GetEnterInfoBean records and a list of CddAdBean
 * banners; it only stores what its setters receive and runs no checks.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 根据服务ID查询企业，企业所有的服务，广告图片列表
 * 
 * 
 */
public class GetEnterpriseAndServiceInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Set separately from the lists; nothing keeps it equal to either list's size.
	 */
	private int Count;
	private ArrayList<GetEnterInfoBean> enterIinfo;
	private ArrayList<CddAdBean> Banner;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public ArrayList<GetEnterInfoBean> getEnterIinfo() {
		return enterIinfo;
	}

	public void setEnterIinfo(ArrayList<GetEnterInfoBean> enterIinfo) {
		this.enterIinfo = enterIinfo;
	}

	public ArrayList<CddAdBean> getBanner() {
		return Banner;
	}

	public void setBanner(ArrayList<CddAdBean> banner) {
		Banner = banner;
	}

}
