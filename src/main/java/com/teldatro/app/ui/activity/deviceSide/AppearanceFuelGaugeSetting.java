/*
 * Reads three fuel tank figures (capacity, length and width) from the device, lets the user edit
 * each one and writes them back. onCreate queries the fuel gauge parameter under a loading dialog,
 * and a code 12 event then fills the three list rows. Tapping a row opens EnterSettingActivity for
 * a numeric value, and onActivityResult stores the reply in the matching row by request code. Save
 * parses the rows into a FuelGaugeReqMessage and sends it under a fresh serial number. A universal
 * response with that number then reports success or failure.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.businessing.message.request.FuelGaugeReqMessage;
import com.teldatro.app.businessing.message.response.FuelGaugeResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.view.MaxHeightRecyclerView;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 油量表设置
 */
public class AppearanceFuelGaugeSetting extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Assigned by AppearanceFuelGaugeSetting$$ViewBinder and used by initView, so binding must
     * have happened before initView runs.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    private OtherSettingListAdapter otherSettingListAdapter;

    private Dialog dialog;

    /**
     * Rows by fixed position: 0 is capacity, 1 is length and 2 is width. receiveEvent,
     * onViewClicked and onActivityResult all index these positions directly, so the order set in
     * initView must not change.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    /**
     * Serial number of the last save request. A universal response produces a toast only when its
     * number equals this value, which stays 0 until the first save is sent.
     */
    private int serialNo;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // onCreate already runs on the UI thread, so runOnUiThread runs this block at once. If the
        // query throws, the stack trace is printed and the loading dialog stays open.
        List<Integer> oprIdList = new ArrayList<>();
        oprIdList.add(iBusinessProtocol.PARAM_FUEL_GAUG_SETTING);
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(oprIdList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_fuel_gauge_setting));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_fuel_tank_capacity), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_fuel_tank_length), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_fuel_tank_width), ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            // Code 12 data is cast to FuelGaugeResMessage, and its three numbers are written as
            // strings into rows 0 to 2 before the list is redrawn and the dialog closed.
            case 12:
                FuelGaugeResMessage fuelGaugeResMessage = ((FuelGaugeResMessage) event.getData());
                otherSettingListBeans.get(0).setValue(String.valueOf(fuelGaugeResMessage.getFuelTankCapacity()));
                otherSettingListBeans.get(1).setValue(String.valueOf(fuelGaugeResMessage.getFuelTankLength()));
                otherSettingListBeans.get(2).setValue(String.valueOf(fuelGaugeResMessage.getFuelTankWidth()));
                otherSettingListAdapter.setNewData(otherSettingListBeans);

                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // Every universal response closes the dialog, but a toast appears only when the number
            // matches serialNo. A result of 0 means success and any other value means failure.
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                if (serialNo == universalResMessage.getNo()) {
                    if (universalResMessage.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
        }
    }

    /**
     * Each call builds and shows a new dialog and keeps only that one, so receiveEvent dismisses
     * the most recent dialog.
     */
    private void showLoading(String loadDes) {
        dialog = new LoadingDialog.Builder(this).setMessage(loadDes)
                .setCancelable(true).setCancelOutside(false).create();
        dialog.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            // If any row value is not a valid integer, parseInt throws before serialNo changes or
            // the dialog opens. The exception is then printed and nothing is sent. For example,
            // rows "50", "120" and "80" send capacity 50, length 120 and width 80.
            case R.id.title_right2:
                List<Integer> oprIdList = new ArrayList<>();
                oprIdList.add(iBusinessProtocol.PARAM_FUEL_GAUG_SETTING);
                FuelGaugeReqMessage fuelGaugeReqMessage = new FuelGaugeReqMessage();
                try {
                    fuelGaugeReqMessage.setFuelTankCapacity(Integer.parseInt(otherSettingListBeans.get(0).getValue()));
                    fuelGaugeReqMessage.setFuelTankLength(Integer.parseInt(otherSettingListBeans.get(1).getValue()));
                    fuelGaugeReqMessage.setFuelTankWidth(Integer.parseInt(otherSettingListBeans.get(2).getValue()));
                    serialNo = SerialNoGenerator.generator();
                    showLoading(getString(R.string.str_saveing));
                    BusinessRequestHelper.setSettingParam(oprIdList, fuelGaugeReqMessage, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // All three rows open EnterSettingActivity with numeric input and a length limit of 16.
        // Only the title and request code differ: rows 0, 1 and 2 use 1001, 1002 and 1003, which
        // onActivityResult maps back to the same rows.
        Bundle bundle;
        switch (position) {
            case 0:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_fuel_tank_capacity));
                bundle.putInt("maxLen", 16);
                openActivityForResult(EnterSettingActivity.class, bundle, 1001);
                break;
            case 1:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_fuel_tank_length));
                bundle.putInt("maxLen", 16);
                openActivityForResult(EnterSettingActivity.class, bundle, 1002);
                break;
            case 2:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_fuel_tank_width));
                bundle.putInt("maxLen", 16);
                openActivityForResult(EnterSettingActivity.class, bundle, 1003);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing Intent leaves every row unchanged. resultCode is not checked, so any returned
        // Intent is applied.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // The "value" extra goes through parseInt and back to a string, so a reply of
                // "007" is stored as "7".
                String value = data.getStringExtra("value");
                int v = Integer.parseInt(value);
                otherSettingListBeans.get(0).setValue(String.valueOf(v));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1002:
                String ss = data.getStringExtra("value");
                int value1 = Integer.parseInt(ss);
                otherSettingListBeans.get(1).setValue(String.valueOf(value1));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1003:
                String sss = data.getStringExtra("value");
                int value2 = Integer.parseInt(sss);
                otherSettingListBeans.get(2).setValue(String.valueOf(value2));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
        }
    }
}
