/*
 * Shows a system settings menu with six labelled rows and a back icon, and opens a separate
 * settings screen for whichever row is tapped. The generated view binder fills the view fields
 * during onCreate. initView then sets the title and row labels, and onViewClicked routes clicks by
 * view id.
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

public class SystemSettingsActivity extends BaseActivity {
    /**
     * These fields are package-private so the generated binder can assign them. They are null
     * before binding and after unbind.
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
        // Binding must come after super.onCreate and before initView, because initView
        // dereferences fields that stay null until the binder fills them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int getLayoutResource() {
        // Every id the binder looks up must exist in this layout, or binding throws while the
        // activity is being created.
        return R.layout.activity_other_settings;
    }

    private void initView() {
        // The left title icon serves as the back control, which is handled by the title_left2 case
        // in onViewClicked.
        titleLeft2.setVisibility(View.VISIBLE);
        titleContext2.setText(getString(R.string.str_system_settings));
        // The rows are generic in the layout, so their meaning comes only from these labels. A
        // label must stay in step with the screen its row opens in onViewClicked.
        tvOtherSettings1.setText(getString(R.string.str_terminal_information));
        tvOtherSettings2.setText(getString(R.string.str_date));
        tvOtherSettings3.setText(getString(R.string.str_power_management));
        tvOtherSettings4.setText(getString(R.string.str_function_switch));
        tvOtherSettings5.setText(getString(R.string.str_user_management));
        tvOtherSettings6.setText(getString(R.string.str_parameter_management));
    }

    public void onViewClicked(View view) {
        // Only the back icon and the six row layouts have listeners attached, so any other id
        // falls to the default case and is ignored.
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.layout_other_settings1://终端信息
                openActivity(SystemTerminalInfoSettingActivity.class);
                break;
            case R.id.layout_other_settings2://时间
                openActivity(SystemDateSettingActivity.class);
                break;
            case R.id.layout_other_settings3://电源管理
                openActivity(SystemPowerMangerSettingActivity.class);
                break;
            case R.id.layout_other_settings4://功能开关
                openActivity(SystemFunctionSwitchSettingActivity.class);
                break;
            case R.id.layout_other_settings5://人员管理
                openActivity(SystemUserMangerSettingActivity.class);
                break;
            case R.id.layout_other_settings6://参数管理
                openActivity(SystemParamManagerSettingActivity.class);
                break;
            default:
                break;
        }

    }
}
