/*
 * Holds one record of twelve String properties as a Serializable bean, among them Id, Status,
 * Hphm, Jdsbh and Fkje. GetWFInfo_cityBean collects these records in its DealList. Each accessor
 * only copies the reference in or out, with no parsing, so dates and amounts stay as the text they
 * were given.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

public class DealListBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String  Id ;
	private String Hphm;
	private String Hpzl ;
	private String Jdsbh ;
	private String Unit ;
	private String Add;
	/**
	 * Kept as plain text; no date format is checked or parsed here.
	 */
	private String Date;
	private String Law;
	private String Wfgd;
	private String Fltw;
	/**
	 * Stored as text with no numeric conversion, so an empty or malformed value passes through
	 * unchanged.
	 */
	private String Fkje;
	private String Status;
	
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getHphm() {
		return Hphm;
	}
	public void setHphm(String hphm) {
		Hphm = hphm;
	}
	public String getHpzl() {
		return Hpzl;
	}
	public void setHpzl(String hpzl) {
		Hpzl = hpzl;
	}
	public String getJdsbh() {
		return Jdsbh;
	}
	public void setJdsbh(String jdsbh) {
		Jdsbh = jdsbh;
	}
	public String getUnit() {
		return Unit;
	}
	public void setUnit(String unit) {
		Unit = unit;
	}
	public String getAdd() {
		return Add;
	}
	public void setAdd(String add) {
		Add = add;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	public String getLaw() {
		return Law;
	}
	public void setLaw(String law) {
		Law = law;
	}
	public String getWfgd() {
		return Wfgd;
	}
	public void setWfgd(String wfgd) {
		Wfgd = wfgd;
	}
	public String getFltw() {
		return Fltw;
	}
	public void setFltw(String fltw) {
		Fltw = fltw;
	}
	public String getFkje() {
		return Fkje;
	}
	public void setFkje(String fkje) {
		Fkje = fkje;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	
	
	
}
