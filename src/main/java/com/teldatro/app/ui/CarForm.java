package com.teldatro.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * What the car forms (violation query, my car, inspection booking) share: the province and city choosers
 * they open and the results they read back, and the plate as typed.
 */
final class CarForm {
	static final int REQUEST_PROVINCE = 1001;
	static final int REQUEST_CITY = 1002;

	private CarForm() {
	}

	static void chooseProvince(Activity activity) {
		activity.startActivityForResult(new Intent(activity, CarProvinceChooseView_.class), REQUEST_PROVINCE);
	}

	static void chooseCity(Activity activity) {
		activity.startActivityForResult(new Intent(activity, CarCityChooseView_.class), REQUEST_CITY);
	}

	/** Shows a chooser's answer in the province or city view; true when it was one. */
	static boolean readChoice(int requestCode, int resultCode, Intent data, TextView provinceView, TextView cityView) {
		if (resultCode != Activity.RESULT_OK || data == null) {
			return false;
		}
		if (requestCode == REQUEST_PROVINCE && provinceView != null) {
			provinceView.setText(data.getStringExtra("provinceSelect"));
			return true;
		}
		if (requestCode == REQUEST_CITY && cityView != null) {
			cityView.setText(data.getStringExtra("citySelect"));
			return true;
		}
		return false;
	}

	static String text(TextView view) {
		return view == null ? "" : view.getText().toString().trim();
	}

	/** The plate: the province's short name before what was typed, upper-cased. */
	static String plate(TextView provinceView, EditText plateInput) {
		return (text(provinceView) + text(plateInput)).toUpperCase();
	}
}
