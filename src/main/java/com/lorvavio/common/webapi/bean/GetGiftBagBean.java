/*
 * Serializable holder of a Count and a GiftBagBean list, each stored and returned unchanged by its
 * accessors.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetGiftBagBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Not derived from GiftBag; both values are set on their own.
	 */
	private int Count;
	private ArrayList<GiftBagBean> GiftBag;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public ArrayList<GiftBagBean> getGiftBag() {
		return GiftBag;
	}

	public void setGiftBag(ArrayList<GiftBagBean> giftBag) {
		GiftBag = giftBag;
	}

}
