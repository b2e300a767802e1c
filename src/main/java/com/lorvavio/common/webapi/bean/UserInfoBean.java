/*
 * Holds a user's profile fields behind plain accessors, with no checks. Every field except Sex is
 * a string, so the birthday, ID card number and phone number are kept exactly as received. Sex is
 * an int defaulting to 0, so an unset value cannot be told apart from an explicit 0.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Name;
	private String RealName;
	private String Phone;
	private String Address;
	private String IdCard;
	private String Email;
	private int Sex;
	/**
	 * Kept as text: nothing here parses or checks the date format.
	 */
	private String Birthday;
	private String City;
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		// Each setter relies on Java's case sensitivity, since field Name and parameter name are
		// distinct.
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
	public int getSex() {
		return Sex;
	}
	public void setSex(int sex) {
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
}
