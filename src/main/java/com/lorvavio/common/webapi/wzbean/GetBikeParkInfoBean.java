/*
 * Pairs a result code and description with a list of PublicBikePoiBean entries named station, in a
 * Serializable bean. The getter returns the stored list itself, so adding to it changes the bean's
 * contents; the list stays null until setStation runs.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetBikeParkInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private String ResultCode;
	private String ResultDesc;
	private ArrayList<PublicBikePoiBean> station;
	
	public String getResultCode() {
		return ResultCode;
	}
	public void setResultCode(String resultCode) {
		ResultCode = resultCode;
	}
	public String getResultDesc() {
		return ResultDesc;
	}
	public void setResultDesc(String resultDesc) {
		ResultDesc = resultDesc;
	}
	public ArrayList<PublicBikePoiBean> getStation() {
		return station;
	}
	public void setStation(ArrayList<PublicBikePoiBean> station) {
		this.station = station;
	}

	
	
	
	
	

}
