/*
 * Pairs a numeric category with two optional payloads, one of type IllegalParas and one of type
 * TipsParas. Unlike most beans here, it is not Serializable.
 */
package com.lorvavio.common.webapi.bean;


public class PushContent {
	
	/**
	 * Stored as given; this class does not tie any category value to which payload is set.
	 */
	private int category;
	private IllegalParas illegal;
	private TipsParas tips;
	
	public int getCategory() {
		return category;
	}
	public void setCategory(int category) {
		this.category = category;
	}
	public IllegalParas getIllegal() {
		return illegal;
	}
	public void setIllegal(IllegalParas illegal) {
		this.illegal = illegal;
	}
	public TipsParas getTips() {
		return tips;
	}
	public void setTips(TipsParas tips) {
		this.tips = tips;
	}
}
