/*
 * Serializable record of a user's profile as eleven string fields, each exposed through one getter
 * and one setter that copy the reference with no validation.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 取用户详情信息
 * 
 * 
 */
public class GetUserDetail implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a String, including Sex and Birthday, so the bean enforces no format or value
	 * set; unset fields read null.
	 */
	private String Name;
	private String RealName;
	private String Phone;
	private String Address;
	private String IdCard;
	private String Email;
	private String Sex;
	/**
	 * Kept as text, so any date parsing happens outside this bean.
	 */
	private String Birthday;
	private String City;
	private String License;
	/**
	 * Lowercase unlike its neighbours; its setter uses the this-qualified form because the
	 * parameter shares its name.
	 */
	private String archiveNumber;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getIdCard() {
		return IdCard;
	}

	public void setIdCard(String idCard) {
		IdCard = idCard;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getSex() {
		return Sex;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public String getBirthday() {
		return Birthday;
	}

	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getLicense() {
		return License;
	}

	public void setLicense(String license) {
		License = license;
	}

	public String getArchiveNumber() {
		return archiveNumber;
	}

	public void setArchiveNumber(String archiveNumber) {
		this.archiveNumber = archiveNumber;
	}
	
}
