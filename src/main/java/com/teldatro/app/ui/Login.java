/*
 * Signs a user in by phone number and six-character password, saves the returned token and profile
 * fields to abSharedPreferences, and closes once the profile arrives. login() checks the input and
 * calls ValitedUser, and replies come back through notifyUpdateView by event code. Event 210001
 * stores the token, registers the push alias and tags, sets the API headers and requests
 * GetLoginUserInfo; that reply (210006) saves the profile and finishes. The forgot-password path
 * shares codeSendable with PwdCountDown, which blocks new requests for 60 seconds after a
 * successful code reply. aliasCallback and uiHandler together retry the push alias on code 6002.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.controller.ViewController;
import com.lorvavio.common.sms.SmsContentObserver;
import com.lorvavio.common.util.AppInfo;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetLoginUserInfoBean;
import com.lorvavio.common.webapi.bean.GetVerificeCode;
import com.lorvavio.common.webapi.bean.ValitedUser;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.HashSet;
import java.util.Set;

@EActivity(R.layout.login)
public class Login extends AbsView<ViewController> implements
		TextView.OnEditorActionListener, ApiListener {
	@ViewById
	EditText accountInput, passwordInput;
	@ViewById
	Button forgetButton;
	/**
	 * mobile is set by login() and onRegisterClicked, and notifyUpdateView reads it later when
	 * saving the account, so it holds the number typed at the last attempt.
	 */
	private String mobile, password;
	private String appTitle = "【智慧交通】";
	private ContentObserver smsObserver = null;
	private PwdCountDown countDownTimer;
	/**
	 * true means a reset request may be sent; it becomes false when the countdown starts and true
	 * again in PwdCountDown.onFinish. It is a boxed Boolean that stays null until initViews runs.
	 */
	private Boolean codeSendable;

	@AfterViews
	void initViews() {
		// Prefills the account saved by an earlier successful login; when nothing is stored, "" is
		// used and focus stays where the layout puts it.
		accountInput.setText(abSharedPreferences
				.getString("account", ""));
		
		if (accountInput.getText().toString().length()>0) {
			passwordInput.requestFocus();
			passwordInput.setFocusableInTouchMode(true);
		}
		
		passwordInput.setOnEditorActionListener(this);
		// The observer is handed uiHandler and appTitle and watches the SMS store including
		// descendant URIs (true); onDestroy unregisters it.
		smsObserver = new SmsContentObserver(uiHandler, this,
				appTitle);
		getContentResolver().registerContentObserver(
				Uri.parse("content://sms/"), true, smsObserver); 
		// A total of 60000 ms with 1000 ms ticks gives the 60-second lockout shown on
		// forgetButton.
		countDownTimer = new PwdCountDown(60000, 1000);
		codeSendable = true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null checks cover a destroy that happens before initViews has assigned these fields.
		if (smsObserver != null) {
			getContentResolver().unregisterContentObserver(smsObserver);
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Click
	void onBackClicked() {
		finish();
	}

	@Click
	void onRegisterClicked() {
		mobile = accountInput.getText().toString();
		Intent intent = new Intent(this,RegPageFree_.class);
		// The typed account goes to the registration screen under the extra "name1";
		// onActivityResult matches request code 1201.
		intent.putExtra("name1", mobile);
		startActivityForResult(intent,1201);
	}

	@Click
	void onForgetPasswordClicked() {
		InputDialog dialog = InputDialog.newInstance("忘记密码", "请输入您的账号(手机号)",
				accountInput.getEditableText().toString(),
				new InputDialog.OnInputListener() {
					@Override
					public void onInput(String text) {
						resetPassword(text);
					}
				});
		dialog.showDialog(getSupportFragmentManager(), "dialog");
	}

	protected void resetPassword(String phone) {
		// While the countdown runs, codeSendable is false, so the request is skipped silently and
		// no progress dialog is shown.
		if (codeSendable) {
			showProgressDialog(getString(R.string.common_receive_data));
			App.getApi().ResetPwd(Login.this, phone,
					"0");
		}
	}

	@Click
	void onLoginClicked() {
		login();
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId,
			KeyEvent event) {
		// Any editor action from passwordInput, such as the keyboard's done key, submits the form;
		// returning true consumes the event.
		login();
		return true;
	}

	private void login() {
		mobile = accountInput.getText().toString();
		password = passwordInput.getText().toString();

		// The checks run in order and stop at the first failure, so only one toast shows. For
		// example, a valid number with password "12345" passes the empty check and fails the
		// length check.
		if (!AppInfo.isMobileNumber(mobile)) {
			showToast("号码格式不正确");
			return;
		}
		// The empty check runs before the length check so that "" gets its own message.
		if (password.equals("")) {
			showToast("密码不能为空");
			return;
		}
		if (password.length() != 6) {
			showToast("密码长度应为6位");
			return;
		}

		showProgressDialog(getString(R.string.common_receive_data));
		App.getApi().ValitedUser(Login.this, mobile, password, true,
				0);

	}

	@UiThread
	@Override
	public void notifyUpdateView(int event, Object... response) {
		// Every reply clears the progress dialog first, whatever the event. Any exception during
		// handling, such as a failed cast or a null field, is caught and printed, and the screen
		// stays open.
		removeProgressDialog();
		try {
			// response[0] is an error message, and "" means success; response[1] then carries the
			// bean for that event.
			String errMsg = (String) response[0];
			SharedPreferences.Editor editor;
			switch (event) {
			case 210001:// 验证用户
				if (errMsg.length() == 0) {
					ValitedUser user = (ValitedUser) response[1];
					showToast(user.getMessage());
					// An empty token leaves the user on this screen with only the server's message
					// shown.
					if (!user.getToken().equals("")) {
						// 保存账号到本地
						editor = abSharedPreferences
								.edit();
						editor.putString("mobile", mobile);
						editor.putString("account", mobile);
						editor.putString("token",
								user.getToken());
						editor.putString("usertype", user.getUsertype());
						// commit() writes synchronously, so the values are stored before the push,
						// header and profile steps below run.
						editor.commit();
						
						//添加推送标签和别名
						Set<String> tags = new HashSet<String>(); 
						tags.add("login");
						// Dots in the version name become underscores in the tag, e.g. version
						// "2.3.1" gives the tag "2_3_1".
						tags.add(AppInfo.getVersionName(this).replace(".","_")); 
						// The phone number is used as the alias; the result arrives in
						// aliasCallback, which retries on 6002.
						JPushInterface.setAliasAndTags(this, mobile, tags, aliasCallback);

						// setHeader runs before GetLoginUserInfo, so the profile request is sent
						// after the headers carry the new number and token.
						App.getApi().setHeader(mobile,
								user.getToken(), "",
								App.getInstance().getLocation().getCity(), "");

						showToast("正在获取用户信息~");
						showDialog(getString(R.string.common_receive_data), 3);
						App.getApi().GetLoginUserInfo(this);
						
						//登录成功后发送广播
						sendBroadcast(new Intent("com.besttone.car.intent.action.a900000"));
					}
				} else {
					showToast(errMsg);
				}
				break;
			case 210005:// 获取验证码
				if (errMsg.length() == 0) {
					GetVerificeCode codebean = (GetVerificeCode) response[1];
					showToast(codebean.getMessage());
					// Requiring codeSendable means a reply that arrives during the countdown does
					// not restart the timer; only retcode "1" starts it.
					if (codebean.getRetcode().equals("1") && codeSendable) {
						codeSendable = false;
						countDownTimer.start();
					}
				} else {
					showToast(errMsg);
				}
				break;
			case 210006:// 获取登录用户信息
				if (errMsg.length() == 0) {
					GetLoginUserInfoBean userbean = (GetLoginUserInfoBean) response[1];
					// A null bean still closes the screen. A null `getCarinfo()` or `getUserinfo()`
					// (an account with no car or no profile) leaves only its keys unsaved.
					if (userbean != null) {
						// 保存本地
						editor = abSharedPreferences
								.edit();
						if (userbean.getCarinfo() != null) {
							editor.putString("mycar_number", userbean.getCarinfo().getCarplatenum());
							editor.putString("mycar_chejia", userbean.getCarinfo().getFramenum());
							editor.putString("mycar_fadongji", userbean.getCarinfo().getEnginenum());
							editor.putString("mycar_city", userbean.getCarinfo().getCity());
						}
						editor.putInt("total_wz_count", userbean.getWznum());
						// is_zero_count is false only when getIsgetwz() is 0, and true for any
						// other value.
						if (userbean.getIsgetwz()==0) {
							editor.putBoolean("is_zero_count", false);
						}else {
							editor.putBoolean("is_zero_count", true);
						}
						if (userbean.getUserinfo() != null) {
							editor.putString("my_info_name", userbean.getUserinfo().getRealName());
							editor.putString("my_info_email", userbean.getUserinfo().getEmail());
						}
						editor.putInt("my_free_order_num", userbean.getCouponnum());
						editor.commit();
					}

					// finish() runs on every successful reply, even when the bean is null; an
					// error message keeps the screen open.
					finish();
				} else {
					showToast(errMsg);
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drives forgetButton during the lockout: it is disabled and grey, showing the seconds left,
	 * until the run ends and it is restored and re-enabled.
	 */
	class PwdCountDown extends CountDownTimer {
		public PwdCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			forgetButton.setText("忘记密码？");
			forgetButton.setEnabled(true);
			forgetButton.setTextColor(getResources().getColor(
					R.color.login_text));
			// This is the only place that sets codeSendable back to true, which ends the lockout
			// on reset requests.
			codeSendable = true;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			forgetButton.setEnabled(false);
			// The seconds use integer division, so 59600 ms left shows "(59秒)".
			forgetButton.setText("忘记密码？(" + millisUntilFinished / 1000 + "秒)");
			forgetButton.setTextColor(getResources().getColor(
					R.color.text_list_grey));
		}
	}
	
	// 设置别名的结果回调，超时则经 Handler 重试
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Code 0 needs no action; 6002 is retried through uiHandler, and any other code is
            // shown as a toast.
            switch (code) {
            case 0:
                break;
            case 6002:
                // sendMessage adds no delay, so the retry runs as soon as the main loop reaches
                // it, and a repeated 6002 repeats the cycle.
                uiHandler.sendMessage(uiHandler.obtainMessage(0, alias));
                break;
            default:
                showToast("Failed with errorCode = " + code);
            }
        }
    };

	// 处理重新设置别名的消息
	private Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			// Only what == 0 is acted on; any other message is ignored.
			switch (msg.what) {
			case 0:// 极光推送添加别名
				// The retry resends the alias from msg.obj with null for tags, not the tag set
				// built at login.
				JPushInterface.setAliasAndTags(Login.this, (String) msg.obj, null, aliasCallback);
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1201:
			// Only RESULT_OK from the registration screen (request 1201) also closes this screen;
			// any other result keeps it open.
			if (resultCode==RESULT_OK) {
				finish();
			}
			break;
		default:
			break;
		}
	}

}
