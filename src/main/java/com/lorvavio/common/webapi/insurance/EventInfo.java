/*
 * Holds one timeline event as plain mutable properties: an integer id and type, day, summary,
 * detail and logo strings, and five wz-prefixed strings. Each property is read and written only
 * through its getter and setter, and no method checks or converts a value. The int fields start at
 * 0 and the String fields at null. TimeLineInfo keeps a list of these events.
 */
package com.lorvavio.common.webapi.insurance;

public class EventInfo {

	private int eventID;
	private String eventDay;
	private String eventSummary;
	private String eventDetail;
	/**
	 * Stored as a raw int; nothing here limits its range.
	 */
	private int eventType;
	
	public String getWzFen() {
		return wzFen;
	}
	public void setWzFen(String wzFen) {
		this.wzFen = wzFen;
	}
	public String getWzCity() {
		return wzCity;
	}
	public void setWzCity(String wzCity) {
		this.wzCity = wzCity;
	}
	public String getWzMoney() {
		return wzMoney;
	}
	public void setWzMoney(String wzMoney) {
		this.wzMoney = wzMoney;
	}
	public String getWzCarplate() {
		return wzCarplate;
	}
	public void setWzCarplate(String wzCarplate) {
		this.wzCarplate = wzCarplate;
	}
	public String getWzAction() {
		return wzAction;
	}
	public void setWzAction(String wzAction) {
		this.wzAction = wzAction;
	}
	/**
	 * These five fields are declared after their accessors but work like the others, since field
	 * order in Java does not affect access.
	 */
	private String wzFen;
	private String wzCity;
	private String wzMoney;
	private String wzCarplate;
	private String wzAction;
	private String eventLogo;
	
	public int getEventID() {
		return eventID;
	}
	public void setEventID(int eventID) {
		this.eventID = eventID;
	}
	public String getEventDay() {
		return eventDay;
	}
	public void setEventDay(String eventDay) {
		this.eventDay = eventDay;
	}
	public String getEventSummary() {
		return eventSummary;
	}
	public void setEventSummary(String eventSummary) {
		this.eventSummary = eventSummary;
	}
	public String getEventDetail() {
		return eventDetail;
	}
	public void setEventDetail(String eventDetail) {
		this.eventDetail = eventDetail;
	}
	public int getEventType() {
		return eventType;
	}
	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
	public String getEventLogo() {
		return eventLogo;
	}
	public void setEventLogo(String eventLogo) {
		this.eventLogo = eventLogo;
	}
	
	
}
