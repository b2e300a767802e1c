package com.teldatro.app.ui;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvavio.common.data.ProvinceData;
import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;

/**
 * The violation handling query: plate type, province and plate, a verification code and the plates
 * queried before; the service windows where violations are dealt with come with the service's answer. Requests go to
 * the service at "wz_url"; without that address the screen says so.
 */
public class WzIllegal extends AbsView<ViewPresenter> {
	RelativeLayout rlLast1, rlLast2;
	EditText plateInput, codeInput;
	TextView typeView1, typeView2, typeView3, lastLine, provinceView;
	LinearLayout historyLayout, historyBody;
	Spinner spinner1, spinner2, spinner3;

	void initViews() {
		for (Spinner spinner : new Spinner[] {spinner1, spinner2, spinner3}) {
			spinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, WzQuaryCar.PLATE_TYPES));
		}
		if (provinceView.getText().length() == 0) {
			provinceView.setText(ProvinceData.PROVINCE_SHORT_NAMES[0]);
		}
		WzQuaryCar.showHistory(this, abSharedPreferences.getString("wz_car_history", ""), historyLayout, historyBody, plateInput);
	}

	void onProvinceClicked() {
		WzQuaryCar.chooseProvince(this, provinceView);
	}

	void onBackClicked() {
		finish();
	}

	void onCodeClicked() {
		if (CarForm.text(plateInput).length() == 0) {
			showToast("请输入车牌号");
		} else if (WzQuaryCar.serviceReady(this)) {
			showToast(getString(R.string.common_wz_error));
		}
	}

	void onSearchClicked() {
		if (CarForm.text(plateInput).length() == 0) {
			showToast("请输入车牌号");
		} else if (CarForm.text(codeInput).length() == 0) {
			showToast("验证码不能为空");
		} else if (WzQuaryCar.serviceReady(this)) {
			showToast(getString(R.string.common_wz_error));
		}
	}

	/** The service windows come with the service's answer, which WzIllegalWindos_ lists. */
	void onWindowClicked() {
		if (WzQuaryCar.serviceReady(this)) {
			showToast(getString(R.string.common_wz_error));
		}
	}
}
