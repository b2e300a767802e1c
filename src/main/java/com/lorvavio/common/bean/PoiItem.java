package com.lorvavio.common.bean;

/**
 * The place of com.lorvavio.common.model.PoiItem under the package NearByText and NearByText2 import; a
 * com.lorvavio.common.b.PoiItem too, so NearByMap reads the list they hand it.
 */
public class PoiItem extends com.lorvavio.common.b.PoiItem {
	private static final long serialVersionUID = 1L;
}
