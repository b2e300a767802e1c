/*
 * Serializable wrapper for a list of DriverOrder under a field named data; getData returns the
 * same list instance the setter stored, not a copy.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DriverOrderList implements Serializable {
	private static final long serialVersionUID = 795541185023403661L;
	private ArrayList<DriverOrder> data;

	public ArrayList<DriverOrder> getData() {
		return data;
	}

	public void setData(ArrayList<DriverOrder> data) {
		this.data = data;
	}	
}
