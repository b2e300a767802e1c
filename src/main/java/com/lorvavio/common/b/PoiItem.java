package com.lorvavio.common.b;

/**
 * The place of com.lorvavio.common.model.PoiItem under the package NearByMap imports.
 */
public class PoiItem extends com.lorvavio.common.model.PoiItem {
	private static final long serialVersionUID = 1L;
}
