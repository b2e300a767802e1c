/*
 * Loads the device's WiFi settings, shows them as a seven-row list, lets the user change each row,
 * and sends every value back when save is tapped. On create, the activity shows a loading dialog
 * and queries the WiFi setting parameter; receiveEvent turns the response codes into row labels
 * and keeps the AP and station strings in fields. Tapping a row opens a choice screen or a
 * five-field entry screen, and onActivityResult writes the answer back. Save turns the row labels
 * back into codes, builds a request with a fresh serial number, and matches the generic response
 * by that number. All four methods read rows by fixed index, so the order set in initView must not
 * change.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.businessing.message.request.WifiSettingReqMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.message.response.WifiSettingResMessage;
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
 * WiFi设置
 */
public class NetworkWifiSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The shared list layout; its view IDs are the ones the ViewBinder looks up.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    /**
     * Returns true; receiveEvent below handles the query response and the save response.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * These four fields are assigned by NetworkWifiSettingActivity$$ViewBinder.bind and nulled by
     * unbind, so they must stay non-private.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;
    private Dialog dialog;
    /**
     * The AP values have no list row of their own. They hold what the last query response or the
     * AP entry screen supplied, and save sends them unchanged, as null if neither has filled them
     * yet.
     */
    private String apSSID;
    private String apPassword;
    private String apIp;
    private String apGateway;
    private String apMask;
    /**
     * Station counterparts of the AP fields, filled and sent the same way, through row 6 and
     * request code 1007.
     */
    private String stationSSID;
    private String stationPassword;
    private String stationIp;
    private String stationGateway;
    private String stationMask;
    /**
     * 序列号
     */
    private int serialNo;

    /**
     * initView dereferences the view fields, so they must already be bound when it runs. The query
     * asks only for the WiFi setting key, and the loading dialog stays up until receiveEvent
     * dismisses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        List<Integer> keys = new ArrayList<>();
        keys.add(iBusinessProtocol.PARAM_WIFI_SETTING);
        // Activity.runOnUiThread runs the action at once when called on the UI thread, as it is
        // here in onCreate. A failed request is only printed.
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(keys);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The adapter and every handler share this single list instance, and rows are looked up by
     * index 0 to 6.
     */
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Each row holds a title and a display label. Saving reads the label back, so the label is the
     * only record of the chosen value.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();

    /**
     * 初始化View
     */
    private void initView() {
        // Both title actions are made visible: the left view finishes the activity and the right
        // view saves, as handled in onViewClicked.
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_wifi_setting));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        // Clearing first guarantees exactly seven rows, so that indexes 0 to 6 used elsewhere line
        // up.
        otherSettingListBeans.clear();
        // Row order is the contract for every index below: 0 encryption switch, 1 authentication
        // mode, 2 encryption type, 3 automatic acquisition, 4 use type, 5 AP properties, 6 station
        // properties. Labels start empty until the response arrives.
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_encryption_switch), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_authentication_mode), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_encryption_type), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_automatic_acquisition), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_use_type), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_ap_access_point_attributes), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_station_properties), ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        // Row taps go to onItemClick with the row index as position.
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void receiveEvent(Event event) {
        // Events with code 12 are treated as carrying a WifiSettingResMessage. The cast fails if
        // another payload type arrives under that code.
        switch (event.getCode()) {
            case 12:
                WifiSettingResMessage wifiSetting = (WifiSettingResMessage) event.getData();
                // Zero shows the close label and any other value shows the open label. Save maps
                // the open label to 1 and anything else to 0, so a received 2 is saved back as 1.
                if (wifiSetting.getEncryptionSwitch() == 0) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_gps_correction_open));
                }
                // Codes 0, 1 and 2 get their own labels, and every other code falls to WPA-PSK. A
                // received 5 is therefore shown as WPA-PSK and sent back as 3 on save.
                if (wifiSetting.getAuthenticationMode() == 0) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_open));
                } else if (wifiSetting.getAuthenticationMode() == 1) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_share));
                } else if (wifiSetting.getAuthenticationMode() == 2) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_wpa));
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_wpa_psk));
                }
                // Same scheme as the authentication mode: 0 none, 1 WEP, 2 TKIP, and anything else
                // AES, which save turns into 3.
                if (wifiSetting.getEncryptionType() == 0) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_none));
                } else if (wifiSetting.getEncryptionType() == 1) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_wep));
                } else if (wifiSetting.getEncryptionType() == 2) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_tkip));
                } else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_aes));
                }
                if (wifiSetting.getAutomaticAcquisition() == 0) {
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_gps_correction_open));
                }
                // Only 0 means station, and all other values show AP. Save sends station as 0 and
                // anything else as 1.
                if (wifiSetting.getType() == 0) {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_station));
                } else {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_ap));
                }
                // The AP and station strings are stored, not displayed. They prefill the entry
                // screens for rows 5 and 6 and go into the save request.
                apSSID = wifiSetting.getApSSID();
                apPassword = wifiSetting.getApPassword();
                apIp = wifiSetting.getApIp();
                apGateway = wifiSetting.getApGateway();
                apMask = wifiSetting.getApMask();
                stationSSID = wifiSetting.getStationSSID();
                stationPassword = wifiSetting.getStationPassword();
                stationIp = wifiSetting.getStationIp();
                stationGateway = wifiSetting.getStationGateway();
                stationMask = wifiSetting.getStationMask();
                // Passing the same list instance back makes the adapter redraw the labels changed
                // above.
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // The dialog is dismissed for any generic response, even one for another request. The
            // toast appears only when the number matches the last save; serialNo is 0 until a save
            // has run.
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage resMessage = (UniversalResMessage) event.getData();
                if (serialNo == resMessage.getNo()) {
                    if (resMessage.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
        }
    }

    /**
     * Each call makes a new dialog and overwrites the field without dismissing an earlier one, so
     * only the latest dialog can be closed by receiveEvent. Back cancels it, but touching outside
     * does not.
     */
    private void showLoading(String msg) {
        dialog = new LoadingDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    /**
     * Called from the click listeners set up by the ViewBinder for the two title views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            // The row labels are compared against the same string resources that receiveEvent and
            // onItemClick use, so those three places must produce identical labels. An empty
            // label, as before any response, falls to the else branches: switch 0, mode 3, type 3,
            // acquisition 0, use type 1.
            case R.id.title_right2:
                List<Integer> keys = new ArrayList<>();
                keys.add(iBusinessProtocol.PARAM_WIFI_SETTING);
                WifiSettingReqMessage wifiSettingReqMessage = new WifiSettingReqMessage();
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    wifiSettingReqMessage.setEncryptionSwitch(1);
                } else {
                    wifiSettingReqMessage.setEncryptionSwitch(0);
                }
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_open))) {
                    wifiSettingReqMessage.setAuthenticationMode(0);
                } else if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_share))) {
                    wifiSettingReqMessage.setAuthenticationMode(1);
                } else if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_wpa))) {
                    wifiSettingReqMessage.setAuthenticationMode(2);
                } else {
                    wifiSettingReqMessage.setAuthenticationMode(3);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_none))) {
                    wifiSettingReqMessage.setEncryptionType(0);
                } else if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_wep))) {
                    wifiSettingReqMessage.setEncryptionType(1);
                } else if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_tkip))) {
                    wifiSettingReqMessage.setEncryptionType(2);
                } else {
                    wifiSettingReqMessage.setEncryptionType(3);
                }
                if (otherSettingListBeans.get(3).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    wifiSettingReqMessage.setAutomaticAcquisition(1);
                } else {
                    wifiSettingReqMessage.setAutomaticAcquisition(0);
                }
                if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_station))) {
                    wifiSettingReqMessage.setType(0);
                } else {
                    wifiSettingReqMessage.setType(1);
                }
                // The AP and station fields are sent as they stand, including null for any value
                // that was never loaded or entered.
                wifiSettingReqMessage.setApSSID(apSSID);
                wifiSettingReqMessage.setApPassword(apPassword);
                wifiSettingReqMessage.setApIp(apIp);
                wifiSettingReqMessage.setApGateway(apGateway);
                wifiSettingReqMessage.setApMask(apMask);
                wifiSettingReqMessage.setStationSSID(stationSSID);
                wifiSettingReqMessage.setStationPassword(stationPassword);
                wifiSettingReqMessage.setStationIp(stationIp);
                wifiSettingReqMessage.setStationGateway(stationGateway);
                wifiSettingReqMessage.setStationMask(stationMask);
                // A new number is stored before sending so that receiveEvent can tell the response
                // to this save from other generic responses.
                serialNo = SerialNoGenerator.generator();
                try {
                    showLoading(getString(R.string.str_saveing));
                    // Only the WiFi setting key is sent, together with the full request message.
                    // If it throws, the error is printed and the saving dialog stays up.
                    BusinessRequestHelper.setSettingParam(keys, wifiSettingReqMessage, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows 0 to 4 open a single-choice screen under request codes 1001 to 1005. Rows 5 and 6
        // open the entry screen under 1006 and 1007, and onActivityResult relies on this pairing.
        switch (position) {
            case 0:
                // The option labels are the same resources that receiveEvent writes. The option
                // matching the current label is preselected, and none is when the label is still
                // empty.
                List<SelectSettingListBeans> baseBeans = new ArrayList<>();
                baseBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                baseBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    baseBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    baseBeans.get(1).setSelect(true);
                }
                Bundle bundle0 = new Bundle();
                bundle0.putString("title", getString(R.string.str_encryption_switch));
                bundle0.putSerializable("data", new SelectSettingListBeans(baseBeans));
                bundle0.putBoolean("isMultiple", false);
                // Request code 1001 brings the choice back into row 0 in onActivityResult.
                openActivityForResult(SelectSettingActivity.class, bundle0, 1001);
                break;
            case 1:
                // Four options in the order of the codes 0 to 3 used by receiveEvent and save.
                List<SelectSettingListBeans> baseBeans1 = new ArrayList<>();
                baseBeans1.add(new SelectSettingListBeans(getString(R.string.str_open), false));
                baseBeans1.add(new SelectSettingListBeans(getString(R.string.str_share), false));
                baseBeans1.add(new SelectSettingListBeans(getString(R.string.str_wpa), false));
                baseBeans1.add(new SelectSettingListBeans(getString(R.string.str_wpa_psk), false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_open))) {
                    baseBeans1.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_share))) {
                    baseBeans1.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_wpa))) {
                    baseBeans1.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_wpa_psk))) {
                    baseBeans1.get(3).setSelect(true);
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", getString(R.string.str_authentication_mode));
                bundle1.putSerializable("data", new SelectSettingListBeans(baseBeans1));
                bundle1.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle1, 1002);
                break;
            case 2:
                // Options follow codes 0 to 3 for none, WEP, TKIP and AES.
                List<SelectSettingListBeans> baseBeans2 = new ArrayList<>();
                baseBeans2.add(new SelectSettingListBeans(getString(R.string.str_none), false));
                baseBeans2.add(new SelectSettingListBeans(getString(R.string.str_wep), false));
                baseBeans2.add(new SelectSettingListBeans(getString(R.string.str_tkip), false));
                baseBeans2.add(new SelectSettingListBeans(getString(R.string.str_aes), false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_none))) {
                    baseBeans2.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_wep))) {
                    baseBeans2.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_tkip))) {
                    baseBeans2.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_aes))) {
                    baseBeans2.get(3).setSelect(true);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", getString(R.string.str_encryption_type));
                bundle2.putSerializable("data", new SelectSettingListBeans(baseBeans2));
                bundle2.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle2, 1003);
                break;
            case 3:
                // Same open/close pair as row 0, with its result returning under 1004 into row 3.
                List<SelectSettingListBeans> baseBeans3 = new ArrayList<>();
                baseBeans3.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                baseBeans3.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    baseBeans3.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    baseBeans3.get(1).setSelect(true);
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", getString(R.string.str_automatic_acquisition));
                bundle3.putSerializable("data", new SelectSettingListBeans(baseBeans3));
                bundle3.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle3, 1004);
                break;
            case 4:
                // Station comes first because it is code 0. The result returns under 1005 into row
                // 4.
                List<SelectSettingListBeans> baseBeans4 = new ArrayList<>();
                baseBeans4.add(new SelectSettingListBeans(getString(R.string.str_station), false));
                baseBeans4.add(new SelectSettingListBeans(getString(R.string.str_ap), false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_station))) {
                    baseBeans4.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_ap))) {
                    baseBeans4.get(1).setSelect(true);
                }
                Bundle bundle4 = new Bundle();
                bundle4.putString("title", getString(R.string.str_use_type));
                bundle4.putSerializable("data", new SelectSettingListBeans(baseBeans4));
                bundle4.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle4, 1005);
                break;
            // Passes the five current AP strings, which may still be null before the query
            // response, to prefill the entry screen.
            case 5:
                Bundle bundle5 = new Bundle();
                bundle5.putString("title", getString(R.string.str_ap_access_point_attributes));
                bundle5.putString("ssid", apSSID);
                bundle5.putString("password", apPassword);
                bundle5.putString("ip", apIp);
                bundle5.putString("gateway", apGateway);
                bundle5.putString("mask", apMask);
                openActivityForResult(EnterSettingTwoActivity.class, bundle5, 1006);
                break;
            // Same as row 5 but with the station strings; the result returns under 1007.
            case 6:
                Bundle bundle6 = new Bundle();
                bundle6.putString("title", getString(R.string.str_station_properties));
                bundle6.putString("ssid", stationSSID);
                bundle6.putString("password", stationPassword);
                bundle6.putString("ip", stationIp);
                bundle6.putString("gateway", stationGateway);
                bundle6.putString("mask", stationMask);
                openActivityForResult(EnterSettingTwoActivity.class, bundle6, 1007);
                break;
        }

    }

    /**
     * The result code is not checked, so any result that carries an Intent is applied, and a
     * result without one leaves everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    // The first element of the "value" list becomes the row label. This assumes
                    // the single-choice screen returns at least one element.
                    ArrayList<String> string1 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(0).setValue(string1.get(0));
                    // The refresh after each row change keeps the list in step with the values
                    // that save will read.
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1002:
                    ArrayList<String> string2 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(1).setValue(string2.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1003:
                    ArrayList<String> string3 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(2).setValue(string3.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1004:
                    ArrayList<String> string4 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(3).setValue(string4.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1005:
                    ArrayList<String> string5 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(4).setValue(string5.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                // All five AP fields are replaced together, and a missing extra sets its field to
                // null. No row changes, because rows 5 and 6 have no displayed value.
                case 1006:
                    apSSID = data.getStringExtra("ssid");
                    apPassword = data.getStringExtra("password");
                    apIp = data.getStringExtra("ip");
                    apGateway = data.getStringExtra("gateway");
                    apMask = data.getStringExtra("mask");
                    break;
                case 1007:
                    // The station answer from request code 1007 replaces all five station fields
                    // in the same way.
                    stationSSID = data.getStringExtra("ssid");
                    stationPassword = data.getStringExtra("password");
                    stationIp = data.getStringExtra("ip");
                    stationGateway = data.getStringExtra("gateway");
                    stationMask = data.getStringExtra("mask");
                    break;
            }
        }
    }
}
