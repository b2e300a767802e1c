/*
 * Shows the network settings menu and opens a sub-screen for the row the user taps. onCreate binds
 * the views, then labels the title and six rows, with row 5 hidden. onViewClicked switches on the
 * clicked id: the back icon finishes the screen, and rows 1, 2, 3, 4 and 6 open the central
 * platform, local, 3G/4G, Wi-Fi and FTP setting screens.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldatro.app.R;
import com.teldatro.app.ui.activity.base.BaseActivity;

public class NetworkSettingsActivity extends BaseActivity {

    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    LinearLayout layoutOtherSettings1;
    TextView tvOtherSettings1;
    TextView tvOtherSettings2;
    LinearLayout layoutOtherSettings2;
    TextView tvOtherSettings3;
    LinearLayout layoutOtherSettings3;
    TextView tvOtherSettings4;
    LinearLayout layoutOtherSettings4;
    TextView tvOtherSettings5;
    LinearLayout layoutOtherSettings5;
    TextView tvOtherSettings6;
    LinearLayout layoutOtherSettings6;
    View viewOtherSettings1;
    View viewOtherSettings2;
    View viewOtherSettings3;
    View viewOtherSettings4;
    View viewOtherSettings5;
    View viewOtherSettings6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which calls methods on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        // Row 5 is hidden but still labelled below; onViewClicked has no branch for it, so a click
        // on it would do nothing.
        layoutOtherSettings5.setVisibility(View.GONE);
        titleContext2.setText(getString(R.string.str_network_settings));
        tvOtherSettings1.setText(getString(R.string.str_center_setting));
        tvOtherSettings2.setText(getString(R.string.str_local_setting));
        tvOtherSettings3.setText(getString(R.string.str_3g_4g_setting));
        tvOtherSettings4.setText(getString(R.string.str_wifi_setting));
        tvOtherSettings5.setText(getString(R.string.str_ipc_setting));
        tvOtherSettings6.setText(getString(R.string.str_ftp_setting));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings;
    }

    /**
     * Receives the clicks the view binder forwards from the back icon and the six row layouts.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.layout_other_settings1:
                openActivity(NetworkCentralPlatformSettingActivity.class);
                break;
            case R.id.layout_other_settings2:
                openActivity(NetworkLocalSettingActivity.class);
                break;
            case R.id.layout_other_settings3:
                openActivity(Network3g4gSettingActivity.class);
                break;
            case R.id.layout_other_settings4:
                openActivity(NetworkWifiSettingActivity.class);
                break;
            case R.id.layout_other_settings6:
                openActivity(NetworkFtpSettingActivity.class);
                break;
        }
    }
}
