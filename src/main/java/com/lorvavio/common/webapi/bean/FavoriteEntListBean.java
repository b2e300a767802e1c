/*
 * Flat Serializable entry for one favorite enterprise in which every field, the id included, is a
 * String, unlike Enterprise, where the id is an int.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class FavoriteEntListBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String EntId;
	private String EntName;
	private String EntAddress;
	private String EntImg;
	private String EntService;
	private String EntPrice;
	private String EntDistance;
	public String getEntId() {
		return EntId;
	}
	/**
	 * The capitalized fields are assigned without "this." because each parameter differs in case.
	 * A parameter renamed to match its field would shadow it, turn the line into a self-assignment
	 * and leave the field null.
	 */
	public void setEntId(String entId) {
		EntId = entId;
	}
	public String getEntName() {
		return EntName;
	}
	public void setEntName(String entName) {
		EntName = entName;
	}
	public String getEntAddress() {
		return EntAddress;
	}
	public void setEntAddress(String entAddress) {
		EntAddress = entAddress;
	}
	public String getEntImg() {
		return EntImg;
	}
	public void setEntImg(String entImg) {
		EntImg = entImg;
	}
	public String getEntService() {
		return EntService;
	}
	public void setEntService(String entService) {
		EntService = entService;
	}
	public String getEntPrice() {
		return EntPrice;
	}
	public void setEntPrice(String entPrice) {
		EntPrice = entPrice;
	}
	public String getEntDistance() {
		return EntDistance;
	}
	public void setEntDistance(String entDistance) {
		EntDistance = entDistance;
	}
	

}
