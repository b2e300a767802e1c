/*
 * Serializable holder of an order Count and an OrderBean list, each passed through its accessors
 * unchanged.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetOrderListBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int Count;
	/**
	 * Null until setOrders is called; Count does not follow its size.
	 */
	private ArrayList<OrderBean> Orders;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public ArrayList<OrderBean> getOrders() {
		return Orders;
	}

	public void setOrders(ArrayList<OrderBean> orders) {
		Orders = orders;
	}
}
