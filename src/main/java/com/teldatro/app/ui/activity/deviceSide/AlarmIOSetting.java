/*
 * Lets the user view and edit per-channel IO alarm settings of a device. On creation it shows a
 * loading dialog and asks for the IO setting parameter; the reply arrives through receiveEvent as
 * a list of per-channel entries, and the eight list rows show one channel's values. Tapping a row
 * opens a picker or input screen, and onActivityResult writes the result into both the row and the
 * entry of the selected channel, so edits to several channels pile up in that list. Save copies
 * sixteen entries into a request tagged with a fresh serial number, and the matching universal
 * reply reports success or failure.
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
import com.teldatro.app.businessing.message.request.IOSettingReqMessage;
import com.teldatro.app.businessing.message.request.IOSettingSubReqMessage;
import com.teldatro.app.businessing.message.response.IOSettingResMessage;
import com.teldatro.app.businessing.message.response.IOSettingSubResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.mvp.model.SelectSettingListBeans;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.IOTypeUtils;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.view.MaxHeightRecyclerView;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.List;

public class AlarmIOSetting extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The four view fields are assigned by AlarmIOSetting$$ViewBinder and set back to null by its
     * unbind.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Eight rows in a fixed order: channel, IO type, level, delay, video, alarm linkage, preview
     * and holding time. receiveEvent, onItemClick and onActivityResult all address them by index 0
     * to 7, so reordering them breaks every switch.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    /**
     * Loading dialog last shown. showLoading replaces it with a new one on each call, and the
     * reply handlers dismiss whichever one is stored.
     */
    private Dialog dialog;
    /**
     * Sixteen channel labels. Its length fixes the size of the channel picker and how many entries
     * a save needs and sends.
     */
    private String[] ios;
    /**
     * Per-channel settings from the last query reply, edited in place by onActivityResult and read
     * back when saving. It is empty until that reply arrives, so a save before then is refused.
     */
    private List<IOSettingSubResMessage> ioSettingSubResMessages = new ArrayList<>();
    /**
     * Index into ios of the channel whose entry the edits change. It starts at 0 and is set only
     * from the channel picker result.
     */
    private int positions = 0;
    /**
     * Serial number of the last save request. It is compared with the universal reply's number so
     * that replies to other requests show no toast.
     */
    private int serialNo;

    /**
     * Fills ios first, because the reply handler and the pickers both index into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ios = new String[]{
                getString(R.string.str_dev_io_1),
                getString(R.string.str_dev_io_2),
                getString(R.string.str_dev_io_3),
                getString(R.string.str_dev_io_4),
                getString(R.string.str_dev_io_5),
                getString(R.string.str_dev_io_6),
                getString(R.string.str_dev_io_7),
                getString(R.string.str_dev_io_8),
                getString(R.string.str_dev_io_9),
                getString(R.string.str_dev_io_10),
                getString(R.string.str_dev_io_11),
                getString(R.string.str_dev_io_12),
                getString(R.string.str_dev_io_13),
                getString(R.string.str_dev_io_14),
                getString(R.string.str_dev_io_15),
                getString(R.string.str_dev_io_16)
        };
        initView();
        List<Integer> params = new ArrayList<>();
        params.add(iBusinessProtocol.PARAM_IO_SETTING);
        // onCreate already runs on the UI thread, so runOnUiThread runs this block at once. An
        // exception from the query is only printed, and the loading dialog stays on screen.
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sets up the title bar and the eight rows with empty values, which stay empty until the query
     * reply fills them. The screen itself receives the row taps.
     */
    private void initView() {
        //标题栏设置
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_io_alarm));

        //更多的列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_no1), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_enable), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_electricity_level), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_delay), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_video), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_alarm_linkage), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_preview), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_holding_time), ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }


    /**
     * Handles two replies: the generic reply to a save and, under code 12, the IO settings reply
     * to the query from onCreate.
     */
    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // Any universal reply closes the loading dialog, even one whose number doesn't
                // match serialNo.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage messages = (UniversalResMessage) event.getData();
                if (serialNo == messages.getNo()) {
                    // A result of 0 counts as success; any other value shows the failure toast.
                    if (messages.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
            case 12:
                // The cast assumes that event code 12 always carries an IOSettingResMessage.
                IOSettingResMessage ioSettingResMessage = (IOSettingResMessage) event.getData();
                // Replaces the whole per-channel list, dropping any edits not yet saved.
                ioSettingSubResMessages = ioSettingResMessage.getIoSettingSubResMessages();
                // Row 0 shows the label of the channel at positions, but rows 1 to 7 are filled
                // from the entry at index 0 whatever positions holds.
                otherSettingListBeans.get(0).setValue(ios[positions]);
                otherSettingListBeans.get(1).setValue(IOTypeUtils.getIOType(this, ioSettingSubResMessages.get(0).getIoType()));
                if (ioSettingSubResMessages.get(0).getTriggerLevel() == 0) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_low_level));
                } else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_high_level));
                }
                otherSettingListBeans.get(3).setValue(ioSettingSubResMessages.get(0).getDelay() + getString(R.string.str_second));
                if (ioSettingSubResMessages.get(0).getVideoLinkage() == 0) {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_open));
                }
                // An alarm linkage of 0 shows the str_gps_correction_close text and 1 to 3 show
                // output 1 to 3. Any other value, not just 4, shows output 4. onActivityResult
                // maps these texts back the same way.
                if (ioSettingSubResMessages.get(0).getAlarmLinkage() == 0) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_close));
                } else if (ioSettingSubResMessages.get(0).getAlarmLinkage() == 1) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_1));
                } else if (ioSettingSubResMessages.get(0).getAlarmLinkage() == 2) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_2));
                } else if (ioSettingSubResMessages.get(0).getAlarmLinkage() == 3) {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_3));
                } else {
                    otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_4));
                }
                // A preview linkage of 0 shows the close text; any other value shows CH followed
                // by the number, so 3 shows CH3. onItemClick and onActivityResult parse the digits
                // after the two-letter prefix back out.
                if (ioSettingSubResMessages.get(0).getPreviewLinkage() == 0) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(6).setValue("CH" + ioSettingSubResMessages.get(0).getPreviewLinkage());
                }
                // Holding time is shown as a bare number, unlike the delay at row 3, which gets
                // the seconds suffix.
                otherSettingListBeans.get(7).setValue(ioSettingSubResMessages.get(0).getHoldingTime() + "");
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }

    }

    //显示加载框
    private void showLoading(String msg) {
        // Each call creates and shows a new dialog and overwrites the field, so only the latest
        // dialog can be dismissed later. Back can cancel it, but a touch outside it can't.
        dialog = new LoadingDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    /**
     * Reached from the two title views through the view binder. The left one closes the screen and
     * the right one saves.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                List<Integer> mIOSettingParams = new ArrayList<>();
                mIOSettingParams.add(iBusinessProtocol.PARAM_IO_SETTING);
                IOSettingReqMessage ioSettingReqMessage = new IOSettingReqMessage();

                List<IOSettingSubReqMessage> ioSettingSubReqMessages = new ArrayList<>();
                // Saving needs an entry for each of the 16 channels. With fewer, for example
                // before the query reply arrives and the list is still empty, it shows the failure
                // toast and sends nothing.
                if (ioSettingSubResMessages.size() < ios.length) {
                    toast(getString(R.string.str_save_failure));
                    break;
                }
                // Copies all 16 channels, not only the one on screen, so edits made to other
                // channels before switching are saved too. Entries past the sixteenth are not
                // sent.
                for (int i = 0; i < ios.length; i++) {
                    IOSettingSubReqMessage ioSettingSubReqMessage = new IOSettingSubReqMessage();
                    ioSettingSubReqMessage.setIoType(ioSettingSubResMessages.get(i).getIoType());
                    ioSettingSubReqMessage.setTriggerLevel(ioSettingSubResMessages.get(i).getTriggerLevel());
                    ioSettingSubReqMessage.setDelay(ioSettingSubResMessages.get(i).getDelay());
                    ioSettingSubReqMessage.setVideoLinkage(ioSettingSubResMessages.get(i).getVideoLinkage());
                    ioSettingSubReqMessage.setAlarmLinkage(ioSettingSubResMessages.get(i).getAlarmLinkage());
                    ioSettingSubReqMessage.setPreviewLinkage(ioSettingSubResMessages.get(i).getPreviewLinkage());
                    ioSettingSubReqMessage.setHoldingTime(ioSettingSubResMessages.get(i).getHoldingTime());
                    ioSettingSubReqMessages.add(ioSettingSubReqMessage);
                }
                ioSettingReqMessage.setIoSettingSubReqMessages(ioSettingSubReqMessages);
                // A fresh serial number is stored before sending so receiveEvent can match the
                // reply to this save.
                serialNo = SerialNoGenerator.generator();
                try {
                    showLoading(getString(R.string.str_saveing));
                    BusinessRequestHelper.setSettingParam(mIOSettingParams, ioSettingReqMessage, serialNo);
                } catch (Exception e) {
                    // If sending throws, the dialog is closed and failure is shown at once instead
                    // of waiting for a reply.
                    e.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    toast(getString(R.string.str_save_failure));
                }
                break;
        }
    }

    /**
     * Opens a picker or numeric input for the tapped row and marks the current value as selected.
     * Rows 0 to 7 use request codes 1001 to 1008, which onActivityResult switches on.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0://IO通道
                List<SelectSettingListBeans> sioBean = new ArrayList<>();
                for (int i = 0; i < ios.length; i++) {
                    // The channel picker preselects the channel at positions, not a value read
                    // from a row.
                    if (i == positions) {
                        sioBean.add(new SelectSettingListBeans(ios[i], true));
                    } else {
                        sioBean.add(new SelectSettingListBeans(ios[i], false));
                    }
                }
                Bundle sioBundle = new Bundle();
                sioBundle.putString("title", getString(R.string.str_no1));
                sioBundle.putSerializable("data", new SelectSettingListBeans(sioBean));
                sioBundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, sioBundle, 1001);
                break;
            case 1://IO类型
                List<SelectSettingListBeans> ioBean = new ArrayList<>();
                String ioType = otherSettingListBeans.get(1).getValue();
                // Offers 32 types, codes 0 to 31, built with the same IOTypeUtils call that
                // displays the type. The current type is found by matching the shown text, and the
                // picked index is then the type code itself.
                for (int i = 0; i <= 31; i++) {
                    String Iotype = IOTypeUtils.getIOType(this, i);
                    if (ioType.equals(Iotype)) {
                        ioBean.add(new SelectSettingListBeans(Iotype, true));
                    } else {
                        ioBean.add(new SelectSettingListBeans(Iotype, false));
                    }
                }
                Bundle ioBundle = new Bundle();
                ioBundle.putString("title", getString(R.string.str_enable));
                ioBundle.putSerializable("data", new SelectSettingListBeans(ioBean));
                ioBundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, ioBundle, 1002);
                break;
            case 2://电平
                List<SelectSettingListBeans> selectSettingListBeans = new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_low_level), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_high_level), false));
                // The selection is found by comparing the shown text with each option. If the row
                // holds neither text, nothing is preselected; rows 4 and 5 work the same way.
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_low_level))) {
                    selectSettingListBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_high_level))) {
                    selectSettingListBeans.get(1).setSelect(true);
                }
                Bundle selectSettingBundle = new Bundle();
                selectSettingBundle.putString("title", getString(R.string.str_electricity_level));
                selectSettingBundle.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                selectSettingBundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, selectSettingBundle, 1003);
                break;
            case 3://延迟
                Bundle enterBundle = new Bundle();
                enterBundle.putInt("type", EnterSettingActivity.OTHER);
                enterBundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                enterBundle.putString("title", getString(R.string.str_delay));
                // The delay input asks for at most two digits. The result comes back as a string
                // under value.
                enterBundle.putInt("maxLen", 2);
                openActivityForResult(EnterSettingActivity.class, enterBundle, 1004);
                break;
            case 4://录像
                List<SelectSettingListBeans> selectSettingListBeans4 = new ArrayList<>();
                selectSettingListBeans4.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                selectSettingListBeans4.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    selectSettingListBeans4.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    selectSettingListBeans4.get(1).setSelect(true);
                }
                Bundle selectSettingBundle4 = new Bundle();
                selectSettingBundle4.putString("title", getString(R.string.str_video));
                selectSettingBundle4.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans4));
                selectSettingBundle4.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, selectSettingBundle4, 1005);
                break;
            case 5://报警联动
                List<SelectSettingListBeans> selectSettingListBeans5 = new ArrayList<>();
                selectSettingListBeans5.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                selectSettingListBeans5.add(new SelectSettingListBeans(getString(R.string.str_level_output_1), false));
                selectSettingListBeans5.add(new SelectSettingListBeans(getString(R.string.str_level_output_2), false));
                selectSettingListBeans5.add(new SelectSettingListBeans(getString(R.string.str_level_output_3), false));
                selectSettingListBeans5.add(new SelectSettingListBeans(getString(R.string.str_level_output_4), false));
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    selectSettingListBeans5.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_level_output_1))) {
                    selectSettingListBeans5.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_level_output_2))) {
                    selectSettingListBeans5.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_level_output_3))) {
                    selectSettingListBeans5.get(3).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_level_output_4))) {
                    selectSettingListBeans5.get(4).setSelect(true);
                }
                Bundle selectSettingBundle5 = new Bundle();
                selectSettingBundle5.putString("title", getString(R.string.str_alarm_linkage));
                selectSettingBundle5.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans5));
                selectSettingBundle5.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, selectSettingBundle5, 1006);
                break;
            case 6://预览
                List<SelectSettingListBeans> selectSettingListBeans6 = new ArrayList<>();
                // Seventeen options: index 0 is the close text and indexes 1 to 16 are CH1 to
                // CH16, so a channel number equals its option index.
                for (int i = 0; i < 17; i++) {
                    if (i == 0) {
                        selectSettingListBeans6.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                    } else {
                        selectSettingListBeans6.add(new SelectSettingListBeans("CH" + i, false));
                    }
                }
                if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    selectSettingListBeans6.get(0).setSelect(true);
                } else if (otherSettingListBeans.get(6).getValue().length() > 2) {
                    int previewIndex = Integer.parseInt(otherSettingListBeans.get(6).getValue().substring(2));
                    if (previewIndex < selectSettingListBeans6.size()) {
                        selectSettingListBeans6.get(previewIndex).setSelect(true);
                    }
                }
                Bundle selectSettingBundle6 = new Bundle();
                selectSettingBundle6.putString("title", getString(R.string.str_preview));
                selectSettingBundle6.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans6));
                selectSettingBundle6.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, selectSettingBundle6, 1007);
                break;
            case 7://事件保持时间
                Bundle enterBundle8 = new Bundle();
                enterBundle8.putInt("type", EnterSettingActivity.OTHER);
                enterBundle8.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                enterBundle8.putString("title", getString(R.string.str_holding_time));
                // The holding time input asks for up to three digits.
                enterBundle8.putInt("maxLen", 3);
                openActivityForResult(EnterSettingActivity.class, enterBundle8, 1008);
                break;
        }

    }

    /**
     * Applies a picker or input result to both the row and the entry of the selected channel,
     * keyed by request code. A null intent changes nothing, and resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1001://IO通道
                    // Pickers return the chosen texts under value and their option indexes under
                    // valueKey. Only the first of each is used, since every picker here is single
                    // choice.
                    otherSettingListBeans.get(0).setValue(data.getStringArrayListExtra("value").get(0));
                    // The option index is the channel index, so choosing the fifth label sets
                    // positions to 4. The row text is then reset from ios.
                    positions = (int) data.getIntegerArrayListExtra("valueKey").get(0);
                    otherSettingListBeans.get(0).setValue(ios[positions]);
                    // Unlike the query reply, switching channels refills rows 1 to 7 from the
                    // chosen channel's entry. This needs the query reply to have filled the list
                    // first.
                    otherSettingListBeans.get(1).setValue(IOTypeUtils.getIOType(this, ioSettingSubResMessages.get(positions).getIoType()));
                    if (ioSettingSubResMessages.get(positions).getTriggerLevel() == 0) {
                        otherSettingListBeans.get(2).setValue(getString(R.string.str_low_level));
                    } else {
                        otherSettingListBeans.get(2).setValue(getString(R.string.str_high_level));
                    }
                    otherSettingListBeans.get(3).setValue(ioSettingSubResMessages.get(positions).getDelay() + getString(R.string.str_second));
                    if (ioSettingSubResMessages.get(positions).getVideoLinkage() == 0) {
                        otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_close));
                    } else {
                        otherSettingListBeans.get(4).setValue(getString(R.string.str_gps_correction_open));
                    }
                    if (ioSettingSubResMessages.get(positions).getAlarmLinkage() == 0) {
                        otherSettingListBeans.get(5).setValue(getString(R.string.str_gps_correction_close));
                    } else if (ioSettingSubResMessages.get(positions).getAlarmLinkage() == 1) {
                        otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_1));
                    } else if (ioSettingSubResMessages.get(positions).getAlarmLinkage() == 2) {
                        otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_2));
                    } else if (ioSettingSubResMessages.get(positions).getAlarmLinkage() == 3) {
                        otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_3));
                    } else {
                        otherSettingListBeans.get(5).setValue(getString(R.string.str_level_output_4));
                    }
                    if (ioSettingSubResMessages.get(positions).getPreviewLinkage() == 0) {
                        otherSettingListBeans.get(6).setValue(getString(R.string.str_gps_correction_close));
                    } else {
                        otherSettingListBeans.get(6).setValue("CH" + ioSettingSubResMessages.get(positions).getPreviewLinkage());
                    }
                    otherSettingListBeans.get(7).setValue(ioSettingSubResMessages.get(positions).getHoldingTime() + "");
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1002://IO类型
                    otherSettingListBeans.get(1).setValue(data.getStringArrayListExtra("value").get(0));
                    int ioTypes = (int) data.getIntegerArrayListExtra("valueKey").get(0);
                    // The picked option index is stored directly as the type code, matching the 0
                    // to 31 order of the picker.
                    ioSettingSubResMessages.get(positions).setIoType(ioTypes);
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1003://电平
                    String level = data.getStringArrayListExtra("value").get(0);
                    otherSettingListBeans.get(2).setValue(level);
                    // Texts are mapped back to codes: the low level text gives 0 and any other
                    // text gives 1.
                    if (level.equals(getString(R.string.str_low_level))) {
                        ioSettingSubResMessages.get(positions).setTriggerLevel(0);
                    } else {
                        ioSettingSubResMessages.get(positions).setTriggerLevel(1);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1004://延迟
                    // The input comes back as a string and is parsed; the seconds suffix is added
                    // only for display.
                    int delay = Integer.parseInt(data.getStringExtra("value"));
                    otherSettingListBeans.get(3).setValue(String.valueOf(delay) + getString(R.string.str_second));
                    ioSettingSubResMessages.get(positions).setDelay(delay);
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1005://录像
                    String record = data.getStringArrayListExtra("value").get(0);
                    otherSettingListBeans.get(4).setValue(record);
                    if (record.equals(getString(R.string.str_gps_correction_close))) {
                        ioSettingSubResMessages.get(positions).setVideoLinkage(0);
                    } else {
                        ioSettingSubResMessages.get(positions).setVideoLinkage(1);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1006://报警联动
                    String alarmLinkage = data.getStringArrayListExtra("value").get(0);
                    otherSettingListBeans.get(5).setValue(alarmLinkage);
                    // Reverse of the mapping in receiveEvent: the close text gives 0, outputs 1 to
                    // 3 give 1 to 3, and any other text gives 4.
                    if (alarmLinkage.equals(getString(R.string.str_gps_correction_close))) {
                        ioSettingSubResMessages.get(positions).setAlarmLinkage(0);
                    } else if (alarmLinkage.equals(getString(R.string.str_level_output_1))) {
                        ioSettingSubResMessages.get(positions).setAlarmLinkage(1);
                    } else if (alarmLinkage.equals(getString(R.string.str_level_output_2))) {
                        ioSettingSubResMessages.get(positions).setAlarmLinkage(2);
                    } else if (alarmLinkage.equals(getString(R.string.str_level_output_3))) {
                        ioSettingSubResMessages.get(positions).setAlarmLinkage(3);
                    } else {
                        ioSettingSubResMessages.get(positions).setAlarmLinkage(4);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1007://预览
                    String preview = data.getStringArrayListExtra("value").get(0);
                    otherSettingListBeans.get(6).setValue(preview);
                    if (preview.equals(getString(R.string.str_gps_correction_close))) {
                        ioSettingSubResMessages.get(positions).setPreviewLinkage(0);
                    } else {
                        // Strips the two-letter CH prefix, so CH7 stores 7.
                        int previewValue = Integer.parseInt(preview.substring(2));
                        ioSettingSubResMessages.get(positions).setPreviewLinkage(previewValue);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1008://事件保持时间
                    int holdingTime = Integer.parseInt(data.getStringExtra("value"));
                    otherSettingListBeans.get(7).setValue(holdingTime + "");
                    // Each edit changes only the entry at positions; nothing goes to the device
                    // until save.
                    ioSettingSubResMessages.get(positions).setHoldingTime(holdingTime);
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
            }
        }
    }

    /**
     * The layout must provide the four ids that the view binder requires, or binding fails.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
