/*
 * Carries one response as plain String fields, each with a getter and setter and nothing else, so
 * no value is checked, parsed or converted here. Any field never set stays null. Being
 * Serializable, a whole instance can go wherever Java serialization is used.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

public class GetqueryDrvInfoSignBean implements Serializable {

	/**
	 * Fixed at 1, so instances serialized before a field change still deserialize as long as the
	 * change stays compatible; change it when a change breaks that.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * TotalCount is held as text like every other field, so a caller needing a number must parse
	 * it and handle null first.
	 */
	private String ResultCode, ResultDesc, TotalCount, QFRQ, XM, XB, CCLZRQ,
			SFZMHM, DABH, LJJF, ZJCX, YXQZ, SYRQ, ZT, Mobile,DATA1,MSG;

	public String getResultCode() {
		return ResultCode;
	}

	public void setResultCode(String resultCode) {
		// The parameter differs from the field only in case, so this unqualified assignment writes
		// the field; giving the parameter the field's exact name would make it assign to itself,
		// and the same holds in every setter here.
		ResultCode = resultCode;
	}

	public String getResultDesc() {
		return ResultDesc;
	}

	public void setResultDesc(String resultDesc) {
		ResultDesc = resultDesc;
	}

	public String getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(String totalCount) {
		TotalCount = totalCount;
	}

	public String getXM() {
		return XM;
	}

	public void setXM(String xM) {
		XM = xM;
	}

	public String getCCLZRQ() {
		return CCLZRQ;
	}

	public void setCCLZRQ(String cCLZRQ) {
		CCLZRQ = cCLZRQ;
	}

	public String getSFZMHM() {
		return SFZMHM;
	}

	public void setSFZMHM(String sFZMHM) {
		SFZMHM = sFZMHM;
	}

	public String getDABH() {
		return DABH;
	}

	public void setDABH(String dABH) {
		DABH = dABH;
	}

	public String getZJCX() {
		return ZJCX;
	}

	public void setZJCX(String zJCX) {
		ZJCX = zJCX;
	}

	public String getYXQZ() {
		return YXQZ;
	}

	public void setYXQZ(String yXQZ) {
		YXQZ = yXQZ;
	}

	public String getQFRQ() {
		return QFRQ;
	}

	public void setQFRQ(String qFRQ) {
		QFRQ = qFRQ;
	}

	public String getLJJF() {
		return LJJF;
	}

	public void setLJJF(String lJJF) {
		LJJF = lJJF;
	}

	public String getSYRQ() {
		return SYRQ;
	}

	public void setSYRQ(String sYRQ) {
		SYRQ = sYRQ;
	}

	public String getXB() {
		return XB;
	}

	public void setXB(String xB) {
		XB = xB;
	}

	public String getZT() {
		return ZT;
	}

	public void setZT(String zT) {
		ZT = zT;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getDATA1() {
		return DATA1;
	}

	public void setDATA1(String dATA1) {
		DATA1 = dATA1;
	}

	public String getMSG() {
		return MSG;
	}

	public void setMSG(String mSG) {
		MSG = mSG;
	}
	
}
