/*
 * Lets the user view and edit their name and email. initView shows the stored mobile number and
 * requests the user's details, while saveInfo validates the email and sends an update. Both
 * replies come back through notifyUpdateView, where obj[0] is an error message (empty on success)
 * and obj[1] is the reply bean. Successful replies are also cached in abSharedPreferences under
 * my_info_name and my_info_email.
 */
package com.teldatro.app.ui;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetUserDetail;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@EActivity(R.layout.myinfo)
public class MyInfoView extends AbsView<ViewPresenter> implements ApiListener {

    /**
     * Hold the values read at the last saveInfo. The update reply writes these, not the current
     * text boxes, to preferences.
     */
    private String name;
    private String email;

    private String mobile;

    @ViewById
    EditText nameEdit;
    @ViewById
    EditText emailEdit;
    @ViewById
    TextView mobileText;


    @AfterViews
    void initView() {
        mobile = abSharedPreferences.getString("mobile", "");
        showProgressDialog(getString(R.string.common_receive_data));
        App.getApi().GetUserInfo(this);
        mobileText.setText(mobile);
    }


    @Click
    void close() {
        finish();
    }

    @Click
    void saveInfo() {
        name = nameEdit.getText().toString().trim();
        email = emailEdit.getText().toString().trim();
        // An empty email is accepted without checking. A non-empty one must match isValidEmail, or
        // else a toast is shown and no request is sent.
        if (email.length() > 0 && !isValidEmail(email)) {
            showToast("请输入正确的邮箱!");
        }
        else {
            showProgressDialog(getString(R.string.common_receive_data));
            // The last three arguments are sent as empty strings.
            App.getApi().UpdateUserInfo(this,name,email,"","","");
        }
    }


    @UiThread
    @Override
    public void notifyUpdateView(int taskId, Object... obj) {
        // Removing the dialog first closes it for every reply, including replies that fail to
        // parse and end in the catch block.
        removeProgressDialog();
        try {
            String errorMsg = "";
            errorMsg = (String) obj[0];
            switch (taskId) {
                case 210101: {
                    if (errorMsg.length() == 0) {
                        GetUserDetail ret = (GetUserDetail) obj[1];
                        SharedPreferences.Editor editor = abSharedPreferences.edit();
                        editor.putString("my_info_name", ret.getRealName());
                        editor.putString("my_info_email", ret.getEmail());
                        // commit writes synchronously before the fields are filled in.
                        editor.commit();
                        nameEdit.setText(ret.getRealName());
                        emailEdit.setText(ret.getEmail());
                    }  else {
                        showToast(errorMsg);
                    }
                    break;
                }
                case 210102: {
                    if (errorMsg.length() == 0) {
                        GetVerificeCode ret = (GetVerificeCode) obj[1];
                        showToast(ret.getMessage());
                        // The message is shown for any return code, but only "1" caches the saved
                        // values and closes the screen.
                        if(ret.getRetcode().equals("1")) {
                            SharedPreferences.Editor editor = abSharedPreferences.edit();
                            editor.putString("my_info_name",name);
                            editor.putString("my_info_email",email);
                            editor.commit();
                            this.finish();
                        }

                    } else {
                        showToast(errorMsg);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public boolean isValidEmail(String str) {

        // Accepts a local part of letters, digits, '_', '-' and '.', then '@', then either a
        // bracketed three-number prefix or one or more labels each ending in '.', then two or more
        // letters or one to three digits, with an optional ']'. A value with no '.' after '@'
        // fails, since the domain needs at least one dot-terminated label.
        Pattern pattern1 = Pattern
                .compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,}|[0-9]{1,3})(\\]?)$");
        Matcher mc = pattern1.matcher(str);
        return mc.matches();

    }


}
