/*
 * Serializable wrapper around one List of CarTipsBean under the field Data, typed as List rather
 * than ArrayList.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取命令热词
 * 
 * 
 */
public class GetTopCarTipBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<CarTipsBean> Data;

	public List<CarTipsBean> getData() {
		return Data;
	}

	public void setData(List<CarTipsBean> data) {
		Data = data;
	}

}
