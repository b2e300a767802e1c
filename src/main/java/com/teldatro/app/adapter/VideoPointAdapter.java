/*
 * Lists cameras by name, with each camera's status on the line below.
 */
package com.teldatro.app.adapter;

import android.content.Context;

import com.lorvavio.common.webapi.wzbean.VListBean;

import java.util.List;

/**
 * Traffic cameras: name over state.
 */
public class VideoPointAdapter extends RowAdapter<VListBean> {
	public VideoPointAdapter(Context context, List<VListBean> cameras, int layout) {
		super(context, cameras, layout);
	}

	@Override
	protected String title(VListBean camera, int position) {
		return camera.getName();
	}

	@Override
	protected String detail(VListBean camera, int position) {
		// When the status is null or empty, the row's second line is hidden.
		return camera.getStatus();
	}
}
