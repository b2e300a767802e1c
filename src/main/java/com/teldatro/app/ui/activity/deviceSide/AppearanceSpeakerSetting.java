/*
 * Shows and edits a device's speaker settings as a list of five rows: business function, priority,
 * sound channel, speaker and volume. On start it asks the device for the speaker-setting parameter
 * and shows a loading dialog; the answer arrives in receiveEvent, which stores one entry per
 * business function and fills the rows. Tapping a row opens a picker or entry screen, and
 * onActivityResult writes the choice into the row and into the entry of the business function now
 * chosen. Save builds a request from all entries plus the volume row and tags it with a serial
 * number. The device's reply is matched by that number to report success or failure.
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
import com.teldatro.app.businessing.message.request.SpeakerSettingReqMessage;
import com.teldatro.app.businessing.message.request.SpeakerSettingSubReqMessage;
import com.teldatro.app.businessing.message.response.SpeakerSettingResMessage;
import com.teldatro.app.businessing.message.response.SpeakerSettingSubResMessage;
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
 * Acts as the list's item click listener, so onItemClick receives the index of the tapped row.
 */
public class AppearanceSpeakerSetting extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * These four views are set by AppearanceSpeakerSetting$$ViewBinder.bind and cleared by its
     * unbind.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    /**
     * Labels of the seven business functions; index i here matches entry i of
     * speakerSettingSubResMessageList, and the length sets how many entries save and the function
     * switch need.
     */
    private String[] strings;
    /**
     * The most recent loading dialog; showLoading replaces it, so every dismiss call closes only
     * the latest one.
     */
    private Dialog dialog;

    /**
     * Serial number of the last save request; only the universal response carrying this number
     * shows a toast.
     */
    private int serialNo;

    private OtherSettingListAdapter otherSettingListAdapter;

    /**
     * Five rows in fixed order: 0 business function, 1 priority, 2 channel, 3 speaker, 4 volume;
     * every method reaches them by these indices.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();

    private SpeakerSettingResMessage speakerSettingResMessage;

    /**
     * Starts empty and is replaced by the device's entries in receiveEvent; the result handlers
     * edit the entry at positions in place, and save reads all of them.
     */
    private List<SpeakerSettingSubResMessage> speakerSettingSubResMessageList = new ArrayList<>();

    /**
     * Index of the business function on show; it picks which entry rows 1 to 3 display and edit,
     * and starts at the first function.
     */
    private int positions = 0;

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
        // Order matters: the index the function picker returns is used directly as an entry index
        // into the device's list.
        strings = new String[]{
                getString(R.string.str_tts_broadcast),
                getString(R.string.str_ip_intercom),
                getString(R.string.str_voice_call),
                getString(R.string.str_shouting_in_the_car),
                getString(R.string.str_video_playback),
                getString(R.string.str_native_preview),
                getString(R.string.str_voice_station)};
        initView();
        // parameter id of the speaker settings
        List<Integer> list = new ArrayList<>();
        list.add(iBusinessProtocol.PARAM_SPEAKER_SETTING);

        // If sending the query throws, the loading dialog is closed and a no-data toast is shown,
        // so the dialog is not left up.
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(list);
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null) {
                    dialog.dismiss();
                }
                toast(getString(R.string.str_no_data));
            }
        });
    }

    /**
     * Sets up the title bar and the list with blank row values; the rows stay blank until the
     * query answer fills them.
     */
    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_speaker_setting));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_business_functions), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_priority), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_sound_channel), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_speaker), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_volume), ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            // Code 12 carries the SpeakerSettingResMessage that answers the query sent in
            // onCreate.
            case 12:
                speakerSettingResMessage = (SpeakerSettingResMessage) event.getData();
                // Rows 1 to 3 below are filled from the first entry, row 4 from the volume.
                speakerSettingSubResMessageList = speakerSettingResMessage.getSpeakerSettingSubResMessageList();
                otherSettingListBeans.get(0).setValue(strings[positions]);
                otherSettingListBeans.get(1).setValue(speakerSettingSubResMessageList.get(0).getPriority() + "");
                // Channel 0 shows as left and any other value as right; speaker 0 shows as outside
                // speakers and any other value as inner horn. onActivityResult maps these labels
                // back to 0 or 1.
                if (speakerSettingSubResMessageList.get(0).getChannel() == 0) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_left_channel));
                } else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_right_channel));
                }
                if (speakerSettingSubResMessageList.get(0).getSpeaker() == 0) {
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_outside_speakers));
                } else {
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_inner_horn));
                }
                otherSettingListBeans.get(4).setValue(speakerSettingResMessage.getVolume() + "");
                otherSettingListAdapter.setNewData(otherSettingListBeans);

                // Closes the loading dialog opened in onCreate once the rows are filled.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // The dialog is closed on any universal response, but a toast appears only when the
            // reply's number equals serialNo; result 0 means saved.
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
            default:
                break;
        }
    }

    /**
     * Builds a new dialog on each call and keeps it in dialog so the response handlers can close
     * it.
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
     * Back finishes the screen. Save goes ahead only when the device sent at least seven entries,
     * one per business function; with fewer, the tap has no effect.
     */
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.title_left2) {
            finish();
        } else if (i == R.id.title_right2) {
            if (speakerSettingSubResMessageList.size() >= strings.length){
                List<Integer> list = new ArrayList<>();
                list.add(iBusinessProtocol.PARAM_SPEAKER_SETTING);

                SpeakerSettingReqMessage speakerSettingReqMessage = new SpeakerSettingReqMessage();
                List<SpeakerSettingSubReqMessage> speakerSettingSubReqMessages = new ArrayList<>();
                // Copies priority, channel and speaker from each of the first seven entries, with
                // the edits made through the result handlers, so the request carries every
                // function, not only the one on show.
                for (int i1 = 0; i1 < strings.length; i1++) {
                    SpeakerSettingSubReqMessage speakerSettingSubReqMessage = new SpeakerSettingSubReqMessage();
                    speakerSettingSubReqMessage.setPriority(speakerSettingSubResMessageList.get(i1).getPriority());
                    speakerSettingSubReqMessage.setChannel(speakerSettingSubResMessageList.get(i1).getChannel());
                    speakerSettingSubReqMessage.setSpeaker(speakerSettingSubResMessageList.get(i1).getSpeaker());
                    speakerSettingSubReqMessages.add(speakerSettingSubReqMessage);
                }
                speakerSettingReqMessage.setSpeakerSettingSubReqMessages(speakerSettingSubReqMessages);
                // Volume is parsed from row 4's text, which is set either from the query answer or
                // from the 1-to-10 picker.
                speakerSettingReqMessage.setVolume(Integer.parseInt(otherSettingListBeans.get(4).getValue()));
                // A new serial number for each save lets receiveEvent skip replies to other
                // requests.
                serialNo = SerialNoGenerator.generator();
                try {
                    showLoading(getString(R.string.str_saveing));
                    BusinessRequestHelper.setSettingParam(list, speakerSettingReqMessage, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    toast(getString(R.string.str_save_failure));
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                List<SelectSettingListBeans> prioity = new ArrayList<>();
                // Builds one single-choice item per business function and pre-selects the one at
                // positions; with positions 2, the third label is checked.
                for (int i = 0; i < strings.length; i++) {
                    if (i == positions) {
                        prioity.add(new SelectSettingListBeans(strings[i], true));
                    } else {
                        prioity.add(new SelectSettingListBeans(strings[i], false));
                    }
                }
                Bundle bundlea = new Bundle();
                bundlea.putString("title", getString(R.string.str_business_functions));
                bundlea.putSerializable("data", new SelectSettingListBeans(prioity));
                bundlea.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundlea, 1001);
                break;
            case 1:
                // Priority is typed in on the entry screen in OTHER mode, and its result comes
                // back as request 1002.
                Bundle bundle = new Bundle();
                // enterType goes to setInputType. InputType.TYPE_CLASS_NUMBER makes the field take
                // digits. maxLen 1 limits priority to one digit, 0 to 9.
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_priority));
                bundle.putInt("maxLen", 1);
                openActivityForResult(EnterSettingActivity.class, bundle, 1002);
                break;
            case 2:
                List<SelectSettingListBeans> sound_channel = new ArrayList<>();
                sound_channel.add(new SelectSettingListBeans(getString(R.string.str_left_channel), false));
                sound_channel.add(new SelectSettingListBeans(getString(R.string.str_right_channel), false));
                // The row's current text is compared with each label to pre-select it; while the
                // row is still blank, neither item is selected.
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_left_channel))) {
                    sound_channel.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_right_channel))) {
                    sound_channel.get(1).setSelect(true);
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", getString(R.string.str_sound_channel));
                bundle1.putSerializable("data", new SelectSettingListBeans(sound_channel));
                bundle1.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle1, 1003);
                break;
            case 3:
                List<SelectSettingListBeans> speaker = new ArrayList<>();
                speaker.add(new SelectSettingListBeans(getString(R.string.str_outside_speakers), false));
                speaker.add(new SelectSettingListBeans(getString(R.string.str_inner_horn), false));
                if (otherSettingListBeans.get(3).getValue().equals(getString(R.string.str_outside_speakers))) {
                    speaker.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(3).getValue().equals(getString(R.string.str_inner_horn))) {
                    speaker.get(1).setSelect(true);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", getString(R.string.str_speaker));
                bundle2.putSerializable("data", new SelectSettingListBeans(speaker));
                bundle2.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle2, 1004);
                break;
            case 4:
                List<SelectSettingListBeans> volume = new ArrayList<>();
                // Offers volumes 1 to 10; a blank row selects none, otherwise the item equal to
                // the row's number is checked, so row text "7" checks item "7".
                for (int i = 1; i < 11; i++) {
                    if (otherSettingListBeans.get(4).getValue().equals("")) {
                        volume.add(new SelectSettingListBeans(String.valueOf(i), false));
                    } else {
                        volume.add(new SelectSettingListBeans(String.valueOf(i), Integer.parseInt(otherSettingListBeans.get(4).getValue()) == i));
                    }
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", getString(R.string.str_volume));
                bundle3.putSerializable("data", new SelectSettingListBeans(volume));
                bundle3.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle3, 1005);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    // Switching business function needs the full entry list, because the chosen
                    // index selects the entry whose priority, channel and speaker refill rows 1 to
                    // 3.
                    if (speakerSettingSubResMessageList.size() >= strings.length){
                        otherSettingListBeans.get(0).setValue(data.getStringArrayListExtra("value").get(0));
                        // The first valueKey element becomes the new positions, so later edits to
                        // rows 1 to 3 go to that entry.
                        positions = data.getIntegerArrayListExtra("valueKey").get(0);
                        otherSettingListBeans.get(1).setValue(speakerSettingSubResMessageList.get(positions).getPriority() + "");
                        if (speakerSettingSubResMessageList.get(positions).getChannel() == 0) {
                            otherSettingListBeans.get(2).setValue(getString(R.string.str_left_channel));
                        } else {
                            otherSettingListBeans.get(2).setValue(getString(R.string.str_right_channel));
                        }
                        if (speakerSettingSubResMessageList.get(positions).getSpeaker() == 0) {
                            otherSettingListBeans.get(3).setValue(getString(R.string.str_outside_speakers));
                        } else {
                            otherSettingListBeans.get(3).setValue(getString(R.string.str_inner_horn));
                        }
                        otherSettingListAdapter.setNewData(otherSettingListBeans);
                    }
                    break;
                case 1002:
                    // This local int named strings hides the label array inside this case. The
                    // entry is updated only when positions lies within the list, so before the
                    // query answer arrives only the row changes.
                    int strings = Integer.parseInt(data.getStringExtra("value"));
                    otherSettingListBeans.get(1).setValue(String.valueOf(strings));
                    if (positions < speakerSettingSubResMessageList.size()) {
                        speakerSettingSubResMessageList.get(positions).setPriority(strings);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1003:
                    String leftOrRight = data.getStringArrayListExtra("value").get(0);
                    otherSettingListBeans.get(2).setValue(leftOrRight);
                    if (positions < speakerSettingSubResMessageList.size()) {
                        // The picked label is mapped back to a number: the left label gives 0 and
                        // anything else 1, the reverse of the mapping in receiveEvent.
                        if (leftOrRight.equals(getString(R.string.str_left_channel))) {
                            speakerSettingSubResMessageList.get(positions).setChannel(0);
                        } else {
                            speakerSettingSubResMessageList.get(positions).setChannel(1);
                        }
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1004:
                    String insideSpeaker = data.getStringArrayListExtra("value").get(0);
                    otherSettingListBeans.get(3).setValue(insideSpeaker);
                    if (positions < speakerSettingSubResMessageList.size()) {
                        // Outside speakers maps to 0 and any other label to 1, matching how
                        // receiveEvent shows the speaker value.
                        if (insideSpeaker.equals(getString(R.string.str_outside_speakers))) {
                            speakerSettingSubResMessageList.get(positions).setSpeaker(0);
                        } else {
                            speakerSettingSubResMessageList.get(positions).setSpeaker(1);
                        }
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1005:
                    // Volume is kept only as row text and is parsed into the request at save time.
                    String strings5 = data.getStringArrayListExtra("value").get(0);
                    otherSettingListBeans.get(4).setValue(strings5);
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                default:
                    break;
            }
        }
    }
}
