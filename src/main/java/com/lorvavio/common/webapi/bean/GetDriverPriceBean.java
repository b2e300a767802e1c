/*
 * Holds one price description: name, notice, first-km and first-price text, a tip, a banner and a
 * DriverPriceItems list. Each value is stored by reference or as text, without parsing or checks.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetDriverPriceBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Name;
	private String Notice;
	/**
	 * FirstKm and FirstPrice are Strings, so any arithmetic needs the caller to parse them and to
	 * handle text that is not a number.
	 */
	private String FirstKm;
	private String FirstPrice;
	private String Tip;
	public CddAdBean getBanner() {
		return banner;
	}
	public void setBanner(CddAdBean banner) {
		this.banner = banner;
	}
	private CddAdBean banner;
	public String getTip() {
		return Tip;
	}
	public void setTip(String tip) {
		this.Tip = tip;
	}
	private ArrayList<DriverPriceItems> PriceItems;
	public ArrayList<DriverPriceItems> getPriceItems() {
		return PriceItems;
	}
	public void setPriceItems(ArrayList<DriverPriceItems> priceItems) {
		this.PriceItems = priceItems;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		this.Name = name;
	}
	public String getNotice() {
		return Notice;
	}
	public void setNotice(String notice) {
		this.Notice = notice;
	}
	public String getFirstKm() {
		return FirstKm;
	}
	public void setFirstKm(String firstKm) {
		this.FirstKm = firstKm;
	}
	public String getFirstPrice() {
		return FirstPrice;
	}
	public void setFirstPrice(String firstPrice) {
		this.FirstPrice = firstPrice;
	}
}
