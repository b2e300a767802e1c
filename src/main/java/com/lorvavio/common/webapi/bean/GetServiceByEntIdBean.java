/*
 * Serializable result that pairs a single EnterIinfoBean with a CarServiceBean list and a Count,
 * all set and read through plain accessors.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetServiceByEntIdBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int Count;
	/**
	 * A single object here, unlike the list of the same name in GetEnterpriseAndServiceInfoBean.
	 */
	private EnterIinfoBean enterIinfo;
	private ArrayList<CarServiceBean> carService;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public EnterIinfoBean getEnterIinfo() {
		return enterIinfo;
	}

	public void setEnterIinfo(EnterIinfoBean enterIinfo) {
		this.enterIinfo = enterIinfo;
	}

	public ArrayList<CarServiceBean> getCarService() {
		return carService;
	}

	public void setCarService(ArrayList<CarServiceBean> carService) {
		this.carService = carService;
	}

}
