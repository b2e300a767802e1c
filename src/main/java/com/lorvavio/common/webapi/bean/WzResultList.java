/*
 * Holds one traffic-violation record as six strings, none parsed or checked, so every field may be
 * null when the reply omits it.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

/**
 * 一条违章记录: time, place, act, points, fine and whether it is handled ("1"/"0").
 */
public class WzResultList implements Serializable {
	private static final long serialVersionUID = 1L;

	private String date;
	private String area;
	private String act;
	/**
	 * Points and fine are text, not numbers; summing them across records needs parsing plus a
	 * guard for null or non-numeric values.
	 */
	private String fen;
	private String money;
	/**
	 * A String rather than a boolean, so compare with equals and allow for null.
	 */
	private String handled;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAct() {
		return act;
	}

	public void setAct(String act) {
		this.act = act;
	}

	public String getFen() {
		return fen;
	}

	public void setFen(String fen) {
		this.fen = fen;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getHandled() {
		return handled;
	}

	public void setHandled(String handled) {
		this.handled = handled;
	}
}
