/*
 * Describes one enterprise's detail view: name, address, telephone, position, icon, working hours,
 * three Boolean markers, a sell count, an id, a price string and a list of GetEnterServiceBean
 * services. Values are stored and returned unchanged. The service list getter returns the held
 * list rather than a copy, so edits through it reach this bean.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetEnterInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String name;
	private String address;
	private String telephone;
	private String position;
	private String icon;//图标的url
	private String jl;//距离
	private String worktime;
	/**
	 * The three markers are boxed Booleans, null until set. Unboxing getCompensate, getReutrn or
	 * getReal into a boolean without a null check then throws NullPointerException.
	 */
	private Boolean compensate;
	private Boolean reutrn;//退单
	private Boolean real;//真实
	private int sell_num;
	/**
	 * An int here, while FavoriteEntListBean carries its enterprise id as a String, so moving ids
	 * between the two needs a conversion. 0 when never set.
	 */
	private int entId;//企业id
	private String price2;
	public String getPrice2() {
		return price2;
	}
	public void setPrice2(String price2) {
		this.price2 = price2;
	}

	private ArrayList<GetEnterServiceBean> service_list;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getJl() {
		return jl;
	}
	public void setJl(String jl) {
		this.jl = jl;
	}
	public String getWorktime() {
		return worktime;
	}
	public void setWorktime(String worktime) {
		this.worktime = worktime;
	}
	public Boolean getCompensate() {
		return compensate;
	}
	public void setCompensate(Boolean compensate) {
		this.compensate = compensate;
	}
	public Boolean getReutrn() {
		return reutrn;
	}
	public void setReutrn(Boolean reutrn) {
		this.reutrn = reutrn;
	}
	public Boolean getReal() {
		return real;
	}
	public void setReal(Boolean real) {
		this.real = real;
	}
	public int getSell_num() {
		return sell_num;
	}
	public void setSell_num(int sell_num) {
		this.sell_num = sell_num;
	}
	public int getEntId() {
		return entId;
	}
	public void setEntId(int entId) {
		this.entId = entId;
	}
	public ArrayList<GetEnterServiceBean> getService_list() {
		return service_list;
	}
	public void setService_list(ArrayList<GetEnterServiceBean> service_list) {
		this.service_list = service_list;
	}


}
