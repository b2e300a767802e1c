package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 驾驶证查询历史: the ID numbers queried before (WzQuaryJSZ keeps it in a file).
 */
public class JSZInfoHistory implements Serializable {
	private static final long serialVersionUID = 1L;

	private ArrayList<String> data;

	public ArrayList<String> getData() {
		return data;
	}

	public void setData(ArrayList<String> data) {
		this.data = data;
	}
}
