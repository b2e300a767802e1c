/*
 * Serializable holder of a Count and a ServiceDetailsBean list, with accessors that store and
 * return references unchanged.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetServiceDetailBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int Count;
	/**
	 * Returned by reference; a caller that edits the list edits this bean.
	 */
	private ArrayList<ServiceDetailsBean> ServiceDetails;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public ArrayList<ServiceDetailsBean> getServiceDetails() {
		return ServiceDetails;
	}

	public void setServiceDetails(ArrayList<ServiceDetailsBean> serviceDetails) {
		ServiceDetails = serviceDetails;
	}

}
