/*
 * Holds one station's business time, policy, activity time, preferential price, an ispretrol value
 * and four prices. Every field, prices included, is a string, so this class does no numeric
 * handling: sorting or comparing prices needs parsing, and as text "10.5" sorts before "9.8". Each
 * field is null until its setter runs, so a price the source omits reads as null rather than 0.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class YiJiaYouDetail implements Serializable {

	private static final long serialVersionUID = -8623521144759582764L;

	private String businesstime;
	private String preferentialpolicy;
	private String activitytime;
	private String preferentialprice;
	/**
	 * A string, not a boolean, so callers compare its text; nothing here limits it to particular
	 * values.
	 */
	private String ispretrol;
	private String price90;
	private String price93;
	private String price97;
	private String price0;
	
	public String getBusinesstime() {
		return businesstime;
	}
	public void setBusinesstime(String businesstime) {
		this.businesstime = businesstime;
	}
	public String getPreferentialpolicy() {
		return preferentialpolicy;
	}
	public void setPreferentialpolicy(String preferentialpolicy) {
		this.preferentialpolicy = preferentialpolicy;
	}
	public String getActivitytime() {
		return activitytime;
	}
	public void setActivitytime(String activitytime) {
		this.activitytime = activitytime;
	}
	public String getPreferentialprice() {
		return preferentialprice;
	}
	public void setPreferentialprice(String preferentialprice) {
		this.preferentialprice = preferentialprice;
	}
	public String getIspretrol() {
		return ispretrol;
	}
	public void setIspretrol(String ispretrol) {
		this.ispretrol = ispretrol;
	}
	public String getPrice90() {
		return price90;
	}
	public void setPrice90(String price90) {
		this.price90 = price90;
	}
	public String getPrice93() {
		return price93;
	}
	public void setPrice93(String price93) {
		this.price93 = price93;
	}
	public String getPrice97() {
		return price97;
	}
	public void setPrice97(String price97) {
		this.price97 = price97;
	}
	public String getPrice0() {
		return price0;
	}
	public void setPrice0(String price0) {
		this.price0 = price0;
	}
}
