/*
 * Groups a vehicle's brand, model and type, each as a name with a numeric id, together with a flag
 * saying whether that vehicle info is complete. It also holds an event count, three tip strings
 * and a list of EventInfo events for one timeline. Every member is a private field behind a getter
 * and setter with no logic. nEventCount is stored apart from eventList, and nothing here derives
 * one from the other.
 */
package com.lorvavio.common.webapi.insurance;

import java.util.List;

public class TimeLineInfo {
    /**
     * The int ids default to 0 until they are set.
     */
    private int InsureID ;
	private String carmodel;
	private int carmodelid;
	private String carbrand;
	private int carbrandid;
	private String autotypename;
	private int autotypeid;
	/**
	 * Defaults to false until setBlIsCompleteCarInfo is called; its getter uses the is-prefix used
	 * for boolean properties.
	 */
	private boolean blIsCompleteCarInfo;
	
	private int nEventCount;

	private String InsurtimeTip;
	private String MtimeTip;
	private String sMitem;
	
	
	public int getInsureID() {
		return InsureID;
	}

	public void setInsureID(int insureID) {
		InsureID = insureID;
	}

	/**
	 * Null until setEventList is called. The setter stores the given list reference and the getter
	 * returns that same reference, so a change made through either side is seen by both.
	 */
	private List<EventInfo>  eventList; 
	
	public String getCarmodel() {
		return carmodel;
	}

	public void setCarmodel(String carmodel) {
		this.carmodel = carmodel;
	}

	public int getCarmodelid() {
		return carmodelid;
	}

	public void setCarmodelid(int carmodelid) {
		this.carmodelid = carmodelid;
	}

	public String getCarbrand() {
		return carbrand;
	}

	public void setCarbrand(String carbrand) {
		this.carbrand = carbrand;
	}

	public int getCarbrandid() {
		return carbrandid;
	}

	public void setCarbrandid(int carbrandid) {
		this.carbrandid = carbrandid;
	}

	public String getAutotypename() {
		return autotypename;
	}

	public void setAutotypename(String autotypename) {
		this.autotypename = autotypename;
	}

	public int getAutotypeid() {
		return autotypeid;
	}

	public void setAutotypeid(int autotypeid) {
		this.autotypeid = autotypeid;
	}

	public boolean isBlIsCompleteCarInfo() {
		return blIsCompleteCarInfo;
	}

	public void setBlIsCompleteCarInfo(boolean blIsCompleteCarInfo) {
		this.blIsCompleteCarInfo = blIsCompleteCarInfo;
	}

	public int getnEventCount() {
		return nEventCount;
	}

	public void setnEventCount(int nEventCount) {
		this.nEventCount = nEventCount;
	}

    
	public String getInsurtimeTip() {
		return InsurtimeTip;
	}

	public void setInsurtimeTip(String insurtimeTip) {
		InsurtimeTip = insurtimeTip;
	}

	public String getMtimeTip() {
		return MtimeTip;
	}

	public void setMtimeTip(String mtimeTip) {
		MtimeTip = mtimeTip;
	}

	public String getsMitem() {
		return sMitem;
	}

	public void setsMitem(String sMitem) {
		this.sMitem = sMitem;
	}

	public List<EventInfo> getEventList() {
		return eventList;
	}

	public void setEventList(List<EventInfo> eventList) {
		this.eventList = eventList;
	}

	
	
    
}
