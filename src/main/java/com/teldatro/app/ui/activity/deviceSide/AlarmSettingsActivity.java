/*
 * Shows an alarm settings menu whose rows each open a separate alarm setting screen. onCreate
 * binds the views, then initView sets the title and the six row labels and hides the sixth row
 * along with its divider. onViewClicked maps each row id to the screen it opens.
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

public class AlarmSettingsActivity extends BaseActivity {

    /**
     * Filled by the binder during ButterKnife.bind and set to null when it unbinds.
     */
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
        // Binding must come before initView, because every view field is null until the binder
        // fills it.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        // The sixth row, motion detection, and its divider are hidden, though its label and click
        // case below are still set up.
        layoutOtherSettings6.setVisibility(View.GONE);
        viewOtherSettings6.setVisibility(View.GONE);

        titleContext2.setText(getString(R.string.str_alarm_settings));
        tvOtherSettings1.setText(getString(R.string.str_io_alarm));
        tvOtherSettings2.setText(getString(R.string.str_speed_alarm));
        tvOtherSettings3.setText(getString(R.string.str_temperature_alarm));
        tvOtherSettings4.setText(getString(R.string.str_acceleration_speed));
        tvOtherSettings5.setText(getString(R.string.str_voltage_setting));
        tvOtherSettings6.setText(getString(R.string.str_motion_detection));

    }


    /**
     * Row 1 opens the IO alarm screen; rows 2 to 5 open the speed, temperature, acceleration and
     * voltage screens; row 6 opens motion detection; the back icon closes this screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.layout_other_settings1:
                this.openActivity(AlarmIOSetting.class);
                break;
            case R.id.layout_other_settings2:
                this.openActivity(AlarmSpeedSetting.class);
                break;
            case R.id.layout_other_settings3:
                this.openActivity(AlarmTemperatureSetting.class);
                break;
            case R.id.layout_other_settings4:
                this.openActivity(AlarmAccelerationSpeedSetting.class);
                break;
            case R.id.layout_other_settings5:
                this.openActivity(AlarmVoltageSetting.class);
                break;
            case R.id.layout_other_settings6:
                this.openActivity(AlarmMotionDetectionSetting.class);
                break;
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings;
    }
}
