/*
 * Screen that unsubscribes a service after SMS verification: it shows the billing number from the
 * name1 extra, requests a verification code for it, and opens a confirmation dialog once a code
 * has been typed. Replies from App.getApi() arrive in notifyUpdateView. A successful send starts a
 * 60-second resend lockout. A successful 210008 result stores a new usertype and returns RESULT_OK
 * to the caller. An SMS content observer is registered when the views are ready, and onDestroy
 * unregisters it and stops the timer.
 */
package com.teldatro.app.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.observer.SmsObserver;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 退订短信验证码
 */
@EActivity(R.layout.myordercancel)
public class MyOrderCancelView extends AbsView<ViewPresenter> implements ApiListener {

	@ViewById
    TextView feeText;
    
    @ViewById
    EditText codeInput;
    
	@ViewById
    Button sendCodeButton;

	@ViewById
    Button confirmButton;
	
	// 计时器
	private CodeCountDownTimer codeTimer;
	/**
	 * Gates sendVerificationCode: set true in initViews, false when a send result with retcode "1"
	 * arrives, and true again in the timer's onFinish.
	 */
	private Boolean canSendCode;
	
	String feeNumber;// 计费号码
	String inputCode;// 用户输入的验证码
	
    // 短信监听
  	private String smsSignature = "【智慧交通】";// 短信签名
  	/**
  	 * Kept in a field so onDestroy can unregister the same observer that initViews registered.
  	 */
  	private ContentObserver smsObserver = null;
  	
  	// 接收短信监听消息的handler
  	@SuppressLint("HandlerLeak")
  	private Handler messageHandler = new SmsHandler(this);
	
	@AfterViews
    void initViews() {
        // 计费号码
		feeNumber = getIntent().getStringExtra("name1");
		// MyOrderView puts this number in the name1 extra before starting the screen, and every
		// code request reuses it.
		feeText.setText(feeNumber);
        
		// 验证码计时器
  		codeTimer = new CodeCountDownTimer(60000, 1000);
  		canSendCode = true;

  		// 注册短信监听
  		smsObserver = new SmsObserver(messageHandler, this, smsSignature);
  		getContentResolver().registerContentObserver(
  				Uri.parse("content://sms/"), true, smsObserver);
    }
	
	@Override
  	public void onDestroy() {
  		super.onDestroy();
  		// Cancelling stops pending onTick and onFinish calls, which would otherwise keep changing
  		// sendCodeButton after the screen is gone.
  		if (codeTimer != null) {
  			codeTimer.cancel();
  		}
  		if (smsObserver != null) {
  			this.getContentResolver().unregisterContentObserver(smsObserver);
  		}
  	}
    
    @Click
    void goBack() {
        finish();
    }
    
    @Click
    void sendVerificationCode(){
    	if(canSendCode){
    		showProgressDialog(getString(R.string.common_receive_data));
    		App.getApi().GetVerificeCodes(this, feeNumber,1);
    	}
    }
    
    @Click
    void onConfirmClick(){
    	inputCode = codeInput.getText().toString().trim();//验证码
    	// The input was trimmed above, so a code made only of spaces is rejected too.
    	if (inputCode.equals("")) {
			showToast("验证码不能为空");
			return;
		}
    	showCancelDialog();
    }
    
	// 显示退订确认dialog
    private void showCancelDialog() {
    	ConfirmDialog.create("提示", "确认退订该业务?", 
    			new CancelConfirmListener(this), new CancelDismissListener(this)).show(
    			getSupportFragmentManager(), "dialog");
    }
    
    // 计时器
  	class CodeCountDownTimer extends CountDownTimer {

  		public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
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
  			// Integer division truncates, so 42700 ms left shows as 42秒, and the button stays
  			// disabled until onFinish.
  			sendCodeButton.setText(millisUntilFinished / 1000 + "秒");
  		}

  	}
    
    @Override
    @UiThread
    public void notifyUpdateView(final int what, Object... objects) {
        // Runs first so the progress dialog closes on every result, including failures and
        // unhandled codes.
        removeProgressDialog();
        
        try {
            // objects[0] is an error text that is empty on success, and objects[1] then holds the
            // response bean. A wrong type or a missing element throws, and the catch below only
            // prints it.
            final String error = (String) objects[0];
            switch (what) {
	            case 210003:// 发送短信验证码
	        		if (error.length() == 0) {
	        			// 获取成功
	        			GetVerificeCode bean = (GetVerificeCode) objects[1];
	        			if(bean.getRetcode().equals("1")){
	        				showToast(bean.getMessage()+"请耐心等待~");
	        				// The lockout starts only on retcode "1". Other retcodes just show the
	        				// server message and still allow resending.
	        				canSendCode = false;
	        				codeTimer.start();
	        			}else{
	        				showToast(bean.getMessage());
	        			}
	        		} else {
	        			showToast(error);
	        		}
	        		break;
	        	case 210008:// 退订业务
	        		if (error.length() == 0) {
	        			GetVerificeCode bean = (GetVerificeCode) objects[1];
	        			showToast(bean.getMessage());
	        			// The message is shown for every retcode, but only "1" changes the stored
	        			// usertype and closes the screen.
	        			if(bean.getRetcode().equals("1")){
	    					SharedPreferences.Editor editor = abSharedPreferences.edit();
	    		    		editor.putString("usertype", "2");
	    		    		// commit writes synchronously, so the new usertype is saved before
	    		    		// finish and before the caller gets RESULT_OK.
	    		    		editor.commit();
	    					setResult(RESULT_OK);
	    					finish();
	    				}
	        		} else {
	        			showToast(error);
	        		}
	        		break;	
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
