/*
 * Serializable record with its own Id, a deal-info text, a creation time, a traffic id and name,
 * and an enabled flag; GsGetTrafficBean holds a list of these records.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;

public class GsTrafficBean implements Serializable{

	private static final long serialVersionUID = 1L;
	private int Id;
	private String DealInfo;//处置经过
	private String CreateTime;
	/**
	 * Kept separate from Id, so several records can share one TrafficId; nothing here checks that
	 * it matches TrafficName.
	 */
	private int TrafficId;
	private String TrafficName;
	private boolean Enabled;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getDealInfo() {
		return DealInfo;
	}
	public void setDealInfo(String dealInfo) {
		DealInfo = dealInfo;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public int getTrafficId() {
		return TrafficId;
	}
	public void setTrafficId(int trafficId) {
		TrafficId = trafficId;
	}
	public String getTrafficName() {
		return TrafficName;
	}
	public void setTrafficName(String trafficName) {
		TrafficName = trafficName;
	}
	public boolean isEnabled() {
		return Enabled;
	}
	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}
	
}
