/*
 * Describes one entry of the list held by VideoListBean as eight String fields with plain
 * accessors, all null until set. Lan and Lng are stored as text too, so a caller needing numbers
 * must parse them.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

public class VListBean implements Serializable {

	/**
	 * Serializing a VideoListBean also serializes each of these, so this class must stay
	 * Serializable and keep this id stable.
	 */
	private static final long serialVersionUID = 1L;
	private String VideoId, Name, Puid, Status, Lan, Lng, Wap, IosUrl;

	public String getVideoId() {
		return VideoId;
	}

	public void setVideoId(String videoId) {
		VideoId = videoId;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getPuid() {
		return Puid;
	}

	public void setPuid(String puid) {
		Puid = puid;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getLan() {
		return Lan;
	}

	public void setLan(String lan) {
		Lan = lan;
	}

	public String getLng() {
		return Lng;
	}

	public void setLng(String lng) {
		Lng = lng;
	}

	public String getWap() {
		return Wap;
	}

	public void setWap(String wap) {
		Wap = wap;
	}

	public String getIosUrl() {
		return IosUrl;
	}

	public void setIosUrl(String iosUrl) {
		IosUrl = iosUrl;
	}

}
