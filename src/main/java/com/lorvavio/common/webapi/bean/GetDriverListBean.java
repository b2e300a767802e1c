/*
 * Holds DriverListBean entries along with a count and a message string. The count is stored
 * separately and is neither derived from nor checked against the list size.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetDriverListBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<DriverListBean> DriverList;
	private int Count;
	private String Message;

	public ArrayList<DriverListBean> getDriverList() {
		return DriverList;
	}

	public void setDriverList(ArrayList<DriverListBean> driverList) {
		this.DriverList = driverList;
	}

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		this.Count = count;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		this.Message = message;
	}



}
