package com.teldatro.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.sms.SmsObserver;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@EActivity(R.layout.reg)
public class RegView extends AbsView<ViewPresenter> implements ApiListener {
    @ViewById
    EditText passwordEdit;
    @ViewById
    EditText codeEdit;
    @ViewById
    EditText mobileEdit;
     /**
      * False from a successful code request until onFinish; during that time send clicks do
      * nothing.
      */
     private Boolean canSendCode;
    @ViewById
    Button sendCodeButton;
     private CodeCountDownTimer countDownTimer;
    private String mobile;
    private String password;
    private String code;
    private String smsSignature = "【智慧交通】";
    private ContentObserver smsObserver = null;

    @AfterViews
    void init() {

        // 60000 ms in total with 1000 ms ticks; started only after the server accepts a code
        // request.
        countDownTimer = new CodeCountDownTimer(60000L, 1000L);
        canSendCode = true;
        smsObserver = new SmsObserver(handler, this, smsSignature);
        // notifyForDescendants is true, so changes under any sms/ sub-URI also notify. onDestroy
        // unregisters the observer.
        getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);


    }

    private final TagAliasCallback aliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // The result is not used.
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String result = (String) msg.obj;
            // Takes the first run of six digits, e.g. "code 1234567" yields "123456". With no such
            // run, the field is set to empty.
            Matcher finderMatcher = Pattern.compile("[0-9]{6}").matcher(result);
            String code = "";
            if (finderMatcher.find()) {
                code = finderMatcher.group();
            }

            codeEdit.setText(code);

        }

    };


    @Click
    void onBackClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smsObserver != null) {
            // Unregistering stops posts to this handler after the screen is gone; cancelling stops
            // ticks that write to the button.
            getContentResolver().unregisterContentObserver(smsObserver);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Click
    void onSendCodeClick() {
        mobile = mobileEdit.getText().toString();
        if (canSendCode) {
            // Empty input gets its own message before the format check.
            if (mobile.equals("")) {
                showToast("请先输入手机号码");
            } else {
                if (AppInfo.isMobileNumber(mobile)) {
                    showProgressDialog(getString(R.string.common_receive_data));
                    App.getApi().GetVerificeCodes(this, mobile);
                } else {
                    showToast("号码格式不正确");
                }
            }
        }

    }

    @Click
    void onRegisterClick() {
        mobile = mobileEdit.getText().toString();
        password = passwordEdit.getText().toString();
        code = codeEdit.getText().toString();


        // Checks stop at the first failure; the password must be exactly six characters, so
        // "12345" and "1234567" are both refused.
        if (!AppInfo.isMobileNumber(mobile)) {
            showToast("号码格式不正确");
        }else if (password.equals("")) {
            showToast("密码不能为空");
        }else if(password.length() != 6){
            showToast("密码长度应为6位");
        } else if (code.equals("")) {
            showToast("验证码不能为空");
        }else {
            showProgressDialog(getString(R.string.common_receive_data));
            App.getApi().RegisterUser(this, mobile, password, code, "");
        }
    }

    /**
     * An empty first element is treated as success, with the result bean second; otherwise the
     * text is toasted. Cast or index errors are caught and printed.
     */
    @Override
    @UiThread
    public void notifyUpdateView(int msgWhat, Object... msgObjects) {

        removeProgressDialog();
        try {
            String msg = (String) msgObjects[0];
            switch (msgWhat) {
                case 210003:
                    if (msg.length() == 0) {
                        GetVerificeCode getVerificeCode = (GetVerificeCode) msgObjects[1];
                        // Only retcode "1" starts the countdown; any other value shows the server
                        // message and leaves sending enabled.
                        if (getVerificeCode.getRetcode().equals("1")) {
                            showToast(getVerificeCode.getMessage() + "请耐心等待~");
                            canSendCode = false;
                            countDownTimer.start();
                        } else {
                            showToast(getVerificeCode.getMessage());
                        }
                    } else {
                        showToast(msg);
                    }

                    break;
                case 210004:
                    if (msg.length() == 0) {
                        ValitedUser valitedUser = (ValitedUser) msgObjects[1];

                        showToast(valitedUser.getMessage());
                        // An empty token only shows the message, and the screen stays. Otherwise
                        // the session is stored, the header gets the city from App's location, and
                        // JPush gets the mobile as alias with tags "login" and the version name
                        // with dots turned to underscores, e.g. "2.3.1" becomes "2_3_1".
                        if (!valitedUser.getToken().equals("")) {

                            SharedPreferences.Editor edit = abSharedPreferences.edit();
                            edit.putString("mobile", mobile);
                            edit.putString("token", valitedUser.getToken());
                            edit.putString("usertype", valitedUser.getUsertype());
                            edit.commit();
                            App.getApi().setHeader(mobile, valitedUser.getToken(), "", App.getInstance().getLocation().getCity(), "");
                            Set<String> tags = new HashSet<String>();
                            tags.add("login");
                            tags.add(AppInfo.getVersionName(this).replace(".", "_"));
                            JPushInterface.setAliasAndTags(this, mobile, tags, aliasCallback);
                            this.setResult(RESULT_OK, new Intent());
                            finish();
                        }
                    } else {
                        showToast(msg);

                    }

                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner class, so it can reach the button and the flag. onTick shows whole seconds by
     * integer division, e.g. 45300 ms shows 45; onFinish resets the label and enables sending
     * again.
     */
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
            sendCodeButton.setText(millisUntilFinished / 1000L + "秒");

        }

    }
}
