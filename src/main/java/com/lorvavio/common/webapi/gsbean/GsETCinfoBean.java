/*
 * Serializable record with an id, a name, two integer values named CheckIn and CheckOut, an area
 * and an enabled flag, all set and read only through accessors; GsGetETCinfoBean wraps a list of
 * them.
 */
package com.lorvavio.common.webapi.gsbean;

import java.io.Serializable;

public class GsETCinfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int Id;
	private String Name;
	private int CheckIn;
	private int CheckOut;
	private String Area;
	/**
	 * A new instance starts with this false and both ints at 0 until a setter runs.
	 */
	private boolean Enabled;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public int getCheckIn() {
		return CheckIn;
	}
	public void setCheckIn(int checkIn) {
		CheckIn = checkIn;
	}
	public int getCheckOut() {
		return CheckOut;
	}
	public void setCheckOut(int checkOut) {
		CheckOut = checkOut;
	}
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	public boolean isEnabled() {
		return Enabled;
	}
	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}
}
