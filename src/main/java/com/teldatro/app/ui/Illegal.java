package com.teldatro.app.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.view.pullview.AbPullListView4Poi;
import com.teldatro.app.AbsView;
import com.teldatro.app.presenter.ViewPresenter;

/**
 * The violation query form: province and plate, engine and frame numbers, and the city whose traffic
 * police are asked. The search opens IllegalResult_ with them (name1 plate, name2 city, name3 engine,
 * name4 frame, name5 the saved car's plate).
 */
public class Illegal extends AbsView<ViewPresenter> {
	TextView cityText, titleView, classNoText, provinceText, headerTitle, engineNoText;
	EditText engineInput, frameInput, plateInput;
	AbPullListView4Poi resultListView;

	void setupViews() {
		plateInput.setText(abSharedPreferences.getString("mycar_number", ""));
		engineInput.setText(abSharedPreferences.getString("mycar_engine", ""));
		frameInput.setText(abSharedPreferences.getString("mycar_frame", ""));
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

	void onSearchClicked() {
		if (CarForm.text(plateInput).length() == 0) {
			showToast("请输入车牌号");
			return;
		}
		if (CarForm.text(cityText).length() == 0) {
			showToast("请选择查询城市");
			return;
		}
		Intent intent = new Intent(this, IllegalResult_.class);
		intent.putExtra("name1", CarForm.plate(provinceText, plateInput));
		intent.putExtra("name2", CarForm.text(cityText));
		intent.putExtra("name3", CarForm.text(engineInput));
		intent.putExtra("name4", CarForm.text(frameInput));
		intent.putExtra("name5", abSharedPreferences.getString("mycar_number", ""));
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		CarForm.readChoice(requestCode, resultCode, data, provinceText, cityText);
	}
}
