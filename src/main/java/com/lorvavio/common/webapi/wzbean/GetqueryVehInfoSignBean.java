/*
 * Carries the result of a single lookup as thirteen String fields, each with a plain getter and
 * setter and nothing else. Unset fields stay null, and no value is checked or converted.
 */
package com.lorvavio.common.webapi.wzbean;

import java.io.Serializable;

public class GetqueryVehInfoSignBean implements Serializable {
	/**
	 * Kept at 1 so compatible field changes do not break deserializing instances that were
	 * serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	private String ResultCode, ResultDesc, CCRQ, CLLX, BXZZRQ, YXQZ, CLSBDH,
			SJHM, SFZMHM, SFZMMC, ZT, SYR,SYQ;

	public String getResultCode() {
		return ResultCode;
	}

	public void setResultCode(String resultCode) {
		// As in every setter here, the lower-case parameter name is what keeps this assignment
		// aimed at the field rather than at itself.
		ResultCode = resultCode;
	}

	public String getResultDesc() {
		return ResultDesc;
	}

	public void setResultDesc(String resultDesc) {
		ResultDesc = resultDesc;
	}

	public String getCCRQ() {
		return CCRQ;
	}

	public void setCCRQ(String cCRQ) {
		CCRQ = cCRQ;
	}

	public String getCLLX() {
		return CLLX;
	}

	public void setCLLX(String cLLX) {
		CLLX = cLLX;
	}

	public String getBXZZRQ() {
		return BXZZRQ;
	}

	public void setBXZZRQ(String bXZZRQ) {
		BXZZRQ = bXZZRQ;
	}

	public String getYXQZ() {
		return YXQZ;
	}

	public void setYXQZ(String yXQZ) {
		YXQZ = yXQZ;
	}

	public String getCLSBDH() {
		return CLSBDH;
	}

	public void setCLSBDH(String cLSBDH) {
		CLSBDH = cLSBDH;
	}

	public String getSJHM() {
		return SJHM;
	}

	public void setSJHM(String sJHM) {
		SJHM = sJHM;
	}

	public String getSFZMHM() {
		return SFZMHM;
	}

	public void setSFZMHM(String sFZMHM) {
		SFZMHM = sFZMHM;
	}

	public String getSFZMMC() {
		return SFZMMC;
	}

	public void setSFZMMC(String sFZMMC) {
		SFZMMC = sFZMMC;
	}

	public String getZT() {
		return ZT;
	}

	public void setZT(String zT) {
		ZT = zT;
	}

	public String getSYR() {
		return SYR;
	}

	public void setSYR(String sYR) {
		SYR = sYR;
	}

	public String getSYQ() {
		return SYQ;
	}

	public void setSYQ(String sYQ) {
		SYQ = sYQ;
	}
}
