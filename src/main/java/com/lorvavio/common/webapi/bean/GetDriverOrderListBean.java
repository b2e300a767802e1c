/*
 * Pairs a DataListBean list with a TotalRecord int set independently. Nothing ties that number to
 * the list's size.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetDriverOrderListBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private int TotalRecord;
	private ArrayList<DataListBean> DataList;
	
	public int getTotalRecord() {
		return TotalRecord;
	}

	public void setTotalRecord(int totalRecord) {
		this.TotalRecord = totalRecord;
	}

	public ArrayList<DataListBean> getDataList() {
		return DataList;
	}

	public void setDataList(ArrayList<DataListBean> dataList) {
		this.DataList = dataList;
	}

}
