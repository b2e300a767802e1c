/*
 * Shows sixteen terminal-information fields as rows of a list, loads their values from the device
 * side, lets the user edit them and writes them all back in one request. onCreate builds the rows
 * with mostly empty values and sends a query, and receiveEvent fills the rows from event code 12
 * and closes the loading dialog. Tapping a row opens EnterSettingActivity for result, or the date
 * picker for row 8, and onActivityResult writes the returned value into the matching row. Saving
 * copies every row into a TerminalInfoReqMessage tagged with a fresh serial number, and the
 * universal response carrying that number picks the success or failure toast. Row positions are
 * the only link between these steps, so the order set up in initView must match the indices used
 * everywhere else.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.businessing.BusinessRequestHelper;
import com.teldatro.app.businessing.message.request.TerminalInfoReqMessage;
import com.teldatro.app.businessing.message.response.TerminalInfoResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.DateUtils;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.view.MaxHeightRecyclerView;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SystemTerminalInfoSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Package-private rather than private because the generated binder in the same package assigns
     * them directly. initView dereferences them right after super.onCreate, so binding has to be
     * done by then.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    private OtherSettingListAdapter otherSettingListAdapter;

    /**
     * The one list behind the adapter. Its sixteen rows are created once in initView and never
     * added or removed afterwards, so indices 0 to 15 stay valid. Every handler edits a row in
     * place through setValue and then passes this same list to setNewData to redraw.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();

    /**
     * Holds the most recently shown loading dialog. showLoading overwrites it on each call, and
     * every dismiss path acts on whichever dialog was stored last. It is null only until the first
     * showLoading.
     */
    private Dialog dialog;

    /**
     * Built once in initTimePicker and reused for every tap on row 8.
     */
    private TimePickerView pvTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView has to run first so that rows 0 to 15 exist when the response event fills them.
        // initTimePicker's callback also writes into those rows and the adapter that initView
        // creates.
        initView();
        initTimePicker();


        // parameter ID of the terminal information block
        List<Integer> commands = new ArrayList<>();
        commands.add(iBusinessProtocol.PARAM_TERMINAL_INFO);

        // showLoading stores the dialog that receiveEvent later dismisses. If the query throws,
        // the dialog is dismissed and no data is reported.
        runOnUiThread(() -> {
            // onCreate already runs on the UI thread, so runOnUiThread executes this block at once
            // and the dialog is up before the query goes out.
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(commands);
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
        // Both title buttons are made visible here; onViewClicked makes the left one close the
        // screen and the right one save.
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleContext2.setText(getString(R.string.str_terminal_information));
        titleRight2.setText(getString(R.string.str_save));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(layoutManager);

        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        // Clearing first keeps the count at exactly sixteen even if initView ran twice on the same
        // list.
        otherSettingListBeans.clear();
        // Every row but the date starts empty. Row 0 staying empty is how onItemClick and the save
        // button tell that the query response has not arrived yet.
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_device_no2), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_phone_number), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_device_no), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_vehicle_license_color), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_device_type), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_pro_id), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_city_id), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_device_fram_number), ""));
        // The date row alone gets a default, today's date as formatted by DateUtils.dateToStr, so
        // the picker row shows a value before any response.
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_production_date), DateUtils.dateToStr(new Date())));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_company), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_service_line), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_terminal_model), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_vendor_id), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_terminal_id), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_cccid), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_locomotive_number), ""));

        otherSettingListAdapter.setNewData(otherSettingListBeans);

        // The activity itself handles row taps and dispatches on the row position in onItemClick.
        otherSettingListAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void receiveEvent(Event event) {
        // Only two event codes are handled here; any other event that reaches this method is
        // ignored.
        switch (event.getCode()) {
            case 12:
                // The cast assumes that event code 12 always carries a TerminalInfoResMessage. Any
                // other payload would throw ClassCastException here.
                TerminalInfoResMessage terminalInfoResMessage = (TerminalInfoResMessage) event.getData();

                // Each getter writes into a fixed row index. Reordering the rows in initView
                // without changing these indices puts values under the wrong labels.
                otherSettingListBeans.get(0).setValue(terminalInfoResMessage.getDeviceNo());
                otherSettingListBeans.get(1).setValue(terminalInfoResMessage.getPhoneNumber());
                otherSettingListBeans.get(2).setValue(terminalInfoResMessage.getVehicleLicense());
                otherSettingListBeans.get(3).setValue(terminalInfoResMessage.getVehicleLicenseColor());
                otherSettingListBeans.get(4).setValue(terminalInfoResMessage.getDeviceType());

                otherSettingListBeans.get(5).setValue(terminalInfoResMessage.getProvincialId());
                otherSettingListBeans.get(6).setValue(terminalInfoResMessage.getCityId());
                otherSettingListBeans.get(7).setValue(terminalInfoResMessage.getDeviceFrameNumber());

                // Row 8 falls back to today's date when the response has no date (null or empty)
                // and when the decoded BCD string is all zeros. For example, a decoded
                // "0000-00-00" becomes today's date, while any other decoded string is shown as it
                // is.
                String date = DateUtils.dateToStr(new Date());
                if (terminalInfoResMessage.getDate() != null && !terminalInfoResMessage.getDate().equals("")) {
                    String dateString = DateUtils.bcdToString(terminalInfoResMessage.getDate());
                    if (dateString.equals("0000-00-00")) {
                        otherSettingListBeans.get(8).setValue(DateUtils.dateToStr(new Date()));
                    } else {
                        otherSettingListBeans.get(8).setValue(dateString);
                    }
                } else {
                    otherSettingListBeans.get(8).setValue(date);
                }

                otherSettingListBeans.get(9).setValue(terminalInfoResMessage.getCompany());
                otherSettingListBeans.get(10).setValue(terminalInfoResMessage.getServiceLine());
                otherSettingListBeans.get(11).setValue(terminalInfoResMessage.getTerminalModel());
                otherSettingListBeans.get(12).setValue(terminalInfoResMessage.getVendorId());
                otherSettingListBeans.get(13).setValue(terminalInfoResMessage.getTerminalId());
                otherSettingListBeans.get(14).setValue(terminalInfoResMessage.getCccid());
                otherSettingListBeans.get(15).setValue(terminalInfoResMessage.getLocomotiveNumber());

                // The list is redrawn once, after all sixteen rows are set, and then the loading
                // dialog from onCreate is closed.
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                if (dialog != null) {
                    dialog.dismiss();
                }

                break;
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // The dialog is dismissed for every universal response, even one whose serial
                // number does not match the last save.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                // Only a response that echoes the number from the most recent save produces a
                // toast. A result of 0 shows the success text, and any other result shows the
                // failure text.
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
     * Each call builds and shows a new dialog and stores it in the field that the event handler
     * and the catch blocks dismiss.
     */
    private void showLoading(String message) {
        // Because the dialog is cancelable but ignores outside touches, only the back key can
        // close it by hand, which lets the user leave a load that never answers.
        dialog = new LoadingDialog.Builder(this)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    private void initTimePicker() {
        // setType shows only the year, month and day columns, so the hour, minute and second
        // labels passed to setLabel never appear. The picker is drawn into the activity's content
        // view, and cancelling only logs and leaves row 8 unchanged.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Storing the value through dateToStr keeps a picked date in the same form as the
            // default. The save path later strips the hyphens from it.
            otherSettingListBeans.get(8).setValue(DateUtils.dateToStr(date));
            otherSettingListAdapter.setNewData(otherSettingListBeans);
        }).setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setSubmitText(getString(R.string.str_confirm))//确定按钮文字
                .setCancelText(getString(R.string.str_cancel))//取消按钮文字
                .setLabel(getString(R.string.str_year),
                        getString(R.string.str_month),
                        getString(R.string.str_day),
                        getString(R.string.str_hour),
                        getString(R.string.str_minute),
                        getString(R.string.str_second))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById((android.R.id.content)))
                .build();
    }

    /**
     * Set just before each save request and compared in receiveEvent against incoming universal
     * responses. It is 0 before the first save. A second save sent before the first one is
     * answered overwrites it, so only the newer response gets a toast.
     */
    private int serialNo;
    /**
     * Public so that the binder's click listeners can call it for both title views.
     */
    public void onViewClicked(View view) {
        // The two branches are told apart by the id of the clicked view, which is the same id the
        // binder registered it under.
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:

                // While row 0 is empty, which holds until a response fills it, saving does nothing
                // and shows no message. This stops the empty starting rows from being sent back.
                if (otherSettingListBeans.get(0).getValue().equals("")) {
                    return;
                }

                List<Integer> commands = new ArrayList<>();
                // It uses the same parameter id as the query in onCreate, so the write goes to the
                // block that was read.
                commands.add(iBusinessProtocol.PARAM_TERMINAL_INFO);

                // The handler runs on the UI thread, so this block also runs at once. The message
                // is built from the rows exactly as they stand at the moment of the tap.
                runOnUiThread(() -> {
                    try {
                        TerminalInfoReqMessage terminalInfoReqMessage = new TerminalInfoReqMessage();
                        terminalInfoReqMessage.setDeviceNo(otherSettingListBeans.get(0).getValue());
                        terminalInfoReqMessage.setPhoneNumber(otherSettingListBeans.get(1).getValue());
                        terminalInfoReqMessage.setVehicleLicense(otherSettingListBeans.get(2).getValue());
                        terminalInfoReqMessage.setVehicleLicenseColor(otherSettingListBeans.get(3).getValue());
                        terminalInfoReqMessage.setDeviceType(otherSettingListBeans.get(4).getValue());

                        terminalInfoReqMessage.setProvincialId(otherSettingListBeans.get(5).getValue());
                        terminalInfoReqMessage.setCityId(otherSettingListBeans.get(6).getValue());
                        terminalInfoReqMessage.setDeviceFrameNumber(otherSettingListBeans.get(7).getValue());
                        // Row 8 keeps its hyphens for display, and they are removed before
                        // sending. For example, a value of the form yyyy-MM-dd goes out as
                        // yyyyMMdd.
                        terminalInfoReqMessage.setDate(otherSettingListBeans.get(8).getValue().replace("-", ""));
                        terminalInfoReqMessage.setCompany(otherSettingListBeans.get(9).getValue());

                        terminalInfoReqMessage.setServiceLine(otherSettingListBeans.get(10).getValue());
                        terminalInfoReqMessage.setTerminalModel(otherSettingListBeans.get(11).getValue());
                        terminalInfoReqMessage.setVendorId(otherSettingListBeans.get(12).getValue());
                        terminalInfoReqMessage.setTerminalId(otherSettingListBeans.get(13).getValue());
                        terminalInfoReqMessage.setCccid(otherSettingListBeans.get(14).getValue());
                        terminalInfoReqMessage.setLocomotiveNumber(otherSettingListBeans.get(15).getValue());

                        // The number must be stored before setSettingParam so that receiveEvent
                        // can match the reply against it. It is drawn again for every save.
                        serialNo = SerialNoGenerator.generator();

                        // The dialog is shown before the send so the universal-response handler
                        // has one to dismiss.
                        showLoading(getString(R.string.str_saveing));

                        BusinessRequestHelper.setSettingParam(commands, terminalInfoReqMessage, serialNo);
                    } catch (Exception e) {
                        // Any exception while building or sending closes the saving dialog and
                        // shows the failure text. serialNo may already hold the new number by
                        // then.
                        e.printStackTrace();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        toast(getString(R.string.str_save_failure));
                    }
                });
                break;
        }
    }

    /**
     * Every row except row 8 first checks that row 0 is non-empty, the same test the save button
     * uses. Before the response arrives, a tap shows the loading hint instead of opening the
     * editor.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Request codes 1001 to 1015 map to rows 0 to 15, skipping row 8. Code 1009 is row 9, not
        // row 8, and onActivityResult relies on exactly this mapping. Every editor gets type OTHER
        // and a per-field maxLen.
        switch (position) {
            case 0:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    // Every editor gets the same four keys, type, enterType, title and maxLen;
                    // only their values change from row to row.
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_device_no2));
                    // The limit is 20 for most rows; it is 10 for row 3, 4 for row 5, 6 for row 6,
                    // 36 for rows 11 and 13, and 24 for row 15.
                    bundle.putInt("maxLen", 20);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1001);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 1:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    // enterType is TYPE_CLASS_NUMBER only for rows 1, 5 and 6. All other text rows
                    // use TYPE_CLASS_TEXT.
                    bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                    bundle.putString("title", getString(R.string.str_phone_number));
                    bundle.putInt("maxLen", 20);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1002);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 2:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_device_no));
                    bundle.putInt("maxLen", 20);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1003);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 3:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_vehicle_license_color));
                    bundle.putInt("maxLen", 10);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1004);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 4:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_device_type));
                    bundle.putInt("maxLen", 20);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1005);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 5:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                    bundle.putString("title", getString(R.string.str_pro_id));
                    bundle.putInt("maxLen", 4);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1006);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 6:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                    bundle.putString("title", getString(R.string.str_city_id));
                    bundle.putInt("maxLen", 6);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1007);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 7:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_device_fram_number));
                    bundle.putInt("maxLen", 20);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1008);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 8:
                // Row 8 opens the picker without checking row 0, so a date can be picked before
                // the response arrives. receiveEvent then always overwrites row 8 when the
                // response comes in.
                pvTime.show();
                break;
            case 9:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_company));
                    bundle.putInt("maxLen", 20);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1009);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 10:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_service_line));
                    bundle.putInt("maxLen", 20);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1010);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 11:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_terminal_model));
                    bundle.putInt("maxLen", 36);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1011);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 12:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_vendor_id));
                    bundle.putInt("maxLen", 20);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1012);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 13:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_terminal_id));
                    bundle.putInt("maxLen", 36);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1013);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 14:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_cccid));
                    bundle.putInt("maxLen", 20);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1014);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            case 15:
                if (!otherSettingListBeans.get(0).getValue().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", EnterSettingActivity.OTHER);
                    bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                    bundle.putString("title", getString(R.string.str_locomotive_number));
                    bundle.putInt("maxLen", 24);
                    openActivityForResult(EnterSettingActivity.class, bundle, 1015);
                } else {
                    toast(getString(R.string.str_data_loading));
                }
                break;
            // Positions past 15 do nothing because the list never has more than sixteen rows.
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves every row unchanged. resultCode is not checked, so any Intent that
        // comes back sets the row to its value extra.
        if (data  == null) {
            return;
        }
        // For codes 1001 to 1008 the row is the code minus 1001. From 1009 on, the row is the code
        // minus 1000, because the date row has no code. For example, 1008 goes to row 7 and 1009
        // goes to row 9.
        switch (requestCode) {
            case 1001:
                // The row is edited in place, and the screen updates only through the setNewData
                // call that follows.
                otherSettingListBeans.get(0).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1002:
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
            case 1008:
                otherSettingListBeans.get(7).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1009:
                otherSettingListBeans.get(9).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1010:
                otherSettingListBeans.get(10).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1011:
                otherSettingListBeans.get(11).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1012:
                otherSettingListBeans.get(12).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1013:
                otherSettingListBeans.get(13).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1014:
                otherSettingListBeans.get(14).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1015:
                otherSettingListBeans.get(15).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResource() {
        // This layout must define title_left2, title_context2, title_right2 and
        // rv_other_setting_list, because the binder requires each of them.
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
