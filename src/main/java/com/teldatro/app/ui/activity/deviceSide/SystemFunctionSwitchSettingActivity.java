/*
 * Shows the device's function switch settings as a ten-row list plus an NTRIP detail panel, lets
 * the user edit them, and writes them back. On create it posts a query for PARAM_FUNCTION_SWITCH,
 * and receiveEvent turns the numeric reply into display labels on the rows. Tapping a row opens
 * SelectSettingActivity and tapping an NTRIP row opens EnterSettingActivity; onActivityResult then
 * writes the chosen label or text back by request code. Saving converts every label back to a
 * number by string comparison and sends it with a fresh serial number, which receiveEvent matches
 * against the reply. Every method addresses rows by a fixed index, so the order set in initView is
 * shared by all of them.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.businessing.message.request.FunctionSwitchReqMessage;
import com.teldatro.app.businessing.message.response.FunctionSwitchResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.mvp.model.SelectSettingListBeans;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.utils.T;
import com.teldatro.app.view.MaxHeightRecyclerView;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.List;

//功能开关设置
public class SystemFunctionSwitchSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by the view binder's bind and set back to null by its unbind.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;
    LinearLayout layoutNtrip;
    TextView tvNtripUsername;
    TextView tvNtripPassword;
    TextView tvNtripIp;
    TextView tvNtripPort;
    TextView tvNtripMountPoint;

    /**
     * The loading dialog most recently shown. showLoading overwrites it on each call, and both
     * reply branches of receiveEvent dismiss it when it is not null.
     */
    private Dialog dialog;
    /**
     * Row model for the list, one bean per setting in the order initView adds them. Values hold
     * display labels, not device numbers. An empty value means the device has not yet answered.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Serial number of the last save request. Only a universal reply carrying this same number
     * produces a success or failure toast.
     */
    private int serialNo;

    /**
     * Mirror the device's SIM lock and platform IP lock. They are set from each query reply and
     * again when a save request is built, before the device answers. While a flag is true, its row
     * refuses to open its selector.
     */
    private boolean isSimSwitch;
    private boolean isPlatformLockSwitch;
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
        // initView must run before the query is sent: it creates the adapter and the ten empty
        // rows that the reply handler later indexes by position.
        super.onCreate(savedInstanceState);
        initView();
        List<Integer> ids = new ArrayList<>();
        // parameter id of the function switch settings
        ids.add(iBusinessProtocol.PARAM_FUNCTION_SWITCH);
        // The loading dialog is shown before the query goes out, so the reply handler has a dialog
        // to dismiss. An exception while sending is printed and otherwise ignored.
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(ids);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Sets up the two title buttons, installs the adapter and seeds ten rows with empty values.
     * The empty values matter: saving is refused while any row is still empty, so nothing can be
     * written before the first query reply has filled every row.
     */
    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_function_switch));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_assisted_positioning), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_security_voice_reminder), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_drive_shot), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_standard_switch), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_startup_tone), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_location_mode), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_su_standard_first_level_attachment_upload), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_lcd_backlight), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_lock_sim_card_switch), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_lock_platform_ip_switch), ""));

        otherSettingListAdapter.setNewData(otherSettingListBeans);
        // Item taps come back to onItemClick with the row position, which is the same index used
        // throughout this class.
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            // query result
            case 12: {
                FunctionSwitchResMessage data = (FunctionSwitchResMessage) event.getData();
                // Positioning assistance: 0 shows the str_not label and 1 shows the str_qx label.
                // Any other value shows the str_ntrip label, which the save path maps back to 2.
                if (data.getPositioningAssistance() == 0) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_not));
                } else if (data.getPositioningAssistance() == 1) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_qx));
                } else {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_ntrip));
                }

                // The on/off settings use the close label for 0 and the open label for any nonzero
                // value. Saving compares against the close label, so 0 goes back as 0 and any
                // nonzero value goes back as 1.
                if (data.getSecurityVoiceReminderSwitch() == 0) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_open));
                }
                // The drive snapshot holds a channel number. 0 shows the close label and n shows
                // "CH"+n; for example 3 becomes "CH3", which the save path parses back to 3.
                if (data.getStartDrivingSnapshot() == 0) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(2).setValue("CH" + data.getStartDrivingSnapshot());
                }
                if (data.getStandardSwitch() == 0) {
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_gps_correction_open));
                }
                if (data.getStartupTone() == 0) {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_open));
                }
                // Location modes 1, 2 and 3 each have their own label. Any other value, 0
                // included, shows the str_gps and str_beidou labels joined by "&", which saves
                // back as 0.
                if (data.getLocationMode() == 1) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps));
                } else if (data.getLocationMode() == 2) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_beidou));
                }else if(data.getLocationMode() == 3) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_gl));
                } else {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps) + "&" + getString(R.string.str_beidou));
                }
                if (data.getSuStandardUpload() == 0) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_gps_correction_open));
                }

                if (data.getLcdBackLight() == 0) {
                    otherSettingListBeans.get(7).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(7).setValue(getString(R.string.str_gps_correction_open));
                }
                // The two lock rows also refresh the flags that onItemClick checks before it lets
                // the user change them.
                if(data.getLockSim()==0){
                    isSimSwitch = false;
                    otherSettingListBeans.get(8).setValue(getString(R.string.str_gps_correction_close));
                }else{
                    isSimSwitch = true;
                    otherSettingListBeans.get(8).setValue(getString(R.string.str_gps_correction_open));
                }
                if(data.getLockPlatformIp()==0){
                    isPlatformLockSwitch = false;
                    otherSettingListBeans.get(9).setValue(getString(R.string.str_gps_correction_close));
                }else{
                    isPlatformLockSwitch = true;
                    otherSettingListBeans.get(9).setValue(getString(R.string.str_gps_correction_open));
                }
                // Refreshes the list once all ten values have been set.
                otherSettingListAdapter.setNewData(otherSettingListBeans);

                // The NTRIP panel is visible only when the device reports positioning assistance
                // 2.
                if (data.getPositioningAssistance() == 2) {
                    layoutNtrip.setVisibility(View.VISIBLE);
                } else {
                    layoutNtrip.setVisibility(View.GONE);
                }

                // The dialog is dismissed and the NTRIP fields are copied in the same step. The
                // port is an int and is shown through String.valueOf, so a port of 0 appears as
                // "0", and the save path parses that back to 0.
                runOnUiThread(() -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    tvNtripUsername.setText(data.getNtripUsername());
                    tvNtripPassword.setText(data.getNtripPassword());
                    tvNtripIp.setText(data.getNtripIp());
                    tvNtripPort.setText(String.valueOf(data.getNtripPort()));
                    tvNtripMountPoint.setText(data.getNtripMountPoint());

                });
            }
            break;
            // save result
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE: {
                // The dialog is dismissed for any universal reply. The toast appears only when the
                // reply's number equals serialNo, so replies to other requests do not report this
                // save. A result of 0 means success; any other result counts as failure.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage data = (UniversalResMessage) event.getData();
                if (serialNo == data.getNo()) {
                    if (data.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
            }
            break;
        }
    }

    private void showLoading(String message) {
        // Builds a new dialog on every call. It can be closed with the back key but not by
        // touching outside it.
        dialog = new LoadingDialog.Builder(this).setMessage(message).setCancelable(true).setCancelOutside(false).create();
        dialog.show();
    }

    /**
     * Builds the option list for a single-choice selector from the row title: three options for
     * positioning assistance, four for location mode, and open and close for every other title.
     * The option whose label equals the row's current value is pre-selected. If none matches, for
     * example while the row is still empty, nothing is selected. The list is sent under "data",
     * wrapped in one SelectSettingListBeans, with "isMultiple" false. The request code decides
     * which row onActivityResult updates.
     */
    private void openSelect(String title, int requestCode, int position) {
        List<SelectSettingListBeans> selectSettingListBeans = new ArrayList<>();
        if (title.equals(getString(R.string.str_assisted_positioning))) {
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_not), false));
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_qx), false));
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_ntrip), false));
            if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_not))) {
                selectSettingListBeans.get(0).setSelect(true);
            }
            if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_qx))) {
                selectSettingListBeans.get(1).setSelect(true);
            }
            if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_ntrip))) {
                selectSettingListBeans.get(2).setSelect(true);
            }
        } else if (title.equals(getString(R.string.str_location_mode))) {
            // This option order lists the combined label first, which differs from the device
            // numbering. The choice comes back as a label string, not a position, so the order
            // only affects what is displayed.
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_gps) + "&" + getString(R.string.str_beidou), false));
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_gps), false));
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_beidou), false));
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_gl), false));
            if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps) + "&" + getString(R.string.str_beidou))) {
                selectSettingListBeans.get(0).setSelect(true);
            }
            if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps))) {
                selectSettingListBeans.get(1).setSelect(true);
            }
            if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_beidou))) {
                selectSettingListBeans.get(2).setSelect(true);
            }
            if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_gl))) {
                selectSettingListBeans.get(3).setSelect(true);
            }
        }  else {
            // Every remaining title is treated as an on/off setting, with open listed before
            // close.
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
            if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_correction_open))) {
                selectSettingListBeans.get(0).setSelect(true);
            }
            if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_correction_close))) {
                selectSettingListBeans.get(1).setSelect(true);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
        bundle.putBoolean("isMultiple", false);
        openActivityForResult(SelectSettingActivity.class, bundle, requestCode);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                openSelect(getString(R.string.str_assisted_positioning), 1001, position);
                break;
            case 1:
                openSelect(getString(R.string.str_security_voice_reminder), 1002, position);
                break;
            case 2:
                // The drive snapshot row builds its own list instead of calling openSelect. It
                // holds the close option followed by CH1 to CH8, since the loop runs i from 1 to
                // 8, and the channel that equals the current value is pre-selected.
                List<SelectSettingListBeans> selectSettingListBeans = new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                for (int i = 1; i < 9; i++) {
                    if (otherSettingListBeans.get(position).getValue().equals("CH" + i)) {
                        selectSettingListBeans.add(new SelectSettingListBeans("CH" + i, true));
                    } else {
                        selectSettingListBeans.add(new SelectSettingListBeans("CH" + i, false));
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_drive_shot));
                bundle.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1003);
                break;
            case 3:
                openSelect(getString(R.string.str_standard_switch), 1004, position);
                break;
            case 4:
                openSelect(getString(R.string.str_startup_tone), 1005, position);
                break;
            case 5:
                openSelect(getString(R.string.str_location_mode), 1006, position);
                break;
            case 6:
                openSelect(getString(R.string.str_su_standard_first_level_attachment_upload), 1012, position);
                break;
            case 7:
                openSelect(getString(R.string.str_lcd_backlight), 1013, position);
                break;
            case 8:
                // Once a lock is on, the row shows a message through T.s instead of opening the
                // selector, so this screen cannot switch a lock back off.
                if(!isSimSwitch)openSelect(getString(R.string.str_lock_sim_card_switch), 1014, position);else T.s(getString(R.string.str_sim_card_locked));
                break;
            case 9:
                if(!isPlatformLockSwitch)openSelect(getString(R.string.str_lock_platform_ip_switch), 1015, position);else T.s(getString(R.string.str_platform_ip_is_locked));
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1001: {
                    List<String> selectList = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(0).setValue(selectList.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    // Choosing the NTRIP label shows the panel and any other choice hides it,
                    // matching how the query reply sets it.
                    if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_ntrip))) {
                        layoutNtrip.setVisibility(View.VISIBLE);
                    } else {
                        layoutNtrip.setVisibility(View.GONE);
                    }
                    break;
                }
                case 1002:
                    List<String> selectList = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(1).setValue(selectList.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1003:
                    List<String> selectList2 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(2).setValue(selectList2.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1004:
                    List<String> selectList3 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(3).setValue(selectList3.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1005:
                    List<String> selectList4 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(4).setValue(selectList4.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1006:
                    List<String> selectList5 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(5).setValue(selectList5.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1007:
                    // The NTRIP values live only in their text views, not in the row list. The
                    // save path reads them back from these views.
                    String username = data.getStringExtra("value");
                    tvNtripUsername.setText(username);
                    break;
                case 1008:
                    String password = data.getStringExtra("value");
                    tvNtripPassword.setText(password);
                    break;
                case 1009:
                    String ip = data.getStringExtra("value");
                    tvNtripIp.setText(ip);
                    break;
                case 1010:
                    String port = data.getStringExtra("value");
                    tvNtripPort.setText(port);
                    break;
                case 1011:
                    String mountPoint = data.getStringExtra("value");
                    tvNtripMountPoint.setText(mountPoint);
                    break;
                case 1012:
                    List<String> selectList6 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(6).setValue(selectList6.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1013:
                    List<String> selectList7 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(7).setValue(selectList7.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1014:
                    List<String> selectList8 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(8).setValue(selectList8.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1015:
                    List<String> selectList9 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(9).setValue(selectList9.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
            }

        }
    }


    /**
     * Receives every click wired by the view binder and branches on the view id. Back closes the
     * screen, save sends the settings, and each NTRIP row opens a text entry screen.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                // Any empty row value stops the save without a message. Rows start empty in
                // initView and are filled by the query reply, so saving is blocked until the
                // device has answered.
                for (OtherSettingListBean bean : otherSettingListBeans) {
                    if (bean.getValue().isEmpty()) return;
                }
                List<Integer> ids = new ArrayList<>();
                ids.add(iBusinessProtocol.PARAM_FUNCTION_SWITCH);
                runOnUiThread(() -> {
                    try {
                        FunctionSwitchReqMessage functionSwitchReqMessage = new FunctionSwitchReqMessage();
                        // Each row label maps back to a device value by string comparison. For the
                        // on/off rows, anything other than the close label is sent as 1.
                        if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_not))) {
                            functionSwitchReqMessage.setPositioningAssistance(0);
                        } else if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_qx))) {
                            functionSwitchReqMessage.setPositioningAssistance(1);
                        } else {
                            functionSwitchReqMessage.setPositioningAssistance(2);
                        }
                        if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_gps_correction_close))) {
                            functionSwitchReqMessage.setSecurityVoiceReminderSwitch(0);
                        } else {
                            functionSwitchReqMessage.setSecurityVoiceReminderSwitch(1);
                        }
                        if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_gps_correction_close))) {
                            functionSwitchReqMessage.setStartDrivingSnapshot(0);
                        } else {
                            // The channel is recovered by stripping "CH" and parsing what is left;
                            // for example "CH5" gives 5. If parsing fails, st stays 0.
                            int st = 0;
                            try {
                                st = Integer.parseInt(otherSettingListBeans.get(2).getValue().replace("CH", ""));
                            } catch (Exception e) {
                            }
                            functionSwitchReqMessage.setStartDrivingSnapshot(st);
                        }
                        if (otherSettingListBeans.get(3).getValue().equals(getString(R.string.str_gps_correction_close))) {
                            functionSwitchReqMessage.setStandardSwitch(0);
                        } else {
                            functionSwitchReqMessage.setStandardSwitch(1);
                        }
                        if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_gps_correction_close))) {
                            functionSwitchReqMessage.setStartupTone(0);
                        } else {
                            functionSwitchReqMessage.setStartupTone(1);
                        }
                        // The labels map back to 1, 2 and 3 the same way the reply mapped them.
                        // The combined label, and any other text, becomes 0.
                        if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_gps))) {
                            functionSwitchReqMessage.setLocationMode(1);
                        } else if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_beidou))) {
                            functionSwitchReqMessage.setLocationMode(2);
                        }else if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_gps_gl))) {
                            functionSwitchReqMessage.setLocationMode(3);
                        }else {
                            functionSwitchReqMessage.setLocationMode(0);
                        }
                        if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_gps_correction_close))) {
                            functionSwitchReqMessage.setSuStandardUpload(0);
                        } else {
                            functionSwitchReqMessage.setSuStandardUpload(1);
                        }
                        if (otherSettingListBeans.get(7).getValue().equals(getString(R.string.str_gps_correction_close))) {
                            functionSwitchReqMessage.setLcdBackLight(0);
                        } else {
                            functionSwitchReqMessage.setLcdBackLight(1);
                        }
                        // The lock flags are updated as the request is built. The rows therefore
                        // lock as soon as save is pressed, not when the device replies.
                        if(otherSettingListBeans.get(8).getValue().equals(getString(R.string.str_gps_correction_close))){
                            functionSwitchReqMessage.setLockSim(0);
                            isSimSwitch=false;
                        }else{
                            functionSwitchReqMessage.setLockSim(1);
                            isSimSwitch=true;
                        }
                        if(otherSettingListBeans.get(9).getValue().equals(getString(R.string.str_gps_correction_close))){
                            isPlatformLockSwitch=false;
                            functionSwitchReqMessage.setLockPlatformIp(0);
                        }else{
                            isPlatformLockSwitch=true;
                            functionSwitchReqMessage.setLockPlatformIp(1);
                        }



                        // The NTRIP fields are filled only when positioning assistance is 2, which
                        // happens whenever row 0 holds neither the str_not nor the str_qx label.
                        // An empty port is sent as 0 and any other text is parsed as an int. A
                        // parse failure lands in the surrounding catch, which prints it, and then
                        // nothing is sent.
                        if (functionSwitchReqMessage.getPositioningAssistance() == 2) {
                            functionSwitchReqMessage.setNtripUsername(tvNtripUsername.getText().toString().trim());
                            functionSwitchReqMessage.setNtripPassword(tvNtripPassword.getText().toString().trim());
                            functionSwitchReqMessage.setNtripIp(tvNtripIp.getText().toString().trim());
                            functionSwitchReqMessage.setNtripPort(!tvNtripPort.getText().toString().trim().equals("") ? Integer.parseInt(tvNtripPort.getText().toString().trim()) : 0);
                            functionSwitchReqMessage.setNtripMountPoint(tvNtripMountPoint.getText().toString().trim());

                        }

                        // A new serial number is stored before sending so receiveEvent can match
                        // the reply. The loading dialog that the reply dismisses is shown just
                        // before the request goes out.
                        serialNo = SerialNoGenerator.generator();
                        showLoading(getString(R.string.str_saveing));
                        BusinessRequestHelper.setSettingParam(ids, functionSwitchReqMessage, serialNo);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                break;
            // Each NTRIP row opens EnterSettingActivity with an input type, a title and a maximum
            // length. Each uses its own request code so that onActivityResult writes the result
            // into the matching text view: 1007 username, 1008 password, 1009 IP, 1010 port and
            // 1011 mount point.
            case R.id.layout_username:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_username));
                bundle.putInt("maxLen", 8);
                openActivityForResult(EnterSettingActivity.class, bundle, 1007);
                break;
            case R.id.layout_password:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle.putString("title", getString(R.string.str_password));
                bundle.putInt("maxLen", 16);
                openActivityForResult(EnterSettingActivity.class, bundle, 1008);
                break;
            case R.id.layout_ip:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle.putString("title", getString(R.string.str_ip));
                bundle.putInt("maxLen", 32);
                openActivityForResult(EnterSettingActivity.class, bundle, 1009);
                break;
            // The port is entered as a number of at most 6 characters, and the save path later
            // parses it with Integer.parseInt.
            case R.id.layout_port:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_port));
                bundle.putInt("maxLen", 6);
                openActivityForResult(EnterSettingActivity.class, bundle, 1010);
                break;
            case R.id.layout_mount_point:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle.putString("title", getString(R.string.str_mount_point));
                bundle.putInt("maxLen", 16);
                openActivityForResult(EnterSettingActivity.class, bundle, 1011);
                break;

        }
    }


}
