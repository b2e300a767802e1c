/*
 * Shows the device's basic recording settings as eight labelled rows, lets the user edit each row
 * in a picker or entry screen, and sends the edited set back as a save request. onCreate builds
 * the rows and queries the current values, and receiveEvent turns the reply's codes into display
 * strings. onItemClick opens an editor, and onActivityResult writes the result into the row. The
 * save button parses the row strings back into codes, checks ranges and sends them. Every method
 * addresses rows by the fixed index order set in initView, and the OSD overlay lives as a bitmask
 * in osd.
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
import com.teldatro.app.businessing.message.request.BasicSettingReqMessage;
import com.teldatro.app.businessing.message.response.BasicSettingResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.event.Event;
import com.teldatro.app.event.EventCode;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.mvp.model.SelectSettingListBeans;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.utils.OSDUtils;
import com.teldatro.app.view.MaxHeightRecyclerView;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：录像基本设置
 */
public class RecordingBasicSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Title bar views, assigned by the generated view binder; initView reads them, so they must be
     * bound before it runs.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;

    MaxHeightRecyclerView rvOtherSettingList;

    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Row models in fixed order: 0 video format, 1 video mode, 2 audio gain, 3 alarm
     * pre-recording, 4 alarm delay, 5 alarm file protection, 6 display resolution, 7 OSD overlay.
     * Values are display strings, with a unit suffix on rows 3 to 5.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    /**
     * Most recently created loading dialog; showLoading overwrites it, so the handlers can only
     * dismiss the latest one.
     */
    private Dialog dialog;
    /**
     * serialNo ties a save request to its universal response; osd holds the OSD overlay bitmask, 0
     * until the device reply or the picker sets it, and is sent unchanged on save.
     */
    private int serialNo, osd = 0;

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
        // The rows must exist before the reply arrives, because the reply handler writes to
        // indexes 0 to 6, so initView runs before the query is sent.
        initView();
        List<Integer> settingTyps = new ArrayList<>();
        settingTyps.add(iBusinessProtocol.PARAM_RECORD_BASIC_SETTING);
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(settingTyps);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 功    能：初始化
     */
    private void initView() {
        // Both title buttons are shown; per onViewClicked the left one closes the screen and the
        // right one saves.
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_basic_setting));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        // Clearing first keeps the list at exactly eight rows; every value starts empty until the
        // device reply fills it.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_video_format), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_video_model), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_audio_gain), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_alarm_pre_recording), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_alarm_delay), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_alarm_file), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_display_resolution), ""));
        // Row 7's value is never set by any method here; its selection is held only in the osd
        // field.
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_osd_overlay_enable_selection), ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);

        otherSettingListAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void receiveEvent(Event event) {
        // Handles the device's settings reply and the response to a save request.
        switch (event.getCode()) {
            // Code 12 carries a BasicSettingResMessage. Each code is mapped to the display label
            // that the save path maps back again, so both mappings must change together. Example:
            // videoModel 0x02 shows str_alarm_recording, and save turns that label back into 0x02.
            case 12:
                //基本设置参数返回
                BasicSettingResMessage message2 = (BasicSettingResMessage) event.getData();
                // Any format code other than 0x00 is shown as NTSC.
                if (message2.getVideoFormat() == 0x00) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_pal));
                } else {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_ntsc));
                }
                if (message2.getVideoModel() == 0x00) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_boot_video));
                } else if (message2.getVideoModel() == 0x01) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_timed_recording));
                } else if (message2.getVideoModel() == 0x02) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_alarm_recording));
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_three_days_video));
                }
                // Audio gain is a bare number. The next three rows get a seconds or days suffix,
                // which save later strips by its length.
                otherSettingListBeans.get(2).setValue(message2.getAudioGain() + "");
                otherSettingListBeans.get(3).setValue(message2.getAlarmPreRecording() + getString(R.string.str_second));
                otherSettingListBeans.get(4).setValue(message2.getAlarmDelay() + getString(R.string.str_second));
                otherSettingListBeans.get(5).setValue(message2.getAlarmFileProtectionTime() + getString(R.string.str_day));
                if (message2.getDisplayResolution() == 0x00) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_720_576));
                } else if (message2.getDisplayResolution() == 0x01) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_1024_768));
                } else if (message2.getDisplayResolution() == 0x02) {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_1280_720));
                } else {
                    otherSettingListBeans.get(6).setValue(getString(R.string.str_1920_1080));
                }
                // The bitmask is kept in the field and row 7's text is left as it is.
                osd = message2.getOsdOverlay();
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // Any universal response closes the loading dialog, but only one whose number equals
            // the serialNo of the last save gives a toast, with result 0x00 counted as success.
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                if (dialog != null) {
                    dialog.dismiss();
                }

                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                if (serialNo == universalResMessage.getNo()) {
                    if (universalResMessage.getResult() == 0x00) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }

                }
                break;
        }

    }

    /**
     * @param title 功    能：显示加载提示
     */
    private void showLoading(String title) {
        // Per the builder flags, the dialog can be cancelled but not by touching outside it.
        dialog = new LoadingDialog.Builder(this)
                .setMessage(title)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
    }

    /**
     * Reached through the binder's debounced listeners on the two title views.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                List<Integer> settingTyps2 = new ArrayList<>();
                settingTyps2.add(iBusinessProtocol.PARAM_RECORD_BASIC_SETTING);
                runOnUiThread(() -> {
                    try {
                        // Builds the request by reversing receiveEvent's mappings. A label
                        // matching none of the earlier choices falls through to the last code, so
                        // an empty row sends video format 0x01, mode 0x03 or resolution 0x03.
                        BasicSettingReqMessage message3 = new BasicSettingReqMessage();
                        if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_pal))) {
                            message3.setVideoFormat(0x00);
                        } else {
                            message3.setVideoFormat(0x01);
                        }
                        if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_boot_video))) {
                            message3.setVideoModel(0x00);
                        } else if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_timed_recording))) {
                            message3.setVideoModel(0x01);
                        } else if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_alarm_recording))) {
                            message3.setVideoModel(0x02);
                        } else {
                            message3.setVideoModel(0x03);
                        }
                        // Throws NumberFormatException while the row is still empty. The catch
                        // below prints it and shows the save failure toast, so nothing is sent.
                        message3.setAudioGain(Integer.parseInt(otherSettingListBeans.get(2).getValue()));
                        // For a stored value of "30" plus the seconds suffix, the substring drops
                        // the suffix's length and keeps "30", which parses to 30. An empty row
                        // skips the setter, so the check below sees the message's initial value.
                        String alarmPreRecording = otherSettingListBeans.get(3).getValue();
                        if (!alarmPreRecording.equals("")) {
                            message3.setAlarmPreRecording(Integer.parseInt(alarmPreRecording.substring(0, alarmPreRecording.length() - getString(R.string.str_second).length())));
                        }
                        // Each range check toasts and returns before the serial number and loading
                        // dialog, so a rejected save sends nothing. The entry screen allows two
                        // digits (up to 99), so 61 to 99 are rejected only here.
                        if (message3.getAlarmPreRecording() > 60) {
                            toast(getString(R.string.str_alarm_pre_recording_can_be_set_up_to_60_seconds));
                            return;
                        }
                        String alarmDelay = otherSettingListBeans.get(4).getValue();
                        if (!alarmDelay.equals("")) {
                            message3.setAlarmDelay(Integer.parseInt(alarmDelay.substring(0, alarmDelay.length() - getString(R.string.str_second).length())));
                        }
                        // Alarm delay must lie in 120 to 3600 seconds inclusive; the entry screen
                        // allows up to four digits.
                        if (message3.getAlarmDelay() < 120) {
                            toast(getString(R.string.str_alarm_delay_can_be_set_to_a_minimum_of_120_seconds));
                            return;
                        }
                        if (message3.getAlarmDelay() > 3600) {
                            toast(getString(R.string.str_alarm_delay_can_be_set_up_to_3600_seconds));
                            return;
                        }
                        String alarmFile = otherSettingListBeans.get(5).getValue();
                        if (!alarmFile.equals("")) {
                            message3.setAlarmFileProtectionTime(Integer.parseInt(alarmFile.substring(0, alarmFile.length() - getString(R.string.str_day).length())));
                        }
                        // Protection time must lie in 3 to 45 days inclusive.
                        if (message3.getAlarmFileProtectionTime() < 3) {
                            toast(getString(R.string.str_alarm_file_protection_time_can_be_set_to_a_minimum_of_3_days));
                            return;
                        }
                        if (message3.getAlarmFileProtectionTime() > 45) {
                            toast(getString(R.string.str_alarm_file_protection_time_can_be_set_up_to_45_days));
                            return;
                        }
                        if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_720_576))) {
                            message3.setDisplayResolution(0x00);
                        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_1024_768))) {
                            message3.setDisplayResolution(0x01);
                        } else if (otherSettingListBeans.get(6).getValue().equals(getString(R.string.str_1280_720))) {
                            message3.setDisplayResolution(0x02);
                        } else {
                            message3.setDisplayResolution(0x03);
                        }
                        message3.setOsdOverlay(osd);
                        // The serial number is generated just before sending, so the universal
                        // response handled in receiveEvent can be matched to this request.
                        serialNo = SerialNoGenerator.generator();
                        showLoading(getString(R.string.str_saveing));
                        BusinessRequestHelper.setSettingParam(settingTyps2, message3, serialNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        toast(getString(R.string.str_save_failure));
                    }
                });
                break;

        }
    }

    /**
     * Rows 0, 1, 2, 6 and 7 open SelectSettingActivity with options whose select flag marks the
     * current value. Rows 3 to 5 open EnterSettingActivity for a number. Each row's request code
     * is 1001 plus its position, which onActivityResult maps back to the row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0://视频格式
                List<SelectSettingListBeans> videoFormat = new ArrayList<>();
                videoFormat.add(new SelectSettingListBeans(getString(R.string.str_pal), false));
                videoFormat.add(new SelectSettingListBeans(getString(R.string.str_ntsc), false));
                // The row's label is compared with each option; an empty row leaves no option
                // preselected.
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_pal))) {
                    videoFormat.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_ntsc))) {
                    videoFormat.get(1).setSelect(true);
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_video_format));
                bundle.putSerializable("data", new SelectSettingListBeans(videoFormat));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1001);
                break;
            case 1://视频模式
                List<SelectSettingListBeans> videoModel = new ArrayList<>();
                videoModel.add(new SelectSettingListBeans(getString(R.string.str_boot_video), false));
                videoModel.add(new SelectSettingListBeans(getString(R.string.str_timed_recording), false));
                videoModel.add(new SelectSettingListBeans(getString(R.string.str_alarm_recording), false));
                videoModel.add(new SelectSettingListBeans(getString(R.string.str_three_days_video), false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_boot_video))) {
                    videoModel.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_timed_recording))) {
                    videoModel.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_alarm_recording))) {
                    videoModel.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_three_days_video))) {
                    videoModel.get(3).setSelect(true);
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_video_model));
                bundle.putSerializable("data", new SelectSettingListBeans(videoModel));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1002);
                break;
            case 2://音频增益
                List<SelectSettingListBeans> audioGain = new ArrayList<>();
                // An empty row falls back to position, so option "2" is preselected. Otherwise the
                // stored number picks its match among options 1 to 20, and a value outside that
                // range selects none.
                int audioGainInt = position;
                if (!otherSettingListBeans.get(2).getValue().equals("")) {
                    audioGainInt = Integer.parseInt(otherSettingListBeans.get(2).getValue());
                }
                for (int i = 1; i <= 20; i++) {
                    if (audioGainInt == i)
                        audioGain.add(new SelectSettingListBeans(i + "", true));
                    else
                        audioGain.add(new SelectSettingListBeans(i + "", false));
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_audio_gain));
                bundle.putSerializable("data", new SelectSettingListBeans(audioGain));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1003);
                break;
            case 3://告警预录
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_alarm_pre_recording));
                // The entry screen limits only the number of digits; the 60-second ceiling is
                // enforced on save.
                bundle.putInt("maxLen", 2);
                openActivityForResult(EnterSettingActivity.class, bundle, 1004);
                break;
            case 4://告警延时
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_alarm_delay));
                // Four digits allow up to 9999, while save accepts only 120 to 3600.
                bundle.putInt("maxLen", 4);
                openActivityForResult(EnterSettingActivity.class, bundle, 1005);
                break;
            case 5://告警文件
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_alarm_file));
                // Two digits allow up to 99, while save accepts only 3 to 45 days.
                bundle.putInt("maxLen", 2);
                openActivityForResult(EnterSettingActivity.class, bundle, 1006);
                break;
            case 6://显示分辨率
                List<SelectSettingListBeans> displayResolution = new ArrayList<>();
                displayResolution.add(new SelectSettingListBeans(getString(R.string.str_720_576), false));
                displayResolution.add(new SelectSettingListBeans(getString(R.string.str_1024_768), false));
                displayResolution.add(new SelectSettingListBeans(getString(R.string.str_1280_720), false));
                displayResolution.add(new SelectSettingListBeans(getString(R.string.str_1920_1080), false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_720_576))) {
                    displayResolution.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_1024_768))) {
                    displayResolution.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_1280_720))) {
                    displayResolution.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_1920_1080))) {
                    displayResolution.get(3).setSelect(true);
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_display_resolution));
                bundle.putSerializable("data", new SelectSettingListBeans(displayResolution));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1007);
                break;
            case 7:
                List<SelectSettingListBeans> osdOverlay = new ArrayList<>();
                OSDUtils osdUtils = new OSDUtils();
                // Each of the seven options is preselected by OSDUtils.isAllow against osd. Its
                // mask must match the one enabled for the same label in onActivityResult case
                // 1008.
                osdUtils.setFlag(osd);
                if (osdUtils.isAllow(0x0001)) {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_time), true));
                } else {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_time), false));
                }
                if (osdUtils.isAllow(0x0002)) {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_license), true));
                } else {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_license), false));
                }
                if (osdUtils.isAllow(0x0004)) {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_channel), true));
                } else {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_channel), false));
                }
                if (osdUtils.isAllow(0x0008)) {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_location2), true));
                } else {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_location2), false));
                }
                if (osdUtils.isAllow(0x0010)) {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_pulse), true));
                } else {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_pulse), false));
                }
                if (osdUtils.isAllow(0x0020)) {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_gps), true));
                } else {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_gps), false));
                }
                if (osdUtils.isAllow(0x0080)) {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_alarm2), true));
                } else {
                    osdOverlay.add(new SelectSettingListBeans(getString(R.string.str_alarm2), false));
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_osd_overlay_enable_selection));
                bundle.putSerializable("data", new SelectSettingListBeans(osdOverlay));
                // The only picker here that allows several choices, so its result list can hold
                // any number of labels.
                bundle.putBoolean("isMultiple", true);
                openActivityForResult(SelectSettingActivity.class, bundle, 1008);
                break;
        }
    }

    /**
     * Only a null Intent stops the update; resultCode is not consulted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1001://视频格式
                // Picker results come back as a string list under "value", and single-choice rows
                // take its first element.
                otherSettingListBeans.get(0).setValue(data.getStringArrayListExtra("value").get(0));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1002://视频模式
                otherSettingListBeans.get(1).setValue(data.getStringArrayListExtra("value").get(0));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1003://音频增益
                otherSettingListBeans.get(2).setValue(data.getStringArrayListExtra("value").get(0));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1004://告警预录
                // Entry results come back as a plain string. The unit suffix is appended so the
                // row reads like the device reply and save can strip it again by length.
                otherSettingListBeans.get(3).setValue(data.getStringExtra("value") + getString(R.string.str_second));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1005://告警延时
                otherSettingListBeans.get(4).setValue(data.getStringExtra("value") + getString(R.string.str_second));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1006://告警文件
                otherSettingListBeans.get(5).setValue(data.getStringExtra("value") + getString(R.string.str_day));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1007://显示分辨率
                otherSettingListBeans.get(6).setValue(data.getStringArrayListExtra("value").get(0));
                otherSettingListAdapter.setNewData(otherSettingListBeans);

                break;
            case 1008:
                // Builds the mask on a new OSDUtils instead of loading osd, so the previous
                // selection is not carried over. Only labels found in the returned list are
                // enabled, each matched against the same strings used to build the picker.
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("value");
                OSDUtils osdUtils = new OSDUtils();

                for (String s : stringArrayListExtra) {
                    if (s.equals(getString(R.string.str_time))) {
                        osdUtils.enable(0x0001);
                    } else if (s.equals(getString(R.string.str_license))) {
                        osdUtils.enable(0x0002);
                    } else if (s.equals(getString(R.string.str_channel))) {
                        osdUtils.enable(0x0004);
                    } else if (s.equals(getString(R.string.str_location2))) {
                        osdUtils.enable(0x0008);
                    } else if (s.equals(getString(R.string.str_pulse))) {
                        osdUtils.enable(0x0010);
                    } else if (s.equals(getString(R.string.str_gps))) {
                        osdUtils.enable(0x0020);
                    } else if (s.equals(getString(R.string.str_alarm2))) {
                        osdUtils.enable(0x0080);
                    }
                }
                // No adapter refresh is made because row 7 shows no value; the new mask goes out
                // with the next save.
                osd = osdUtils.getFlag();
                break;

        }

    }
}
