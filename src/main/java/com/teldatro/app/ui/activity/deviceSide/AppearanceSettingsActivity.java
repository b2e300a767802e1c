/*
 * Shows a settings menu screen with a back button, a title and a column of selectable rows.
 * ButterKnife fills the view fields, initView decides which rows show and what they say, and
 * onViewClicked turns a tap into either closing the screen or opening one of four sub-screens.
 * Rows 2, 3 and 4 stay visible together with their paired views, while rows 1, 5 and 6 are hidden.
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

public class AppearanceSettingsActivity extends BaseActivity {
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
        // Binding must come before initView, because every view field stays null until the
        // generated binder assigns it.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleContext2.setText(getString(R.string.str_appearance_settings));
        // Row 1 is hidden along with its paired view, though its text and its click case are still
        // set below.
        layoutOtherSettings1.setVisibility(View.GONE);
        viewOtherSettings1.setVisibility(View.GONE);
        layoutOtherSettings4.setVisibility(View.VISIBLE);
        viewOtherSettings4.setVisibility(View.VISIBLE);
        layoutOtherSettings5.setVisibility(View.GONE);
        viewOtherSettings5.setVisibility(View.GONE);
        layoutOtherSettings6.setVisibility(View.GONE);
        viewOtherSettings6.setVisibility(View.GONE);

        tvOtherSettings1.setText(getString(R.string.str_ptz_setting));
        tvOtherSettings2.setText(getString(R.string.str_fuel_gauge_setting));
        tvOtherSettings3.setText(getString(R.string.str_speaker_setting));
        tvOtherSettings4.setText(getString(R.string.str_serial_port_setting));
    }

    /**
     * Returns the layout whose ids the binder looks up.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings;
    }

    /**
     * Receives clicks from every listener the binder attached and dispatches on the view id. For
     * example, a tap on the third row arrives with R.id.layout_other_settings3 and opens
     * AppearanceSpeakerSetting. Any id without a case leaves the switch with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.layout_other_settings1:
                openActivity(AppearancePtzSetting.class);
                break;
            case R.id.layout_other_settings2:
                openActivity(AppearanceFuelGaugeSetting.class);
                break;
            case R.id.layout_other_settings3:
                openActivity(AppearanceSpeakerSetting.class);
                break;
            case R.id.layout_other_settings4:
                openActivity(AppearanceSerialPortSetting.class);
                break;
        }
    }

}
