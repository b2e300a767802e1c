/*
 * Collects a plate, name, phone and address and shares them as one plain-text message through the
 * system chooser. initViews fills an empty province label with the first short name. It also puts
 * the saved "mobile" preference in the phone field, or an empty string if none is saved. The
 * province dialog sets the label from the tapped index. onOkClicked refuses if any of the four
 * fields is empty, then shows the built text in showTextView before sharing it.
 */
package com.teldatro.app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvavio.common.data.ProvinceData;
import com.lorvavio.common.webapi.ApiListener;
import com.teldatro.app.AbsView;
import com.teldatro.app.presenter.ViewPresenter;

/**
 * Asks for a move-car sticker to be posted: plate, name, phone and address. The request is handed to the
 * system share chooser as text; what was asked is shown below the form.
 */
public class MoveSend extends AbsView<ViewPresenter> implements ApiListener {
	EditText addressInput, phoneInput, nameInput, plateNumberInput;
	TextView provinceView, showTextView;
	Button okButton;

	void initViews() {
		if (provinceView.getText().length() == 0) {
			provinceView.setText(ProvinceData.PROVINCE_SHORT_NAMES[0]);
		}
		phoneInput.setText(abSharedPreferences.getString("mobile", ""));
	}

	void onBackClicked() {
		finish();
	}

	void showProChooseDialog() {
		new AlertDialog.Builder(this).setItems(ProvinceData.PROVINCE_SHORT_NAMES, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				provinceView.setText(ProvinceData.PROVINCE_SHORT_NAMES[which]);
			}
		}).show();
	}

	void onOkClicked(View view) {
		if (CarForm.text(plateNumberInput).length() == 0 || CarForm.text(nameInput).length() == 0
				|| CarForm.text(phoneInput).length() == 0 || CarForm.text(addressInput).length() == 0) {
			showToast("请填写完整的邮寄信息");
			return;
		}
		// Four labelled lines are joined by newlines in the order plate, recipient, phone,
		// address. The plate comes from CarForm.plate with the chosen province.
		String request = "车牌：" + CarForm.plate(provinceView, plateNumberInput) + "\n收件人：" + CarForm.text(nameInput)
				+ "\n电话：" + CarForm.text(phoneInput) + "\n地址：" + CarForm.text(addressInput);
		// The request is put on screen before the chooser opens, so it stays visible whether the
		// user shares or cancels.
		showTextView.setText(request);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, request);
		startActivity(Intent.createChooser(intent, null));
	}

	@Override
	public void notifyUpdateView(int event, Object... response) {
	}
}
