/*
 * Shows a three-row list of parameter actions (import, export and reset) and sends the chosen one
 * as a request once the user confirms it. onItemClick turns the tapped row into a request
 * parameter and opens a confirmation dialog. Its confirm handler stores a fresh serial number and
 * the parameter in fields, opens a loading dialog and sends the request. receiveEvent gets
 * responses from the event bus enabled by isRegisterEventBus. It closes the loading dialog and
 * shows a success or failure toast only for a response whose number matches the stored serial.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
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

public class SystemParamManagerSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These view fields are package-private and unassigned here because the generated binder
     * writes them directly and nulls them on unbind.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;
    private OtherSettingListAdapter otherSettingListAdapter;
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    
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
        // initView dereferences the bound view fields, so they must already be set when
        // super.onCreate returns.
        initView();
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleContext2.setText(getString(R.string.str_parameter_management));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(manager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        // Clearing first keeps the list at exactly three rows if initView runs again.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_parameter_import), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_parameter_export), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_reset2), ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);

    }

    /**
     * Serial number of the latest confirmed request. A response is reported only when its number
     * equals this value, so after a new confirmation the replies to an earlier request stay
     * silent.
     */
    private int serialNo;
    /**
     * Action of the last confirmed request: 0 import, 1 export, anything else reset.
     */
    private int type = 0;

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // Any universal response closes the loading dialog before the serial check, even
                // one whose number does not match.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                if (serialNo == universalResMessage.getNo()) {
                    // Result 0 counts as success and any other value as failure. The toast joins
                    // the action label with the success or fail label, so type 1 with result 0
                    // shows the export label followed by the success label.
                    if (universalResMessage.getResult() == 0) {
                        if (type == 0) {
                            toast(getString(R.string.str_parameter_import) + getString(R.string.str_success));
                        } else if (type == 1) {
                            toast(getString(R.string.str_parameter_export) + getString(R.string.str_success));
                        } else {
                            toast(getString(R.string.str_reset2) + getString(R.string.str_success));
                        }
                    } else {
                        if (type == 0) {
                            toast(getString(R.string.str_parameter_import) + getString(R.string.str_fail));
                        } else if (type == 1) {
                            toast(getString(R.string.str_parameter_export) + getString(R.string.str_fail));
                        } else {
                            toast(getString(R.string.str_reset2) + getString(R.string.str_fail));
                        }
                    }
                }
                break;
        }
    }

    private Dialog dialog;

    /**
     * Each call replaces the dialog field with a new loading dialog. Its builder flags allow
     * back-cancel but not a touch outside.
     */
    private void showLoading(String title) {
        dialog = new LoadingDialog.Builder(SystemParamManagerSettingActivity.this)
                .setMessage(title)
                .setCancelable(true)
                .setCancelOutside(false).create();
        dialog.show();
    }

    /**
     * The prompt cannot be dismissed by back. Only the positive button sends anything, and it
     * forwards param unchanged to both the request and the type field.
     */
    private void showLogoutDialog(String title, String message,int param) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.str_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The serial is generated and stored before sending so that receiveEvent can match
                // this request's response.
                serialNo = SerialNoGenerator.generator();
                type = param;
                try {
                    // If the request throws, the loading dialog is closed and a failure is shown.
                    // Otherwise it stays until a code-13 event arrives or the user backs out.
                    showLoading(title);
                    BusinessRequestHelper.setSettingParamManage(param,serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The outer class name is needed because the listener's dialog parameter
                    // shadows the field.
                    if (SystemParamManagerSettingActivity.this.dialog != null) {
                        SystemParamManagerSettingActivity.this.dialog.dismiss();
                    }
                    toast(title + getString(R.string.str_fail));
                }
            }
        });
        builder.setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancel only closes the prompt, and serialNo and type keep their previous values.
                dialog.dismiss();
            }
        });

        builder.show();
    }


    public void onViewClicked(View view) {
        // Only the left title view finishes the activity. Other ids, including the right title
        // view, match no case and do nothing.
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions follow the row order from initView, and each position is passed on unchanged
        // as the request parameter, which becomes the type once confirmed.
        switch (position) {
            case 0:
                showLogoutDialog(getString(R.string.str_parameter_import),getString(R.string.str_whether_to_import_parameters),0);
                break;
            case 1:
                showLogoutDialog(getString(R.string.str_parameter_export),getString(R.string.str_whether_to_export_parameters),1);
                break;
            // Position 2 passes 2, which receiveEvent reports as reset because it is neither 0 nor
            // 1. Any other position matches no case and is ignored.
            case 2:
                showLogoutDialog(getString(R.string.str_reset2),getString(R.string.str_whether_to_perform_a_factory_reset),2);
                break;
        }
    }

}
