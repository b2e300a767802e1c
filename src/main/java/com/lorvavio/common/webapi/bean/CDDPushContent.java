package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 推送内容 (the extra of a JPush notification): type "1" = an activity by id, "2" = a page (url, title).
 */
public class CDDPushContent implements Serializable {
	private static final long serialVersionUID = 1L;

	private String type;
	private String id;
	private String title;
	private String url;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
