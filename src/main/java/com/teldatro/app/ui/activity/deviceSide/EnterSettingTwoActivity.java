/*
 * Edits five network values (ssid, password, IP, gateway, mask) in numbered inputs one to five,
 * prefilled from the launching intent's extras in that order. Confirm returns the trimmed text of
 * each input under the same keys with RESULT_OK and finishes. Unlike the four-field screen it does
 * no validation, so empty inputs come back as empty strings. Back finishes without a result.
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

/**
 * 抽出来的通用的输入框，一共输入五个参数
 */
public class EnterSettingTwoActivity extends BaseActivity {
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    EditText etEnterSetting1;
    EditText etEnterSetting2;
    EditText etEnterSetting3;
    EditText etEnterSetting4;
    EditText etEnterSetting5;
    private String title;
    /**
     * These only carry the extras into the inputs; confirm reads the inputs directly, so these
     * fields never change after onCreate.
     */
    private String ssid;
    private String password;
    private String ip;
    private String gateway;
    private String mask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be present, because the bundle is used below without a null check.
        Bundle bundle = getIntent().getExtras();
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_confirm));
        title = bundle.getString("title");
        ssid = bundle.getString("ssid");
        password = bundle.getString("password");
        ip = bundle.getString("ip");
        gateway = bundle.getString("gateway");
        mask = bundle.getString("mask");
        titleContext2.setText(title);
        // The mapping from position to key fixed here must match the one used on confirm.
        etEnterSetting1.setText(ssid);
        etEnterSetting2.setText(password);
        etEnterSetting3.setText(ip);
        etEnterSetting4.setText(gateway);
        etEnterSetting5.setText(mask);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                Bundle bundle = new Bundle();
                bundle.putString("ssid", etEnterSetting1.getText().toString().trim());
                bundle.putString("password", etEnterSetting2.getText().toString().trim());
                bundle.putString("ip", etEnterSetting3.getText().toString().trim());
                bundle.putString("gateway", etEnterSetting4.getText().toString().trim());
                bundle.putString("mask", etEnterSetting5.getText().toString().trim());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The result is set before finish so it reaches the caller.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResource() {
        // Layout containing the ids the view binder expects.
        return R.layout.activity_enter_setting_two;
    }


}
