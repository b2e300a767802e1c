package com.lorvavio.common.bean;

/**
 * The place of com.lorvavio.common.model.PoiItem under the package NearByText, NearByText2 and NearByMap import.
 */
public class PoiItem extends com.lorvavio.common.model.PoiItem {
	private static final long serialVersionUID = 1L;
}
