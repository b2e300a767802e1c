/*
 * Holds one detail record of seventeen String properties as a Serializable bean; AllDealList keeps
 * three lists of these records. Every accessor only stores and returns references. FKJE and WFJFS
 * start as "0", while every other field starts as null.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

public class GetWFInfoDetail implements Serializable {
	/**
	 * If a serialized form lacks FKJE or WFJFS, deserialization leaves that field null rather than
	 * "0", because field initializers do not run for Serializable classes.
	 */
	private static final long serialVersionUID = 1L;
	private String  XH ;
	private String HPHM ;
	private String JDSBH ;
	private String WFDZ ;
	private String WFXW;
	private String WFSJ;
	private String CJJGMC;
	private String CJJG ;
	private String WFGD ;
	private String FLTW ;
	/**
	 * Starts as "0", so getFKJE on a new instance returns "0" instead of null; setFKJE can still
	 * store null or non-numeric text.
	 */
	private String FKJE = "0";
	/**
	 * Same default as FKJE: a new instance returns "0" from getWFJFS until the setter replaces it.
	 */
	private String WFJFS = "0";
	private String SCZ ;
	private String BZZ ;
	private String CLBJ;
	private String CLSJ ;
	private String JKBJ ;
	public String getXH() {
		return XH;
	}
	public void setXH(String xh) {
		XH = xh;
	}
	public String getHPHM() {
		return HPHM;
	}
	public void setHPHM(String hphm) {
		HPHM = hphm;
	}
	public String getJDSBH() {
		return JDSBH;
	}
	public void setJDSBH(String jdsbh) {
		JDSBH = jdsbh;
	}
	public String getWFDZ() {
		return WFDZ;
	}
	public void setWFDZ(String wfdz) {
		WFDZ = wfdz;
	}
	public String getWFXW() {
		return WFXW;
	}
	public void setWFXW(String wfxw) {
		WFXW = wfxw;
	}
	public String getWFSJ() {
		return WFSJ;
	}
	public void setWFSJ(String wfsj) {
		WFSJ = wfsj;
	}
	public String getCJJGMC() {
		return CJJGMC;
	}
	public void setCJJGMC(String cjjgmc) {
		CJJGMC = cjjgmc;
	}
	public String getCJJG() {
		return CJJG;
	}
	public void setCJJG(String cjjg) {
		CJJG = cjjg;
	}
	public String getWFGD() {
		return WFGD;
	}
	public void setWFGD(String wfgd) {
		WFGD = wfgd;
	}
	public String getFLTW() {
		return FLTW;
	}
	public void setFLTW(String fltw) {
		FLTW = fltw;
	}
	public String getFKJE() {
		return FKJE;
	}
	public void setFKJE(String fkje) {
		FKJE = fkje;
	}
	public String getWFJFS() {
		return WFJFS;
	}
	public void setWFJFS(String wfjfs) {
		WFJFS = wfjfs;
	}
	public String getSCZ() {
		return SCZ;
	}
	public void setSCZ(String scz) {
		SCZ = scz;
	}
	public String getBZZ() {
		return BZZ;
	}
	public void setBZZ(String bzz) {
		BZZ = bzz;
	}
	public String getCLBJ() {
		return CLBJ;
	}
	public void setCLBJ(String clbj) {
		CLBJ = clbj;
	}
	public String getCLSJ() {
		return CLSJ;
	}
	public void setCLSJ(String clsj) {
		CLSJ = clsj;
	}
	public String getJKBJ() {
		return JKBJ;
	}
	public void setJKBJ(String jkbj) {
		JKBJ = jkbj;
	}
	
	
	
	
}
