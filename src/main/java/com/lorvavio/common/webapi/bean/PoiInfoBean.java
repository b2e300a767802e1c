/*
 * Serializable bean holding a status string, the city, a description and a list of PoiInfoDetail
 * entries, each stored exactly as its setter receives it.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 逆地理编码结果 (900013): the city, a description of the place and the places near it.
 */
public class PoiInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * This status is a string, unlike the int status of MyResponse, so compare it as text.
	 */
	private String status;
	private String city;
	private String description;
	/**
	 * This is null, not empty, when the JSON has no results key.
	 */
	private List<PoiInfoDetail> results;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<PoiInfoDetail> getResults() {
		return results;
	}

	public void setResults(List<PoiInfoDetail> results) {
		this.results = results;
	}
}
