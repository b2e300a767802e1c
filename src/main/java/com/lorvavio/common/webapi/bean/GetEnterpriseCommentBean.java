/*
 * Serializable pair of a Count and a list of CommentList entries, filled and read through plain
 * accessors.
 */
package com.lorvavio.common.webapi.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetEnterpriseCommentBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int Count;
	/**
	 * Field and element type share the name CommentList; the field is null until the setter runs.
	 */
	private ArrayList<CommentList> CommentList;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}

	public ArrayList<CommentList> getCommentList() {
		return CommentList;
	}

	public void setCommentList(ArrayList<CommentList> commentList) {
		CommentList = commentList;
	}

}
