/*
 * Serializable wrapper around one PoiBean list, stored in field p but exposed as getPois and
 * setPois.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LocationPoiBean implements Serializable {

	private static final long serialVersionUID = 1L;

	// field name is the serialized key
	private ArrayList<PoiBean> p;

	public ArrayList<PoiBean> getPois() {
		return p;
	}

	public void setPois(ArrayList<PoiBean> pois) {
		this.p = pois;
	}

}
