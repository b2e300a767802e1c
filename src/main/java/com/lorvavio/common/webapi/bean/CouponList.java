package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * Serializable holder for one coupon list entry; getters and setters only store and return fields.
 */
public class CouponList implements Serializable {
	private static final long serialVersionUID = 1L;
	private String Name;
	private String Description;
	private String DateBeginTime;
	private String DateOutTime;
	private String TicketId;
	private String NameInfo;
	/**
	 * Status is read and written through getState and setState, so the field name and the accessor
	 * name differ; code that works by field name sees Status, and code using bean properties sees
	 * state.
	 */
	private int Status;
	/**
	 * IsPackage is a Boolean wrapper, so getIsPackage returns null until set and must be
	 * null-checked before unboxing.
	 */
	private Boolean IsPackage;
	private String tip;
	
	public int getState() {
		return Status;
	}
	public void setState(int state) {
		this.Status = state;
	}
	public String getNameInfo() {
		return NameInfo;
	}
	public void setNameInfo(String nameInfo) {
		NameInfo = nameInfo;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getDateBeginTime() {
		return DateBeginTime;
	}
	public void setDateBeginTime(String dateBeginTime) {
		DateBeginTime = dateBeginTime;
	}
	public String getDateOutTime() {
		return DateOutTime;
	}
	public void setDateOutTime(String dateOutTime) {
		DateOutTime = dateOutTime;
	}
	public String getTicketId() {
		return TicketId;
	}
	public void setTicketId(String ticketId) {
		TicketId = ticketId;
	}
	public Boolean getIsPackage() {
		return IsPackage;
	}
	public void setIsPackage(Boolean isPackage) {
		IsPackage = isPackage;
	}
	public String getTip() {
		return tip;
	}
	public void setTip(String tip) {
		this.tip = tip;
	}
	
	
	
}
