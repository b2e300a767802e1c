/*
 * Runs a registration screen where the mobile number arrives as the "name1" intent extra, the user
 * requests an SMS verification code, and then submits mobile, password, code and name to
 * App.getApi(). Both requests answer through notifyUpdateView, which tells the replies apart by
 * their what code. A successful code reply locks the send button for a 60-second countdown, and a
 * reply carrying a token saves the login, tags the device with JPush and closes with RESULT_OK. An
 * observer on the SMS provider lives from init to onDestroy, and an optional strip of banner
 * images is read from the inherited abSharedPreferences.
 */
package com.teldatro.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ab.view.sliding.AbSlidingPlayView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.listener.DefaultDisplayer;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.observer.SmsContentObserver;
import com.lorvavio.common.util.AppInfo;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetVerificeCode;
import com.lorvavio.common.webapi.bean.ValitedUser;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.HashSet;
import java.util.Set;

@EActivity(R.layout.regpagefree)
public class RegPageFree extends AbsView<ViewPresenter> implements ApiListener {
	@ViewById
	AbSlidingPlayView slidingPlayView;
	@ViewById
	EditText mobileInput,pwdInput,codeInput,personInput;
	@ViewById
	Button sendCodeButton;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader = null;
	private ImageLoadingListener imageLoadListener = new DefaultDisplayer();
	private String[] imageUrls;
	/**
	 * Created in init with a 60000 ms span and 1000 ms ticks; started only by a successful code
	 * reply and cancelled in onDestroy.
	 */
	private RegPageFreeCountDownTimer countDownTimer;
	/**
	 * Gate for onSendCodeClick: set true in init and onFinish, false once a code has been sent, so
	 * clicks during the countdown do nothing.
	 */
	private Boolean canSendCode;

	/**
	 * mobile is overwritten from the input by either click handler, so the value saved after
	 * registration is the one read last.
	 */
	private String mobile, password, verifyCode,personName;
	/**
	 * Passed to SmsContentObserver together with handler.
	 */
	private String smsTag = "【智慧交通】";
	private ContentObserver smsObserver = null;
	/**
	 * Handed to JPushInterface.setAliasAndTags after a successful registration.
	 */
	private final TagAliasCallback aliasCallback = new RegPageFreeAliasCallback(this);
	@SuppressLint("HandlerLeak")
	private Handler handler = new RegPageFreeSmsHandler(this);

	@AfterViews
	void init() {
		mobile = this.getIntent().getStringExtra("name1");
		mobileInput.setText(mobile);
		// onTick shows whole seconds left by integer division; for example, 45700 ms remaining
		// shows 45 followed by the seconds unit.
		countDownTimer = new RegPageFreeCountDownTimer(60000, 1000);
		canSendCode = true;
		smsObserver = new SmsContentObserver(handler, this, smsTag);
		getContentResolver().registerContentObserver(
				Uri.parse("content://sms/"), true, smsObserver);
		/**
		 * 初始化图片下载器.
		 */
		imageLoader = ImageLoader.getInstance();
		// Every state uses the same loadpic drawable, and images are kept on disk but not in
		// memory and stretched to the view's size.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loadpic)
				.showImageForEmptyUri(R.drawable.loadpic)
				.showImageOnFail(R.drawable.loadpic).cacheInMemory(false)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.displayer(new SimpleBitmapDisplayer()).build();

		// An empty or missing regist_img preference hides the slider entirely, and showImages is
		// not called.
		if (abSharedPreferences.getString("regist_img", "").equals("")) {
			slidingPlayView.setVisibility(View.GONE);
		} else {
			System.out.println(abSharedPreferences.getString("regist_img", ""));
			// The pipe is escaped because split takes a regex, so "a.png|b.png" yields two URLs.
			// Trailing empty pieces are dropped, so a value made only of pipes, such as "|",
			// yields an empty array.
			imageUrls = abSharedPreferences.getString("regist_img", "").split(
					"\\|");
			for (int i = 0; i < imageUrls.length; i++) {
				System.out.println(imageUrls[i]);
			}
			showImages(imageUrls);
		}

	}


	/**
	 * Drives the send button while a code is pending: each tick disables it and shows the seconds
	 * left, and onFinish restores the label, re-enables it and reopens canSendCode.
	 */
	class RegPageFreeCountDownTimer extends CountDownTimer {

		public RegPageFreeCountDownTimer(long millisInFuture,
										 long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			sendCodeButton.setText("发送验证码");
			sendCodeButton.setEnabled(true);
			canSendCode = true;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			sendCodeButton.setEnabled(false);
			sendCodeButton.setText((millisUntilFinished / 1000) + "秒");
		}
	}

	@Click
	void onBackClick() {
		finish();
	}


	/**
	 * Releases the SMS observer and stops the timer so no tick touches sendCodeButton after the
	 * activity is gone.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (smsObserver != null) {
			getContentResolver().unregisterContentObserver(smsObserver);
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	/**
	 * 发送验证码.
	 */
	@Click
	void onSendCodeClick() {
		// The number is read before the canSendCode check, so it is refreshed even when the click
		// is ignored.
		mobile = mobileInput.getText().toString();
		if (canSendCode) {
			// Checks run in order and stop at the first failure: empty, then
			// AppInfo.isValidMobile, then an exact length of 11; only a number passing all three
			// reaches GetVerificeCodes.
			if (mobile.equals("")) {
				showToast("手机号码不能为空");
			}else if (!AppInfo.isValidMobile(mobile)){
				showToast("号码格式不正确");
			}else if (mobile.length() != 11) {
				showToast("号码格式不正确");
			} else {
				// The progress dialog stays up until notifyUpdateView removes it.
				showProgressDialog(getString(R.string.common_receive_data));
				App.getApi().GetVerificeCodes(this, mobile);
			}
		}
	}

	/**
	 * 注册用户.
	 */
	@Click
	void onRegisterClick() {
		// All four fields are read fresh on each click; personName is not checked and is sent as
		// typed, even if empty.
		mobile = mobileInput.getText().toString();
		password = pwdInput.getText().toString();
		verifyCode = codeInput.getText().toString();
		personName = personInput.getText().toString();

		if (mobile.equals("")) {
			showToast("手机号码不能为空");
		}else if (!AppInfo.isValidMobile(mobile)){
			showToast("号码格式不正确");
		}else if (mobile.length() != 11) {
			showToast("号码格式不正确");
		}else if (password.equals("")){
			showToast("密码不能为空");
		}else if (password.length()!=6){
			showToast("密码长度应为6位");
		}else if (verifyCode.equals("")) {
			showToast("验证码不能为空");
		} else {
			showProgressDialog(getString(R.string.common_receive_data));
			App.getApi().RegisterUser(this, mobile, password, verifyCode,personName);

		}
	}


	@UiThread
	@Override
	public void notifyUpdateView(int what, Object... paramers) {
		removeProgressDialog();
		try {
			String errorMsg = (String) paramers[0];
			switch (what) {
				case 210003:
					if (errorMsg.length() == 0) {
						GetVerificeCode getVerificeCode = (GetVerificeCode) paramers[1];
						// Only retcode "1" locks sending and starts the countdown; any other
						// retcode shows the server message and leaves sending open.
						if (getVerificeCode.getRetcode().equals("1")) {
							/*发送验证码成功*/
							showToast(getVerificeCode.getMessage()+"请耐心等待~");
							canSendCode = false;
							countDownTimer.start();
						} else {
							showToast(getVerificeCode.getMessage());
						}
					} else {
						showToast(errorMsg);
					}
					break;
				case 210004:
					if (errorMsg.length() == 0) {
						ValitedUser valitedUser = (ValitedUser) paramers[1];
						showToast(valitedUser.getMessage());
						// An empty token leaves the user on the screen after the message, while a
						// non-empty one counts as logged in.
						if (!valitedUser.getToken().equals("")) {
							SharedPreferences.Editor editor = abSharedPreferences.edit();
							editor.putString("mobile", mobile);
							editor.putString("token", valitedUser.getToken());
							editor.putString("usertype", valitedUser.getUsertype());
							// commit writes synchronously, so the stored token is in place before
							// the activity finishes.
							editor.commit();
							// Later API calls carry the new mobile and token, and the city comes
							// from the app's current location.
							App.getApi().setHeader(mobile,valitedUser.getToken(),"", App.getInstance().getLocation().getCity(),"");

							Set<String> tagSet = new HashSet<String>();
							tagSet.add("login");
							String string = AppInfo.getAppChannel(this);
							// The channel name becomes a tag with dots swapped for underscores, so
							// "store.v2" becomes "store_v2"; the alias is the mobile number.
							tagSet.add(string.replace(".","_"));
							JPushInterface.setAliasAndTags(this,  mobile, tagSet, aliasCallback);

							// The caller sees RESULT_OK with an empty intent only on this path.
							setResult(RESULT_OK, new Intent());
							finish();

						}
					} else {
						showToast(errorMsg);
					}
					break;
			}
		} catch (Exception e) {
			// A failed cast or a null in the reply is printed and swallowed, leaving the screen as
			// it was apart from the closed dialog.
			e.printStackTrace();
		}

	}
	/**
	 * Fills slidingPlayView with one play_view_item per URL, each loaded asynchronously by
	 * imageLoader, then sets the click listener and starts auto-play. An empty array instead adds
	 * a single item with blank text and the loadpic background, without clearing old views or
	 * starting play.
	 */
	private void showImages(final String[] imageUrls) {
		if (imageUrls.length != 0) {
			// Clears earlier pages so a repeated call doesn't stack items on top of old ones.
			slidingPlayView.removeAllViews();
			slidingPlayView.setPageLineHorizontalGravity(Gravity.RIGHT);
			for (int i = 0; i < imageUrls.length; i++) {
				View view = mInflater.inflate(R.layout.play_view_item, null);
				ImageView mPlayImage = (ImageView) view
						.findViewById(R.id.mPlayImage);
				imageLoader.displayImage(imageUrls[i], mPlayImage, displayOptions, imageLoadListener);
				slidingPlayView.addView(view);

			}
			slidingPlayView.setOnItemClickListener(new RegPageFreeImageClickListener(this));
			// 开始轮播
			slidingPlayView.startPlay();
		} else {
			slidingPlayView.setPageLineHorizontalGravity(Gravity.RIGHT);
			View view = mInflater.inflate(R.layout.play_view_item, null);
			ImageView mPlayImage = (ImageView) view
					.findViewById(R.id.mPlayImage);
			TextView mPlayText = (TextView) view.findViewById(R.id.mPlayText);
			mPlayText.setText("");
			mPlayImage.setBackgroundResource(R.drawable.loadpic);
			slidingPlayView.addView(view);
		}
	}
}
