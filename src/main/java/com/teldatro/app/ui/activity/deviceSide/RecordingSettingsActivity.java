/*
 * Recording settings menu built on a generic six-row settings layout. onCreate binds the views
 * through ButterKnife and then relabels the title and rows with recording-related strings. Row 6
 * is shown, while row 4 and its paired view are hidden. Taps on the back button or any row reach
 * onViewClicked, which opens the matching sub-screen with openActivity, or finishes on back.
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

/**
 * 录像 设置
 */
public class RecordingSettingsActivity extends BaseActivity {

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
    public int getLayoutResource() {
        return R.layout.activity_other_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which dereferences the bound fields immediately and
        // would throw on null fields otherwise.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        titleLeft2.setVisibility(View.VISIBLE);
        // Row 6 and its paired view are made visible, and row 4 and its paired view are hidden.
        // Each row's visibility is changed together with its paired view.
        layoutOtherSettings6.setVisibility(View.VISIBLE);
        viewOtherSettings6.setVisibility(View.VISIBLE);
        layoutOtherSettings4.setVisibility(View.GONE);
        viewOtherSettings4.setVisibility(View.GONE);
        titleContext2.setText(getString(R.string.str_recording_settings));
        tvOtherSettings1.setText(getString(R.string.str_basic_setting));
        tvOtherSettings2.setText(getString(R.string.str_encoding_setting));
        tvOtherSettings3.setText(getString(R.string.str_disk_management));
        // Row 4 still gets its label while hidden, so showing it again needs only the two
        // setVisibility changes above.
        tvOtherSettings4.setText(getString(R.string.str_mirrored_stream));
        tvOtherSettings5.setText(getString(R.string.str_timed_recording));
        tvOtherSettings6.setText(getString(R.string.str_disk_format));
    }

    public void onViewClicked(View view) {
        // Each id maps to exactly one action, and an unlisted id does nothing. The
        // layout_other_settings4 case can only fire while that row is visible.
        switch (view.getId()) {
            case R.id.layout_other_settings1:
                openActivity(RecordingBasicSettingActivity.class);
                break;
            case R.id.layout_other_settings2:
                openActivity(RecordingEncodingSettingActivity.class);
                break;
            case R.id.layout_other_settings3:
                openActivity(RecordingDiskManagerSettingActivity.class);
                break;
            case R.id.layout_other_settings4:
                openActivity(RecordingMirroredStreamSettingActivity.class);
                break;
            // title_left2 is the back button and closes this screen.
            case R.id.title_left2:
                finish();
                break;
            case R.id.layout_other_settings5:
                openActivity(RecordingTimedRecordingSettingActivity.class);
                break;
            case R.id.layout_other_settings6:
                openActivity(DiskFormatActivity.class);
                break;
        }
    }
}
