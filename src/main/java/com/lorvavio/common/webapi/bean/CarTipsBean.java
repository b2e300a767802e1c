/*
 * Serializable holder for one tip entry; each field has a plain getter and setter with no logic
 * between them.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;

public class CarTipsBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int TipId;
	private String TipBrief;
	private String CreateTime;
	/**
	 * The field is spelled Tile and its accessors are getTile and setTile, so any code that
	 * matches by that name must use the same spelling.
	 */
	private String Tile;
	private String Tips;
	private String TipImg;
	/**
	 * Type, TipOrder and EnType are primitive ints, so each reads 0 until set.
	 */
	private int Type;
	private int TipOrder;
	private int EnType;
	
	public int getTipId() {
		return TipId;
	}
	public void setTipId(int tipId) {
		TipId = tipId;
	}
	public String getTipBrief() {
		return TipBrief;
	}
	public void setTipBrief(String tipBrief) {
		TipBrief = tipBrief;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getTile() {
		return Tile;
	}
	public void setTile(String tile) {
		Tile = tile;
	}
	public String getTips() {
		return Tips;
	}
	public void setTips(String tips) {
		Tips = tips;
	}
	public String getTipImg() {
		return TipImg;
	}
	public void setTipImg(String tipImg) {
		TipImg = tipImg;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
	}
	public int getTipOrder() {
		return TipOrder;
	}
	public void setTipOrder(int tipOrder) {
		TipOrder = tipOrder;
	}
	public int getEnType() {
		return EnType;
	}
	public void setEnType(int enType) {
		EnType = enType;
	}
	
}
