/*
 * Activity screen for changing the password of the account whose mobile number is stored in shared
 * preferences. validateInputs is reached from the confirm click or the keyboard Go action; it
 * checks the password fields and, when all checks pass, sends the change request. The reply
 * arrives in notifyUpdateView. When it carries a token, that method stores mobile and token,
 * updates the API header and closes the screen.
 */
package com.teldatro.app.ui;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.util.AppInfo;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.ValitedUser;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 修改密码页
 * 
 */
@EActivity(R.layout.pwdchange)
public class PwdChange extends AbsView<ViewPresenter> implements
		TextView.OnEditorActionListener, ApiListener {
	@ViewById(R.id.et_lastpass)
	EditText oldPasswordInput;
	@ViewById(R.id.et_pwd)
	EditText newPasswordInput;

	@ViewById(R.id.pwdAffirm)
	EditText confirmPasswordInput;
	@ViewById(R.id.tv_mobile)
	TextView mobileText;

	/**
	 * Filled by validateInputs from the input fields; submitPasswordChange sends newPassword and
	 * oldPassword from here.
	 */
	private String oldPassword, newPassword, confirmPassword,mobile;

	@AfterViews
	void initView() {
		// mobile comes from shared preferences, not from user input, and is only displayed.
		mobile=abSharedPreferences.getString("mobile", "");
		mobileText.setText(mobile);
		confirmPasswordInput.setOnEditorActionListener(this);
	}

	/** 返回 */
	@Click
	void goBack() {
		finish();
	}

	@Click
	void onConfirmClick() {
		validateInputs();
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		switch (actionId) {
		case EditorInfo.IME_ACTION_GO:
			validateInputs();
			break;
		}
		return true;
	}

	/**
	 * 校验用户输入的合法性，是否为空，密码是否为6位
	 * 
	 */
	private void validateInputs() {
		// Checks stop at the first failure: stored mobile format, new password exactly 6
		// characters, confirmation equal, then old and new not blank after trim. Example: six
		// spaces as both new and confirm pass the first three checks and fail the last.
		oldPassword = oldPasswordInput.getText().toString();
		newPassword = newPasswordInput.getText().toString();
		confirmPassword = confirmPasswordInput.getText().toString();

		if (!AppInfo.isMobileNumber(mobile)) {
			Toast.makeText(this, "号码格式不正确", Toast.LENGTH_LONG).show();

		} else if (newPassword.length() != 6) {
			Toast.makeText(this, "密码必须是6位", Toast.LENGTH_LONG).show();
		} else if (!newPassword.equals(confirmPassword)) {
			Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_LONG).show();
		} else if (newPassword.trim().equals("")
				|| oldPassword.trim().equals("")) {
			Toast.makeText(this, "密码输入不能为空", Toast.LENGTH_LONG).show();
		} else {

			// 提交到服务器验证
			submitPasswordChange();
		}
		return;
	}

	/**
	 * 发送到服务器
	 */
	private void submitPasswordChange() {
		showProgressDialog(getString(R.string.common_receive_data));
		App.getApi().UpdatePwd(this, newPassword, oldPassword);
	}

	/**
	 * Runs on the UI thread. For 210002, an empty error string means success, and params[1] is a
	 * ValitedUser whose message is always shown. Only a non-empty token leads to saving mobile and
	 * token, refreshing the API header with them and the current city, and finishing. Any
	 * exception in the branch is printed and the screen stays open.
	 */
	@Override
	@UiThread
	public void notifyUpdateView(int request_code, Object... params) {
		removeProgressDialog();
		switch (request_code) {
		// 修改密码
		case 210002:
			try {
				String error = (String) params[0];
				if (error.length() == 0) {
					ValitedUser user = (ValitedUser) params[1];
					showToast(user.getMessage());
					if (!user.getToken().equals("")) {
						SharedPreferences.Editor editor = abSharedPreferences
								.edit();
						editor.putString("mobile", mobile);
						editor.putString("token", user.getToken());
						editor.commit();
						App.getApi().setHeader(mobile,
								user.getToken(), "", App.getInstance().getLocation().getCity(), "");
						finish();
					}
				} else {
					showToast(error);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

}
