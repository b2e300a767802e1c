package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * Wraps a single YiJiaYouList under response, which stays null until set.
 */
public class YiJiaYouResponse implements Serializable{
	
	private static final long serialVersionUID = 8445186265333454799L;
	
	private YiJiaYouList response;

	public YiJiaYouList getResponse() {
		return response;
	}

	public void setResponse(YiJiaYouList response) {
		this.response = response;
	}
	
}
