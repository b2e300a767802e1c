/*
 * Serializable holder for one ad entry, with a getter and setter per field and no logic; values
 * are stored and returned as given.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class CddAdBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Title;
	private String Img;
	/**
	 * IsWeb is a Boolean wrapper, not a primitive, so getIsWeb returns null until set, and
	 * unboxing it in a condition then throws NullPointerException; callers must test for null
	 * first.
	 */
	private Boolean IsWeb;
	private String Url;
	/**
	 * Status, Redirect, Id and Category are primitive ints that read 0 until set, so 0 is
	 * indistinguishable from an unset value.
	 */
	private int Status;
	private int Redirect;
	private String Parameter;
	private int Id;
	private String City;
	private String Province;
	/**
	 * BeginTime, EndTime and CreateTime are unparsed Strings; any date comparison is left to
	 * callers.
	 */
	private String BeginTime;
	private String EndTime;
	private String CreateTime;
	private int Category;
	
	public int getCategory() {
		return Category;
	}
	public void setCategory(int category) {
		Category = category;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getImg() {
		return Img;
	}
	public void setImg(String img) {
		Img = img;
	}
	public Boolean getIsWeb() {
		return IsWeb;
	}
	public void setIsWeb(Boolean isWeb) {
		IsWeb = isWeb;
	}
	public String getUrl() {
		return Url;
	}
	public void setUrl(String url) {
		Url = url;
	}
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public int getRedirect() {
		return Redirect;
	}
	public void setRedirect(int redirect) {
		Redirect = redirect;
	}
	public String getParameter() {
		return Parameter;
	}
	public void setParameter(String parameter) {
		Parameter = parameter;
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getCity() {
		return City;
	}
	public void setCity(String city) {
		City = city;
	}
	public String getProvince() {
		return Province;
	}
	public void setProvince(String province) {
		Province = province;
	}
	public String getBeginTime() {
		return BeginTime;
	}
	public void setBeginTime(String beginTime) {
		BeginTime = beginTime;
	}
	public String getEndTime() {
		return EndTime;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	
}
