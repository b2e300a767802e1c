/*
 * Serializable advertisement bean whose getters and setters only copy values, with no checks or
 * defaults beyond Java's: 0 for the ints and null for the strings.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 广告: its page, title, image and whether it needs a login.
 */
public class AdInfo implements Serializable {
	/**
	 * A fixed UID keeps older serialized copies readable after a field is added.
	 */
	private static final long serialVersionUID = 1L;

	private int logid;
	private String title;
	private String weburl;
	private String imgurl;
	/**
	 * An int flag: when Gson reads JSON without this key, the field keeps 0.
	 */
	private int isneedlogin;

	public int getLogid() {
		return logid;
	}

	public void setLogid(int logid) {
		this.logid = logid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getWeburl() {
		return weburl;
	}

	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public int getIsneedlogin() {
		return isneedlogin;
	}

	public void setIsneedlogin(int isneedlogin) {
		this.isneedlogin = isneedlogin;
	}
}
