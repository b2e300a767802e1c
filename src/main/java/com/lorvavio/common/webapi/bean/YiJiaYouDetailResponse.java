package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * Wraps a single YiJiaYouDetailList under response, which stays null until set.
 */
public class YiJiaYouDetailResponse implements Serializable{

	private static final long serialVersionUID = -6069649520093873437L;

	private YiJiaYouDetailList response;

	public YiJiaYouDetailList getResponse() {
		return response;
	}

	public void setResponse(YiJiaYouDetailList response) {
		this.response = response;
	}
}
