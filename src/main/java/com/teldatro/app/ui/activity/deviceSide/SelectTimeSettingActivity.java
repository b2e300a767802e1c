/*
 * Lets the user edit two start and end time ranges and returns them to the caller. initView copies
 * the four time strings from the extras into text labels. initTimePicker builds one TimePickerView
 * with hour, minute and second wheels. Tapping a label shows the picker with that label as its
 * argument, and the select callback writes the formatted time back into that same label. Confirm
 * reads the four labels, trims them and returns them under the same keys with RESULT_OK. Back
 * finishes without setting a result.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldatro.app.R;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.utils.DateUtils;

import java.util.Date;

public class SelectTimeSettingActivity extends BaseActivity {


    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    TextView tvSelectStartTime1;
    TextView tvSelectEntTime1;
    TextView tvSelectStartTime2;
    TextView tvSelectEntTime2;


    /**
     * Initial values from the extras. After initView, the labels hold the current times, not these
     * fields.
     */
    private String title;
    private String startTime1;
    private String endTime1;
    private String startTime2;
    private String endTime2;

    /**
     * One picker shared by all four labels. It is built in onCreate, so it exists before any label
     * can be clicked.
     */
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Runs after initView.
        initTimePicker();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_select_time_setting;
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_confirm));
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        titleContext2.setText(title);

        // getString gives null for a missing key, and setText then shows an empty label.
        startTime1 = bundle.getString("startTime1");
        endTime1 = bundle.getString("endTime1");
        startTime2 = bundle.getString("startTime2");
        endTime2 = bundle.getString("endTime2");
        tvSelectStartTime1.setText(startTime1);
        tvSelectStartTime2.setText(startTime2);
        tvSelectEntTime1.setText(endTime1);
        tvSelectEntTime2.setText(endTime2);
    }

    private void initTimePicker() {

        // The view passed to show() comes back here as v, which is why it can be cast to TextView
        // and written directly, with DateUtils.timeToStr formatting the date. The type array
        // false, false, false, true, true, true shows only the hour, minute and second wheels, so
        // the year, month and day labels set below stay hidden. The decor view places the picker
        // inside the activity's content view.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView) v).setText(DateUtils.timeToStr(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Wheel movement is only logged. The label changes only when a time is
                    // confirmed.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, true})
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel is only logged and leaves the label as it was.
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setSubmitText(getString(R.string.str_confirm))
                .setCancelText(getString(R.string.str_cancel))
                .setLabel(getString(R.string.str_year), getString(R.string.str_month), getString(R.string.str_day), getString(R.string.str_hour), getString(R.string.str_minute), getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                this.finish();
                break;
            case R.id.title_right2:
                // The values are read back from the labels, so they include any picker edits. The
                // keys match the ones read in initView.
                Bundle bundle = new Bundle();
                bundle.putString("startTime1", tvSelectStartTime1.getText().toString().trim());
                bundle.putString("endTime1", tvSelectEntTime1.getText().toString().trim());
                bundle.putString("startTime2", tvSelectStartTime2.getText().toString().trim());
                bundle.putString("endTime2", tvSelectEntTime2.getText().toString().trim());
                Intent intent = new Intent();
                setResult(RESULT_OK, intent.putExtras(bundle));
                finish();
                break;
            case R.id.tv_select_start_time1:

                // Passing the label is what makes the picker write its result into this field.
                pvTime.show(tvSelectStartTime1);

                break;
            case R.id.tv_select_ent_time1:

                pvTime.show(tvSelectEntTime1);

                break;
            case R.id.tv_select_start_time2:

                pvTime.show(tvSelectStartTime2);

                break;
            case R.id.tv_select_ent_time2:

                pvTime.show(tvSelectEntTime2);
                break;
        }
    }
}
