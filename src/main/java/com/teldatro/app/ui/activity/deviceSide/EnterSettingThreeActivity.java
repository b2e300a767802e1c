/*
 * Shows a four-field form for port, IP, username and password, prefilled from the launching
 * intent's extras under those keys and titled from "title". Confirm rereads and trims every input
 * and rejects the first empty one with a toast. When all are filled it returns them as RESULT_OK
 * extras under the same keys and finishes. Back finishes without calling setResult, so the caller
 * gets the default cancelled result.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatro.app.R;
import com.teldatro.app.ui.activity.base.BaseActivity;

public class EnterSettingThreeActivity extends BaseActivity {
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    EditText etEnterThreePort;
    EditText etEnterThreeIp;
    EditText etEnterThreeUsername;
    EditText etEnterThreePassword;
    private String title;
    /**
     * These start empty but onCreate overwrites them with the extras, which are null for absent
     * keys. On confirm they are overwritten again from the inputs.
     */
    private String port = "";
    private String ip = "";
    private String username = "";
    private String password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras, because the bundle is dereferenced below without a check.
        Bundle bundle = getIntent().getExtras();
        // The view fields are used straight after super.onCreate, so they must already be bound by
        // then.
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_confirm));
        title = bundle.getString("title");
        port = bundle.getString("port");
        ip = bundle.getString("ip");
        username = bundle.getString("username");
        password = bundle.getString("password");
        titleContext2.setText(title);
        etEnterThreePort.setText(port);
        etEnterThreeIp.setText(ip);
        etEnterThreeUsername.setText(username);
        etEnterThreePassword.setText(password);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                // Trimming means whitespace-only input counts as empty; for example " 8080 " is
                // returned as "8080".
                port = etEnterThreePort.getText().toString().trim();
                ip = etEnterThreeIp.getText().toString().trim();
                username = etEnterThreeUsername.getText().toString().trim();
                password = etEnterThreePassword.getText().toString().trim();
                // Checks run in the order port, IP, username, password, and only the first empty
                // one is reported. The return keeps the screen open with no result set.
                if (port.equals("")) {
                    toast(getString(R.string.str_please_enter_port));
                    return;
                }
                if (ip.equals("")) {
                    toast(getString(R.string.str_please_enter_ip));
                    return;
                }
                if (username.equals("")) {
                    toast(getString(R.string.str_please_enter_username));
                    return;
                }
                if (password.equals("")) {
                    toast(getString(R.string.str_please_enter_password));
                    return;
                }
                // The result uses the same keys that onCreate reads, so a caller can pass it
                // straight back in. The title is not returned.
                Bundle bundle = new Bundle();
                bundle.putString("port", port);
                bundle.putString("ip", ip);
                bundle.putString("username", username);
                bundle.putString("password", password);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // setResult must come before finish for the caller to receive the values.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResource() {
        // Layout that supplies the ids the view binder looks up.
        return R.layout.activity_enter_setting_three;
    }


}
