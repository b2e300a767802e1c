/*
 * Shows and edits three user-management settings of a device: whether a password is enabled, the
 * admin password and the user password. onCreate builds three rows with empty values and sends a
 * query, and a code-12 event fills them in. Item taps then change the rows locally, through a
 * chooser dialog or EnterSettingActivity, and the save button sends all three back under a fresh
 * serial number. The list otherSettingListBeans holds the edited values, and an empty value in row
 * 0 means the data has not loaded yet, which blocks both editing and saving.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.businessing.message.request.UserSettingReqMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.message.response.UserSettingResMessage;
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

public class SystemUserMangerSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * The row order is fixed: index 0 is the enable state (one of the open/close display strings),
     * 1 is the admin password and 2 is the user password. receiveEvent, onItemClick,
     * onActivityResult and the save path all index into the list by these positions.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    private AlertDialog alertDialog;
    /**
     * Holds the most recently shown loading dialog; each showLoading call replaces it, and both
     * event cases dismiss it when a reply arrives.
     */
    private Dialog dialog;
    /**
     * Serial number of the last save request; a universal response carrying any other number is
     * not reported to the user.
     */
    private int serialNo;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before the query is sent so that the three rows exist when the reply
        // event indexes them.
        initView();
        List<Integer> ptList = new ArrayList<>();
        ptList.add(iBusinessProtocol.PARAM_USER_MANAGE);

        // onCreate runs on the main thread, so runOnUiThread runs this block immediately rather
        // than posting it.
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(ptList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initView() {
        this.titleLeft2.setVisibility(View.VISIBLE);
        this.titleRight2.setVisibility(View.VISIBLE);
        this.titleContext2.setText(getString(R.string.str_user_management));
        this.titleRight2.setText(getString(R.string.str_save));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        // Every value starts as "", which the rest of the activity reads as not yet loaded.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_password_enable), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_admin_password), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_user_password), ""));

        // Later changes update these same row objects in place and then call setNewData again to
        // redraw the list.
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }


    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            // Events with code 12 carry a UserSettingResMessage. enablePassword 0 maps to the
            // close string and any other value maps to the open string, so 2 shows as open. Once
            // row 0 is non-empty, editing and saving are unlocked.
            case 12:{
                UserSettingResMessage userSettingResMessage = (UserSettingResMessage) event.getData();
                if (userSettingResMessage.getEnablePassword() == 0) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_gps_correction_open));
                }
                otherSettingListBeans.get(1).setValue(userSettingResMessage.getAndminPassword());
                otherSettingListBeans.get(2).setValue(userSettingResMessage.getUserPassword());
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            // The loading dialog is dismissed for every universal response, but a toast appears
            // only when the reply's number equals serialNo. With serialNo 7, a reply numbered 7
            // with result 0 shows success, a non-zero result shows failure, and a reply numbered 5
            // shows nothing.
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE: {
                // 取消加载弹窗
                if (dialog != null) {
                    dialog.dismiss();
                }
                // 处理应答
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                if (this.serialNo == universalResMessage.getNo()) {
                    if (universalResMessage.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
            }
        }
    }

    private void showLoading(String message) {
        // The reference is stored before show so that the reply handlers in receiveEvent can
        // dismiss it.
        dialog = new LoadingDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    /**
     * Shared click handler for both title views wired in the view binder; the view id picks the
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2: {
                // Save does nothing until the query reply has filled row 0, so no request is built
                // before that reply arrives.
                if (otherSettingListBeans.get(0).getValue().equals("")) return;

                // 发送消息
                List<Integer> ptList = new ArrayList<>();
                ptList.add(iBusinessProtocol.PARAM_USER_MANAGE);
                runOnUiThread(() -> {
                    try {
                        UserSettingReqMessage userSettingReqMessage =  new UserSettingReqMessage();
                        // Row 0 is compared with the open display string: that string sends 1, and
                        // anything else, including the close string, sends 0.
                        if(otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_gps_correction_open))) {
                            userSettingReqMessage.setEnablePassword(1);
                        } else {
                            userSettingReqMessage.setEnablePassword(0);
                        }
                        userSettingReqMessage.setAndminPassword(otherSettingListBeans.get(1).getValue());
                        userSettingReqMessage.setUserPassword(otherSettingListBeans.get(2).getValue());
                        // A new serial number is taken before the request goes out, so
                        // receiveEvent can match the universal response that answers it.
                        this.serialNo = SerialNoGenerator.generator();
                        showLoading(getString(R.string.str_saveing));
                        BusinessRequestHelper.setSettingParam(ptList, userSettingReqMessage, serialNo);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                break;
            }
        }
    }


    /**
     * Position 0 opens the on/off chooser, and positions 1 and 2 open EnterSettingActivity with a
     * type and request code 1001 or 1002, which onActivityResult answers. All three show the
     * data-loading toast instead while row 0 is still empty.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    setEnablePassword();
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 1: {
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", EnterSettingActivity.ADMIN_PASSWORD);
                    openActivityForResult(EnterSettingActivity.class, bundle1, 1001);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            }
            case 2: {
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("type", EnterSettingActivity.USER_PASSWORD);
                    openActivityForResult(EnterSettingActivity.class, bundle2, 1002);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            }
        }
    }

    /**
     * Request code 1001 writes the returned "value" extra into row 1 and 1002 writes it into row
     * 2. resultCode is not consulted, and a null Intent leaves the row unchanged. These edits stay
     * local until save is pressed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (data != null) {
                String value = data.getStringExtra("value");
                otherSettingListBeans.get(1).setValue(value);
                otherSettingListAdapter.setNewData(otherSettingListBeans);
            }
        }

        if (requestCode == 1002) {
            if (data != null) {
                String value = data.getStringExtra("value");
                otherSettingListBeans.get(2).setValue(value);
                otherSettingListAdapter.setNewData(otherSettingListBeans);
            }
        }
    }

    /**
     * Preselects index 0 when row 0 shows the open string and 1 otherwise, matching the order of
     * arrayData.
     */
    private void setEnablePassword() {
        String[] arrayData = {getString(R.string.str_gps_correction_open), getString(R.string.str_gps_correction_close)};
        int index;
        if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_gps_correction_open))) {
            index = 0;
        } else {
            index = 1;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.str_password_enable));
        // A pick updates only row 0 in memory; nothing is sent until the save button runs
        // onViewClicked.
        builder.setSingleChoiceItems(arrayData, index, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        otherSettingListBeans.get(0).setValue(getString(R.string.str_gps_correction_open));
                        otherSettingListAdapter.setNewData(otherSettingListBeans);
                        break;
                    case 1:
                        otherSettingListBeans.get(0).setValue(getString(R.string.str_gps_correction_close));
                        otherSettingListAdapter.setNewData(otherSettingListBeans);
                        break;
                }
                // alertDialog is assigned by builder.create below before the dialog is shown, so
                // it is set by the time any choice can be clicked.
                alertDialog.dismiss();
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }
}
