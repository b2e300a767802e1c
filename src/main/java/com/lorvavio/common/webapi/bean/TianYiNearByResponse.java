/*
 * Wraps the nearby-search list under one field, so a reply is read as response.count,
 * response.error and response.docs.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 周边查询应答 (900009).
 */
public class TianYiNearByResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	private TianYiNearByList response;

	public TianYiNearByList getResponse() {
		return response;
	}

	public void setResponse(TianYiNearByList response) {
		this.response = response;
	}
}
