/*
 * Serializable bean with one string field, stickurl, which its getter and setter copy unchecked,
 * so it may be null.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 挪车贴: the address of its image.
 */
public class GetCarStickerBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String stickurl;

	public String getStickurl() {
		return stickurl;
	}

	public void setStickurl(String stickurl) {
		this.stickurl = stickurl;
	}
}
