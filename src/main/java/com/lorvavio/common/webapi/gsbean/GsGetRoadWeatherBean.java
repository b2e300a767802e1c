/*
 * Wraps a list of GsRoadWeatherBean records, stored uncopied; because the accessors are named
 * getGsRoadWeatherBean and setGsRoadWeatherBean, bean tools see that property name, not data.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;
import java.util.ArrayList;

public class GsGetRoadWeatherBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<GsRoadWeatherBean> Data;

	public ArrayList<GsRoadWeatherBean> getGsRoadWeatherBean() {
		return Data;
	}

	public void setGsRoadWeatherBean(ArrayList<GsRoadWeatherBean> data) {
		Data = data;
	}
	
}
