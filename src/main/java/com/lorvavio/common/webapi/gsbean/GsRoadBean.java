/*
 * Serializable record with an id, a direction, line and road names, pass and unusual text, release
 * and recovery times and an enabled flag. Every value is stored exactly as the setters receive it,
 * and no method relates the two times to each other or checks them.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;

public class GsRoadBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int Id;
	private String Direction;
	private String LineName;
	private String Pass;
	private String Unusual;
	/**
	 * Both times are Strings, so ordering them needs parsing first; compared as text, a value like
	 * "9:00" sorts after "10:00".
	 */
	private String ReleaseTime;
	private String RecoveryTime;
	private String RoadName;
	/**
	 * False until setEnabled(true) is called.
	 */
	private boolean Enabled;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getLineName() {
		return LineName;
	}
	public void setLineName(String lineName) {
		LineName = lineName;
	}
	public String getRoadName() {
		return RoadName;
	}
	public void setRoadName(String roadName) {
		RoadName = roadName;
	}
	public String getDirection() {
		return Direction;
	}
	public void setDirection(String direction) {
		Direction = direction;
	}
	public String getUnusual() {
		return Unusual;
	}
	public void setUnusual(String unusual) {
		Unusual = unusual;
	}
	public String getPass() {
		return Pass;
	}
	public void setPass(String pass) {
		Pass = pass;
	}
	public String getRecoveryTime() {
		return RecoveryTime;
	}
	public void setRecoveryTime(String recoveryTime) {
		RecoveryTime = recoveryTime;
	}
	public String getReleaseTime() {
		return ReleaseTime;
	}
	public void setReleaseTime(String releaseTime) {
		ReleaseTime = releaseTime;
	}
	public boolean isEnabled() {
		return Enabled;
	}
	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}
}
