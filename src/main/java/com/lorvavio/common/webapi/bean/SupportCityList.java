/*
 * Wraps a list of SupportCity entries; the list stays null until set.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.List;

public class SupportCityList implements Serializable {

    private static final long serialVersionUID = 428502026388178669L;
	
	private List<SupportCity> citys;
	
	
	/**
	 * Hands back the stored list itself rather than a copy.
	 */
	public List<SupportCity> getCitys() {
		return citys;
	}
	public void setCitys(List<SupportCity> citys) {
		this.citys = citys;
	}
}
