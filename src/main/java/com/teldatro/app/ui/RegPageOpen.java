/*
 * Runs a registration screen with a confirmation step, where the phone number arrives as "name1"
 * and the booleans "name2" and "name3" decide whether a password field and a separate fee-number
 * field are shown. A verification code is requested for the fee number, or for the phone input
 * when there is no fee field. Register validates the phone, the optional password and the code,
 * then shows a confirmation dialog built from feeNumber. Replies come back through
 * notifyUpdateView by what code: a sent code starts a 60-second lock on the send button, and a
 * reply with a token saves the login, tags the device with JPush and finishes with RESULT_OK.
 */
package com.teldatro.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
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

@EActivity(R.layout.regpageopen)
public class RegPageOpen extends AbsView<ViewPresenter> implements ApiListener {
    /**
     * freeLayout is hidden when needsFee is false and pwdLayout when needsPwd is false;
     * personLayout is bound but not changed here.
     */
    @ViewById
    LinearLayout freeLayout,pwdLayout,personLayout;
    @ViewById
    EditText phoneInput,feeInput,pwdInput,codeInput,personInput;
    @ViewById
    Button sendCodeButton;
    /**
     * Uses the same 60000 ms span with 1000 ms ticks, started only by a successful code reply and
     * cancelled in onDestroy.
     */
    private RegPageOpenCountDownTimer countDownTimer;
    /**
     * canSendCode gates onSendCodeClick, while needsPwd and needsFee are fixed from the intent in
     * init.
     */
    private Boolean canSendCode,needsPwd,needsFee;

    /**
     * These are package-private and refreshed from the inputs on each click; feeNumber is what the
     * confirmation dialog shows.
     */
    String phone,feeNumber, password, verifyCode,personName;
    private String smsTag = "【智慧交通】";
    private ContentObserver smsObserver = null;
    private final TagAliasCallback aliasCallback = new RegPageOpenAliasCallback(this);
    @SuppressLint("HandlerLeak")
    private Handler handler = new RegPageOpenSmsHandler(this);

    @AfterViews
    void init() {
        Intent intent =this.getIntent();
        phone = intent.getStringExtra("name1");
        // getBooleanExtra defaults to false, so a caller passing nothing gets neither the password
        // field nor the fee field.
        needsPwd = intent.getBooleanExtra("name2",false);
        needsFee = intent.getBooleanExtra("name3",false);

        phoneInput.setText(phone);
        if (!needsPwd){
            pwdLayout.setVisibility(View.GONE);
        }
        if (!needsFee){
            freeLayout.setVisibility(View.GONE);
        }

        // Ticks show whole seconds by integer division, so 30400 ms left shows 30.
        countDownTimer = new RegPageOpenCountDownTimer(60000, 1000);
        canSendCode = true;
        // The SMS observer receives handler and the tag string, and stays registered until
        // onDestroy.
        smsObserver = new SmsContentObserver(handler, this, smsTag);
        getContentResolver().registerContentObserver(
                Uri.parse("content://sms/"), true, smsObserver);
    }


    /**
     * Each tick disables sendCodeButton and shows the seconds left; onFinish restores its label,
     * enables it and sets canSendCode back to true.
     */
    class RegPageOpenCountDownTimer extends CountDownTimer {

        public RegPageOpenCountDownTimer(long millisInFuture,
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
     * Cancels the timer and releases the SMS observer so no tick writes to the button once the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
        }
    }

    /**
     * 发送验证码.
     */
    @Click
    void onSendCodeClick() {
        // The number is read and trimmed on every click, before the canSendCode check.
        if (needsFee){
            feeNumber = feeInput.getText().toString().trim();
        }else {
            // Without a fee field, the code goes to the current phone input.
            feeNumber = phoneInput.getText().toString().trim();
        }


        if (canSendCode) {
            // Only emptiness is checked here, unlike at registration; the extra argument 1 is
            // passed to GetVerificeCodes as is.
            if (feeNumber.equals("")) {
                showToast("请先输入代扣费号码");
            } else {
                showProgressDialog(getString(R.string.common_receive_data));
                App.getApi().GetVerificeCodes(this, feeNumber,1);
            }
        }
    }

    /**
     * 注册用户.
     */
    @Click
    void onRegisterClick() {

        // Without needsFee, feeNumber is the current phone input, where the code was sent.
        if (needsFee){
            feeNumber = feeInput.getText().toString().trim();
        }else {
            feeNumber = phoneInput.getText().toString().trim();
        }
        phone = phoneInput.getText().toString().trim();
        // Uses AppInfo.isValidPhoneNumber and returns at once on failure, before the password or
        // code is read.
        if (!AppInfo.isValidPhoneNumber(phone)){
            showToast("请填写正确的手机号码");
            return;
        }else {
            // With needsPwd, the password must be exactly six characters after trimming, so "
            // 123456 " passes; without it, an empty string is used.
            if (needsPwd){
                password = pwdInput.getText().toString().trim();
                if (password.equals("")){
                    showToast("密码不能为空");
                    return;
                }else if (password.length()!=6){
                    showToast("密码长度应为6位");
                    return;
                }

            }else{
                password="";
            }
        }

        // personName is trimmed but not checked, so it may be empty.
        verifyCode = codeInput.getText().toString().trim();
        personName = personInput.getText().toString().trim();

        if (verifyCode.equals("")) {
            showToast("验证码不能为空");
        } else {
            // A complete form does not call the API here; it only opens the confirmation dialog.
            showFeeDialog();

        }


    }

    /**
     * Shows a ConfirmDialogFragment whose body includes the current feeNumber, with
     * RegPageOpenConfirmListener and RegPageOpenCancelListener built on this activity as its
     * handlers, shown through the support fragment manager under the tag "dialog".
     */
    private void showFeeDialog(){
        ConfirmDialogFragment.newInstance("开通提示","智慧交通业务，" +
                "每月15元。\n" +
                "支付号码："+feeNumber+"\n" +
                "续订规则：不取消自动续订；\n" +
                "生效时间：即时生效；\n" +
                "退订途径：拨打114-0转 智慧交通或拨打10000。",
                new RegPageOpenConfirmListener(this), new RegPageOpenCancelListener(this))
                .showDialog(getSupportFragmentManager(), "dialog");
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
                        // Only retcode "1" blocks further sends and starts the countdown; other
                        // retcodes just show the server message.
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
                        // An empty token keeps the user on this screen after the message is shown.
                        if (!valitedUser.getToken().equals("")) {
                            SharedPreferences.Editor editor = abSharedPreferences.edit();
                            // The login is stored under phone, the trimmed phone input, not under
                            // feeNumber.
                            editor.putString("mobile", phone);
                            editor.putString("token", valitedUser.getToken());
                            editor.putString("usertype", valitedUser.getUsertype());
                            editor.commit();
                            // Later API calls carry phone and the new token, with the city taken
                            // from the app's current location.
                            App.getApi().setHeader(phone,valitedUser.getToken(),"", App.getInstance().getLocation().getCity(),"");

                            Set<String> tagSet = new HashSet<String>();
                            tagSet.add("login");
                            String string = AppInfo.getAppChannel(this);
                            // Dots in the channel become underscores in the tag, so "store.v2"
                            // gives "store_v2"; phone is the JPush alias.
                            tagSet.add(string.replace(".","_"));
                            JPushInterface.setAliasAndTags(this,  phone, tagSet, aliasCallback);

                            // RESULT_OK with an empty intent is set only when a token arrived.
                            setResult(RESULT_OK, new Intent());
                            finish();

                        }
                    } else {
                        showToast(errorMsg);
                    }
                    break;
            }
        } catch (Exception e) {
            // A failed cast or a null in the reply is printed and swallowed, so a malformed reply
            // only closes the progress dialog.
            e.printStackTrace();
        }

    }
}
