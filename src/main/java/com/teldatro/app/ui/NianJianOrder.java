/*
 * Shows a booking form, fills it from saved preferences, checks it and shares the booking as plain
 * text. initData sets the title from orderType and copies the saved mobile, plate, engine and
 * frame numbers into the views. onTimeClicked opens a picker bound to timeView, and onGoClicked
 * reads every field back, so a time must be picked before a booking can go out.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.listener.MessageListener;
import com.teldatro.app.presenter.NianJianOrderPresenter;
import com.teldatro.app.widget.TimePickerPopup;

/**
 * Books an annual inspection (orderType 1) or its agency service (orderType 2): name, plate, frame and
 * engine numbers and a time. The booking is handed to the system share chooser as text.
 */
public class NianJianOrder extends AbsView<NianJianOrderPresenter> implements MessageListener {
	/**
	 * Only 2 gives the agency title; any other value, including the default 1, gives the plain
	 * inspection title.
	 */
	int orderType = 1;
	TextView mobileView, titleView, timeView;
	EditText chejiaInput, fadongjiInput, nameInput, noInput;

	void initData() {
		titleView.setText(orderType == 2 ? "年检代办预约" : "年检预约");
		mobileView.setText(abSharedPreferences.getString("mobile", ""));
		noInput.setText(abSharedPreferences.getString("mycar_number", ""));
		fadongjiInput.setText(abSharedPreferences.getString("mycar_engine", ""));
		chejiaInput.setText(abSharedPreferences.getString("mycar_frame", ""));
	}

	void onBackClicked() {
		finish();
	}

	void onTimeClicked() {
		new TimePickerPopup(this, timeView, this).getPopupWindow()
				.showAtLocation(timeView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	void onGoClicked() {
		// Checks run in the order contact, plate, time, and stop at the first empty one with a
		// toast; frame and engine numbers may stay empty.
		if (CarForm.text(nameInput).length() == 0) {
			showToast("请填写联系人");
			return;
		}
		if (CarForm.text(noInput).length() == 0) {
			showToast("请输入车牌号");
			return;
		}
		if (CarForm.text(timeView).length() == 0) {
			showToast("请选择预约时间");
			return;
		}
		// The plate is upper-cased, so "abc123" goes out as "ABC123"; every other field goes in as
		// typed, one labelled line each under the title.
		String booking = titleView.getText() + "\n联系人：" + CarForm.text(nameInput) + "\n手机：" + CarForm.text(mobileView)
				+ "\n车牌：" + CarForm.text(noInput).toUpperCase() + "\n车架号：" + CarForm.text(chejiaInput)
				+ "\n发动机号：" + CarForm.text(fadongjiInput) + "\n时间：" + CarForm.text(timeView);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, booking);
		startActivity(Intent.createChooser(intent, null));
	}

	@Override
	public void onMessage(String action) {
	}
}
