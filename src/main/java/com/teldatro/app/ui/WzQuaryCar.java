package com.teldatro.app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvavio.common.data.ProvinceData;
import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.prefs.DebugSettings;
import com.teldatro.app.presenter.ViewPresenter;

/**
 * The vehicle query of the traffic-violation service: plate type, province and plate, a verification
 * code, and the plates queried before (kept under "wz_car_history"). The query goes to the service at
 * "wz_url"; without that address the screen says so.
 */
public class WzQuaryCar extends AbsView<ViewPresenter> {
	static final String[] PLATE_TYPES = {"小型汽车", "大型汽车", "挂车", "摩托车"};
	DebugSettings debugSettings;
	EditText codeInput, plateInput;
	LinearLayout historyLayout, historyBody;
	TextView provinceView, typeView1;
	Spinner spinner1;

	void initViews() {
		spinner1.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, PLATE_TYPES));
		if (provinceView.getText().length() == 0) {
			provinceView.setText(ProvinceData.PROVINCE_SHORT_NAMES[0]);
		}
		showHistory(this, abSharedPreferences.getString("wz_car_history", ""), historyLayout, historyBody, plateInput);
	}

	/** Lists the plates queried before; tapping one puts it back in the plate field. */
	static void showHistory(AbsView<?> view, String saved, LinearLayout layout, LinearLayout body, final EditText plateInput) {
		body.removeAllViews();
		layout.setVisibility(saved.length() == 0 ? View.GONE : View.VISIBLE);
		for (final String plate : saved.split(",")) {
			if (plate.length() < 2) {
				continue;
			}
			View item = View.inflate(view, R.layout.wz_illegal_history, null);
			((TextView) item.findViewById(R.id.tv_info)).setText(plate);
			item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					plateInput.setText(plate.substring(1));
				}
			});
			body.addView(item);
		}
	}

	static void chooseProvince(AbsView<?> view, final TextView provinceView) {
		new AlertDialog.Builder(view).setItems(ProvinceData.PROVINCE_SHORT_NAMES, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				provinceView.setText(ProvinceData.PROVINCE_SHORT_NAMES[which]);
			}
		}).show();
	}

	/** Checks that the violation service may be asked; shows why not and answers false otherwise. */
	static boolean serviceReady(AbsView<?> view) {
		String check = view.ifGetWZUrl();
		if (!check.equals("success")) {
			view.showToast(check);
			return false;
		}
		return true;
	}

	void onCodeClicked() {
		if (CarForm.text(plateInput).length() == 0) {
			showToast("请输入车牌号");
			return;
		}
		if (serviceReady(this)) {
			showToast(getString(R.string.common_wz_error));
		}
	}

	void onProvinceClicked() {
		chooseProvince(this, provinceView);
	}

	void onBackClicked() {
		finish();
	}

	void onSearchClicked() {
		if (CarForm.text(plateInput).length() == 0) {
			showToast("请输入车牌号");
		} else if (CarForm.text(codeInput).length() == 0) {
			showToast("验证码不能为空");
		} else if (serviceReady(this)) {
			showToast(getString(R.string.common_wz_error));
		}
	}
}
