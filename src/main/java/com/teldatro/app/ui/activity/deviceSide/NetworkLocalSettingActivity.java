/*
 * Shows the device's local network settings as a seven-row list, lets the user edit each row and
 * sends the edited values back. onCreate fills the rows with labels and empty values, shows a
 * loading dialog and queries the PARAM_LOCAL_SETTING parameter; receiveEvent then copies the reply
 * into the rows. Tapping a row opens a picker or text entry screen under a request code, and
 * onActivityResult writes the returned value into the matching row. The save text builds a
 * LocalSettingReqMessage from the rows and tags it with a fresh serial number. The universal
 * response is matched against that number before success or failure is reported.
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
import com.teldatro.app.businessing.message.request.LocalSettingReqMessage;
import com.teldatro.app.businessing.message.response.LocalSettingResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.mvp.model.SelectSettingListBeans;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.view.MaxHeightRecyclerView;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备端-网络设置-本地设置
 */
public class NetworkLocalSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    /**
     * Renders otherSettingListBeans; every change to a row is followed by setNewData with the same
     * list to refresh the screen.
     */
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Serial number of the latest save request; receiveEvent only reports a universal response
     * whose number equals it.
     */
    private int serialNo;
    /**
     * Latest loading dialog; each showLoading call replaces it, and the reply, response and
     * exception paths dismiss it when not null.
     */
    private Dialog dialog;
    /**
     * Rows in fixed order: 0 connect mode, 1 IP, 2 mask, 3 gateway, 4 DNS 1, 5 DNS 2, 6 MAC.
     * receiveEvent, onViewClicked, onItemClick and onActivityResult all address rows by these
     * indexes, so adding or reordering rows means changing all four.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView has to run before the query, since the reply handled in receiveEvent writes
        // into the seven rows it creates, by index.
        initView();
        List<Integer> types = new ArrayList<>();
        types.add(iBusinessProtocol.PARAM_LOCAL_SETTING);
        // onCreate already runs on the UI thread, so runOnUiThread executes this block at once
        // rather than posting it.
        runOnUiThread(()->{
            try {
                showLoading(getString(R.string.str_loading));
                // Only sends the query; the values arrive later as an event with code 12 in
                // receiveEvent, which also dismisses the dialog.
                BusinessRequestHelper.querySettingParam(types);
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null) {
                    dialog.dismiss();
                }
                toast(getString(R.string.str_no_data));
            }
        });
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_local_setting));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(layoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        // Clearing before adding keeps exactly seven rows at the indexes the rest of the class
        // relies on, each starting with an empty value.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_connel_model),""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_ip),""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_mask),""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_gateway),""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_dns_1),""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_dns_2),""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_mac),""));

        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void receiveEvent(Event event) {
        // Only the two codes below are acted on; any other event code is ignored.
        switch (event.getCode()) {
            // Code 12 carries the LocalSettingResMessage that answers the query sent in onCreate.
            case 12:
                LocalSettingResMessage message = (LocalSettingResMessage) event.getData();
                int connectType = message.getConnectType();
                // connectType 0 shows the local network label, 1 the Wi-Fi label and any other
                // value the peripheral label; for example a 5 shows as peripheral, and a later
                // save sends it as 2.
                if (connectType == 0) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_local_network));
                } else if (connectType == 1) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_wifi));
                } else {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_peripheral));
                }
                otherSettingListBeans.get(1).setValue(message.getIp());
                otherSettingListBeans.get(2).setValue(message.getMask());
                otherSettingListBeans.get(3).setValue(message.getGateway());
                otherSettingListBeans.get(4).setValue(message.getDns1());
                otherSettingListBeans.get(5).setValue(message.getDns2());
                otherSettingListBeans.get(6).setValue(message.getMac());

                // Re-applies the same list so the adapter redraws the seven updated values.
                otherSettingListAdapter.setNewData(otherSettingListBeans);

                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // The dialog closes before the serial number check, so a response to another
                // request also closes it, but only a matching one shows a toast.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage res = (UniversalResMessage) event.getData();
                if (serialNo == res.getNo()) {
                    // Result 0 means the save succeeded; any other value shows the failure toast.
                    if (res.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Builds and shows a new dialog on each call and stores it in the dialog field, which is the
     * one the dismiss calls elsewhere close.
     */
    private void showLoading(String message) {
        dialog = new LoadingDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    /**
     * Click target for the back icon and the save text, wired by the view binder; the back icon
     * closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            // Save: turns the seven rows back into a LocalSettingReqMessage, reversing the label
            // mapping used in receiveEvent.
            case R.id.title_right2:
                List<Integer> types = new ArrayList<>();
                types.add(iBusinessProtocol.PARAM_LOCAL_SETTING);
                LocalSettingReqMessage req = new LocalSettingReqMessage();
                // Labels map back to 0, 1 and 2; when row 0 holds none of the three labels, as
                // before any reply has arrived, no connect type is set on the request.
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_local_network))) {
                    req.setConnectType(0);
                } else if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_wifi))) {
                    req.setConnectType(1);
                } else if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_peripheral))) {
                    req.setConnectType(2);
                }
                req.setIp(otherSettingListBeans.get(1).getValue());
                req.setMask(otherSettingListBeans.get(2).getValue());
                req.setGateway(otherSettingListBeans.get(3).getValue());
                req.setDns1(otherSettingListBeans.get(4).getValue());
                req.setDns2(otherSettingListBeans.get(5).getValue());
                req.setMac(otherSettingListBeans.get(6).getValue());
                // A new serial number is taken for each save and stored before sending, so the
                // response handler can match it.
                serialNo = SerialNoGenerator.generator();
                try {
                    showLoading(getString(R.string.str_saveing));
                    // The outcome arrives later as EVENT_UNIVERSAL_RESPONSE_SERVICE in
                    // receiveEvent.
                    BusinessRequestHelper.setSettingParam(types, req, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    toast(getString(R.string.str_save_failure));
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                // Row 0 opens a single-choice list of the three connect modes with the current one
                // pre-selected; a value matching none of them leaves all three unselected.
                List<SelectSettingListBeans> list = new ArrayList<>();
                list.add(new SelectSettingListBeans(getString(R.string.str_local_network),false));
                list.add(new SelectSettingListBeans(getString(R.string.str_wifi),false));
                list.add(new SelectSettingListBeans(getString(R.string.str_peripheral),false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_local_network))) {
                    list.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_wifi))) {
                    list.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_peripheral))) {
                    list.get(2).setSelect(true);
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_connel_model));
                // The options travel wrapped in one SelectSettingListBeans, stored as a
                // Serializable under the key data.
                bundle.putSerializable("data", new SelectSettingListBeans(list));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1001);
                break;
            // Rows 1 to 6 open EnterSettingActivity in OTHER mode with the row's label as title
            // and maxLen 25.
            case 1:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", EnterSettingActivity.OTHER);
                bundle1.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle1.putString("title", getString(R.string.str_ip));
                bundle1.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle1, 1002);
                break;
            case 2:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", EnterSettingActivity.OTHER);
                bundle2.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle2.putString("title", getString(R.string.str_mask));
                bundle2.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle2, 1003);
                break;
            case 3:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", EnterSettingActivity.OTHER);
                bundle3.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle3.putString("title", getString(R.string.str_gateway));
                bundle3.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle3, 1004);
                break;
            case 4:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", EnterSettingActivity.OTHER);
                bundle4.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle4.putString("title", getString(R.string.str_dns_1));
                bundle4.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle4, 1005);
                break;
            case 5:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("type", EnterSettingActivity.OTHER);
                bundle5.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle5.putString("title", getString(R.string.str_dns_2));
                bundle5.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle5, 1006);
                break;
            case 6:
                Bundle bundle6 = new Bundle();
                bundle6.putInt("type", EnterSettingActivity.OTHER);
                // Only the MAC row uses TYPE_CLASS_NUMBER. Rows 1 to 5 use TYPE_CLASS_TEXT.
                bundle6.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle6.putString("title", getString(R.string.str_mac));
                bundle6.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle6, 1007);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the opened screen returns no result, leaves all rows unchanged.
        if (data == null) {
            return;
        }
        // Request codes 1001 to 1007 map to row indexes 0 to 6, matching onItemClick.
        switch (requestCode) {
            case 1001:
                // The selector returns a list under value; only its first entry is used, since row
                // 0 was opened in single-choice mode.
                ArrayList<String> list = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(0).setValue(list.get(0));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1002:
                // Text editors return a single string under value, which replaces the row's value
                // as it is.
                otherSettingListBeans.get(1).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1003:
                otherSettingListBeans.get(2).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1004:
                otherSettingListBeans.get(3).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1005:
                otherSettingListBeans.get(4).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1006:
                otherSettingListBeans.get(5).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1007:
                otherSettingListBeans.get(6).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
        }
    }
}
