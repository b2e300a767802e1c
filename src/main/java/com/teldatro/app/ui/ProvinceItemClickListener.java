package com.teldatro.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvavio.common.data.ProvinceData;

/**
 * A province cell was tapped: the province's short name goes back to the caller as "provinceSelect"
 * (beside the city chooser's "citySelect") and the chooser closes.
 */
public class ProvinceItemClickListener implements View.OnClickListener {
	private final CarProvinceChooseView.ProvinceAdapter adapter;
	private final int position;

	public ProvinceItemClickListener(CarProvinceChooseView.ProvinceAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		Activity activity = (Activity) adapter.context;
		Intent intent = new Intent();
		intent.putExtra("provinceSelect", ProvinceData.PROVINCE_SHORT_NAMES[position]);
		intent.putExtra("province", ProvinceData.PROVINCE_NAMES[position]);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
