/*
 * Shows a list of four settings rows with empty values under a title bar with back and Save
 * buttons. initView fills the list with fixed labels and attaches this activity as the row click
 * listener. receiveEvent redraws the list on code 12 events and closes any loading dialog. It
 * reports a universal response as a success or failure toast when the response's number equals
 * serialNo. onViewClicked handles only the back button, which closes the screen.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.view.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 云台设置
 */
public class AppearancePtzSetting extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    private OtherSettingListAdapter otherSettingListAdapter;

    private Dialog dialog;

    /**
     * Rows in the order added by initView. Their values start empty, and nothing in this class
     * fills them.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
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
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_ptz_setting));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        otherSettingListBeans.clear();
        // These labels are literal strings rather than string resources, and each row is shown
        // with an empty value.
        otherSettingListBeans.add(new OtherSettingListBean("CH-X", ""));
        otherSettingListBeans.add(new OtherSettingListBean("协议类型", ""));
        otherSettingListBeans.add(new OtherSettingListBean("地址码", ""));
        otherSettingListBeans.add(new OtherSettingListBean("预置位", ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void receiveEvent(Event event) {
        // For code 12 the list is redrawn from the current rows and the dialog closed. The event's
        // data is not read.
        switch (event.getCode()) {
            case 12:
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // Any universal response closes the dialog, but a toast appears only when the response
            // number equals serialNo. A result of 0 means success and any other value means
            // failure.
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
     * Stores the new dialog so that receiveEvent can dismiss it.
     */
    private void showLoading(String loadDes) {
        dialog = new LoadingDialog.Builder(this).setMessage(loadDes)
                .setCancelable(true).setCancelOutside(false).create();
        dialog.show();
    }

    /**
     * Only the left title view has a case, and it closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
