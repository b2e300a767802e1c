/*
 * Loads the saved car into the form, lets the user pick a province and city through CarForm, and
 * writes the four values back on save. initViews splits the saved plate at its first character:
 * 京A12345 puts 京 on the province label and A12345 in the plate field. Returned choices go to
 * CarForm.readChoice along with both labels.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.presenter.ViewPresenter;

/**
 * The user's own car: plate, engine and frame numbers and the city it is registered in, kept in the
 * shared preferences (mycar_number without "-", mycar_engine, mycar_frame, mycar_city) that the violation
 * screens read.
 */
public class MyCarView extends AbsView<ViewPresenter> {
	EditText vinEdit, engineEdit, plateEdit;
	TextView cityView, provinceView;

	void initViews() {
		String plate = abSharedPreferences.getString("mycar_number", "");
		// A saved plate of one character or none leaves both plate views as they were, since there
		// is nothing after the province.
		if (plate.length() > 1) {
			provinceView.setText(plate.substring(0, 1));
			plateEdit.setText(plate.substring(1));
		}
		engineEdit.setText(abSharedPreferences.getString("mycar_engine", ""));
		vinEdit.setText(abSharedPreferences.getString("mycar_frame", ""));
		cityView.setText(abSharedPreferences.getString("mycar_city", ""));
	}

	void onCityClicked() {
		CarForm.chooseCity(this);
	}

	void onProvinceClicked() {
		CarForm.chooseProvince(this);
	}

	void onBackClicked() {
		finish();
	}

	void onSaveClicked() {
		if (CarForm.text(plateEdit).length() == 0) {
			showToast("请输入车牌号");
			return;
		}
		SharedPreferences.Editor editor = abSharedPreferences.edit();
		// Any dash in the built plate is removed before storing, so initViews can split it again
		// by its first character.
		editor.putString("mycar_number", CarForm.plate(provinceView, plateEdit).replace("-", ""));
		editor.putString("mycar_engine", CarForm.text(engineEdit));
		editor.putString("mycar_frame", CarForm.text(vinEdit));
		editor.putString("mycar_city", CarForm.text(cityView));
		// commit writes synchronously, so the values are stored before finish closes the screen.
		editor.commit();
		showToast("保存成功");
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		CarForm.readChoice(requestCode, resultCode, data, provinceView, cityView);
	}
}
