/*
 * Collects a plate and an e-mail address, then opens the user's mail app on a message to that
 * address with the full plate as its body. initViews fills an empty province label with the first
 * short name, and the province dialog replaces it with the entry at the tapped index. onOkClicked
 * checks the plate and then the address before anything leaves the screen. notifyUpdateView
 * ignores every event.
 */
package com.teldatro.app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvavio.common.data.ProvinceData;
import com.lorvavio.common.webapi.ApiListener;
import com.teldatro.app.AbsView;
import com.teldatro.app.presenter.ViewPresenter;

/**
 * Asks for a move-car sticker to print: the plate it shows and the e-mail address it is sent to. The
 * request goes out as an e-mail the user sends from their mail app.
 */
public class MovePrint extends AbsView<ViewPresenter> implements ApiListener {
	TextView provinceView;
	EditText plateNumberInput, emailInput;

	/**
	 * A province already on the label is kept, and only an empty label gets the first entry.
	 */
	void initViews() {
		if (provinceView.getText().length() == 0) {
			provinceView.setText(ProvinceData.PROVINCE_SHORT_NAMES[0]);
		}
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
		String email = CarForm.text(emailInput);
		if (CarForm.text(plateNumberInput).length() == 0) {
			showToast("请输入车牌号");
			return;
		}
		if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			showToast("请输入正确的邮箱");
			return;
		}
		// SENDTO with a mailto URI is aimed at mail apps, and the untitled chooser lets the user
		// pick one.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
		intent.putExtra(Intent.EXTRA_SUBJECT, "挪车贴");
		intent.putExtra(Intent.EXTRA_TEXT, CarForm.plate(provinceView, plateNumberInput));
		startActivity(Intent.createChooser(intent, null));
	}

	@Override
	public void notifyUpdateView(int event, Object... response) {
	}
}
