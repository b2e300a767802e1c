/*
 * Holds a count and a list of Activity items; the count is stored on its own and is never derived
 * from or checked against the list size.
 */
package com.lorvavio.common.webapi.bean;

import java.util.ArrayList;

public class ActivityList {
	private int nCount;
	private ArrayList<Activity> Activites;
	
	public int getnCount() {
		return nCount;
	}
	public void setnCount(int nCount) {
		this.nCount = nCount;
	}
	public ArrayList<Activity> getActivites() {
		return Activites;
	}
	public void setActivites(ArrayList<Activity> activites) {
		Activites = activites;
	}
	
	
}
