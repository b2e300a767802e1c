/*
 * Loads a device's recording encoding settings in two steps, shows one channel's values in an
 * 18-row list, lets the user change each row through a picker screen, and sends the edited
 * settings back. onCreate queries the basic settings. The event that carries them (code 12) stores
 * the video format and queries the encoding settings. EVENT_UPDATA_ENCODING_SETTING stores the
 * response and its per-channel list, and updateUi2 renders the entry at positionChannels.
 * onItemClick opens a picker with a request code for each row, and onActivityResult writes the
 * picked value into both the row and the response objects. Saving copies those objects into a
 * request tagged with a new serial number, and the universal response carrying that number decides
 * which toast is shown.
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
import com.teldatro.app.businessing.message.request.EncodingSettingReqMessage;
import com.teldatro.app.businessing.message.request.EncodingSettingSubReqMessage;
import com.teldatro.app.businessing.message.response.BasicSettingResMessage;
import com.teldatro.app.businessing.message.response.EncodingSettingResMessage;
import com.teldatro.app.businessing.message.response.EncodingSettingSubResMessage;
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
 * 录像编码设置
 */
public class RecordingEncodingSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * These views are assigned by the generated view binder. initView uses them right after
     * super.onCreate, so they must be bound by then.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;

    /**
     * The list that shows the rows of otherSettingListBeans through otherSettingListAdapter.
     */
    MaxHeightRecyclerView rvOtherSettingList;

    /**
     * Holds the row list. Every edit path calls setNewData on it again to redraw the changed
     * values.
     */
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * The newest dialog created by showLoading. The universal response and the encoding settings
     * response dismiss it.
     */
    private Dialog dialog;
    /**
     * The serial number sent with the last save. Only a universal response carrying the same
     * number produces the success or failure toast.
     */
    private int serialNo;

    /**
     * Holds 18 rows whose order is fixed by initView. A row's index is the position in
     * onItemClick, the index written by updateUi2 and onActivityResult, and the request code minus
     * 1001. Values are display strings, and the numeric rows are parsed back with
     * Integer.parseInt.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();

    /**
     * Stays null until the encoding settings event arrives. onItemClick and selectConfigs return
     * early while it is null, and the save copies max channel, audio format and channel switches
     * from it.
     */
    private EncodingSettingResMessage encodingSettingResMessage;
    /**
     * Per-channel settings, where index i is channel CH(i+1). The list is replaced by the list
     * from each encoding settings response, grown with blank entries when a channel past its end
     * is picked or saved, and trimmed by updateUi.
     */
    private List<EncodingSettingSubResMessage> encodingSettingSubResMessages = new ArrayList<>();

    /**
     * Quick config labels. The picked index is stored in positionConfigs and passed to
     * selectConfigs, whose cases 0 to 6 follow this order.
     */
    private String[] configs = new String[]{"8D1", "720P8", "720P4", "720P4+2D1", "720P4+4D1", "1080P4", "1080P8"};
    /**
     * Sixteen channel labels indexed by channel. positionChannels selects the label shown in row
     * 1, and the channel picker lists the first getMaxChannel of them.
     */
    private String[] channels = new String[]{"CH1", "CH2", "CH3", "CH4", "CH5", "CH6", "CH7", "CH8", "CH9", "CH10", "CH11", "CH12", "CH13", "CH14", "CH15", "CH16"};
    /**
     * Index of the channel whose settings are shown and edited. It starts at 0 (CH1) and is kept
     * when a new encoding settings response arrives.
     */
    private int positionChannels = 0;
    /**
     * A value of -1 means no quick config has been picked yet, so the first picker opens with no
     * option marked.
     */
    private int positionConfigs = -1;

    /**
     * The video format from the basic settings response. In selectConfigs, 0 gives a default main
     * frame rate of 25 and any other value gives 30.
     */
    private int videoFormat = 0;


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
        // The rows are built before any request is sent, so every event handler finds all 18 rows
        // in place.
        initView();

        // The basic settings are queried first; the encoding settings are requested once they arrive
        List<Integer> paramIds = new ArrayList<>();
        paramIds.add(iBusinessProtocol.PARAM_RECORD_BASIC_SETTING);

        // This runs inside onCreate on the UI thread, so runOnUiThread runs the block at once. An
        // exception from the request is only printed.
        runOnUiThread(() -> {
            try {
                // The dialog opened here is closed only when the encoding settings event or a
                // universal response arrives.
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(paramIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sets up the title bar and the list, then fills the 18 rows with their labels and empty
     * values. The empty values matter: the frame rate, quality and max channel rows are parsed
     * only after checking for an empty string, so before any data arrives their pickers open with
     * no option marked.
     */
    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);

        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_encoding_setting));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        // Clearing first keeps the list at exactly 18 rows, so the fixed indexes used everywhere
        // else stay valid.
        otherSettingListBeans.clear();

        // Each add defines the index of its row: 0 quick config, 1 channel, 2 channel type, 3 set,
        // 4 encoding format, 5 to 9 main stream, 10 to 14 sub stream, 15 max channel, 16 audio
        // format, 17 channel switch.
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_quick_config), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_channel), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_channel_type), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_set), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_encoding_format), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_main_stream_resolution), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_main_stream_frame_rate), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_main_stream_quality), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_main_stream_recording), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_main_stream_encoding), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_str_sub_stream_resolution), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_sub_stream_frame_rate), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_sub_stream_quality), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_sub_stream_recording), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_sub_stream_encoding), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_max_channel), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_audio_encoding_format), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_channel_switch), ""));
        // The adapter receives this same list instance. Later code changes the beans in place and
        // calls setNewData again to redraw.
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    /**
     * Handles three events. The basic settings event (code 12) starts the encoding settings query.
     * The universal response ends a save. The encoding settings event loads the data and draws it.
     * Other codes are ignored.
     */
    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case 12:
                // The event data is cast to BasicSettingResMessage, and only its video format is
                // kept, for the default frame rate that selectConfigs uses.
                videoFormat = ((BasicSettingResMessage)event.getData()).getVideoFormat();

                List<Integer> paramIds = new ArrayList<>();
                paramIds.add(iBusinessProtocol.PARAM_RECORD_ENCODING_SETTING);

                // runOnUiThread runs the query at once when already on the UI thread and otherwise
                // posts it there. An exception is only printed.
                runOnUiThread(() -> {
                    try {
                        BusinessRequestHelper.querySettingParam(paramIds);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                break;

            // The dialog is closed for any universal response, even one whose serial number does
            // not match the last save.
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                if (dialog != null) {
                    dialog.dismiss();
                }

                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                // The toast is shown only when the response answers the save sent from this
                // screen. Result 0 counts as success, and any other value as failure.
                if (serialNo == universalResMessage.getNo()) {
                    if (universalResMessage.getResult() == 0) {
                        toast(getString(R.string.str_save_success));
                    } else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;

            // Stores the whole response and its per-channel list, replacing any earlier data.
            // Edits made before this are lost from the objects used by the save.
            case EventCode.EVENT_UPDATA_ENCODING_SETTING:
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }

                encodingSettingResMessage = (EncodingSettingResMessage) event.getData();
                encodingSettingSubResMessages = encodingSettingResMessage.getEncodingSettingSubResMessages();

                // Row 1 shows the label of positionChannels, which survives a reload. updateUi2
                // then reads entry positionChannels, so the response must carry at least
                // positionChannels + 1 channel entries, or get throws IndexOutOfBoundsException.
                otherSettingListBeans.get(1).setValue(channels[positionChannels]);
                updateUi2();
                break;
        }
    }

    /**
     * Each call builds and shows a new dialog and overwrites dialog, so only the newest one can be
     * dismissed by the event handlers.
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
     * Applies a quick config preset to the loaded settings. The position is the configs index. The
     * arguments give channel count, max channel and the main stream resolution and frame rate.
     * Channel type 1, encoding format 0, main recording switch 1, sub resolution 0 and sub frame
     * rate 15 are the same in every case. Nothing happens before the encoding settings are loaded.
     */
    private void selectConfigs(int position) {
        if (encodingSettingResMessage == null) {
            return;
        }

        // Example: videoFormat 0 gives def 25, and 1 gives 30. Only presets 0 to 2 use def;
        // presets 3 and 4 use 25 and presets 5 and 6 use 15.
        int def = videoFormat == 0 ? 25 : 30;

        // Resolution codes follow updateUi2: 2 shows str_d1, 3 shows str_720p and 4 shows
        // str_1080p. Position 1 ("720P8") therefore sets 8 channels to code 3. A position outside
        // 0 to 6 matches no case and changes nothing.
        switch (position) {
            case 0:
                updateUi(8, 8, 1, 0, 2, def, 0, 1, 0, 0, 15, 0, 1, 0, false);
                break;

            case 1:
                updateUi(8, 8, 1, 0, 3, def, 0, 1, 0, 0, 15, 0, 1, 0, false);
                break;

            case 2:
                updateUi(4, 4, 1, 0, 3, def, 0, 1, 0, 0, 15, 0, 1, 0, false);
                break;

            case 3:
                // Mixed preset: with isDifferentResolution true, updateUi gives CH1 to CH4
                // resolution 3 and CH5 and CH6 resolution 2, and ignores the mainResolution
                // argument.
                updateUi(6, 6, 1, 0, 3, 25, 0, 1, 0, 0, 15, 0, 1, 0, true);
                break;

            case 4:
                updateUi(8, 8, 1, 0, 3, 25, 0, 1, 0, 0, 15, 0, 1, 0, true);
                break;

            case 5:
                updateUi(4, 4, 1, 0, 4, 15, 0, 1, 0, 0, 15, 0, 1, 0, false);
                break;

            case 6:
                updateUi(8, 8, 1, 0, 4, 15, 0, 1, 0, 0, 15, 0, 1, 0, false);
                break;
        }
    }

    /**
     * Writes a preset into the response and the per-channel list, then redraws the current
     * channel. Entries below channelNumber are overwritten or appended, entries above it are
     * trimmed, and positionChannels is moved back to CH1 if its channel no longer exists. Fields
     * not passed in, such as channel, port and ip, keep their values on existing entries.
     */
    private void updateUi(int maxChannel, int channelNumber, int channelType, int encodingFormat, int mainResolution,
                          int mainFrameRate, int mainPictureQuality, int mainRecordingSwitch, int mainBitRateType,
                          int subResolution, int subFrameRate, int subPictureQuality, int subRecordingSwitch,
                          int subBitRateType, boolean isDifferentResolution) {
        encodingSettingResMessage.setMaxChannel(maxChannel);

        // Builds a 16-slot switch list with the first channelNumber slots set to 1. For example,
        // channelNumber 4 gives [1,1,1,1] followed by twelve 0s.
        List<Integer> physicalChannelEnableSwitch = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            if (i < channelNumber) {
                physicalChannelEnableSwitch.add(1);
            } else {
                physicalChannelEnableSwitch.add(0);
            }
        }

        // Walks all 16 slots. Slots below channelNumber update or create an entry. Slots at or
        // above it remove the last entry while the list is longer than channelNumber. Example: an
        // 8-entry list with a preset of 4 updates 0 to 3, removes one entry at each of i = 4 to 7
        // to end at size 4, and changes nothing for i = 8 to 15.
        for (int i = 0; i < 16; i++) {
            if (i < channelNumber) {
                encodingSettingResMessage.setPhysicalChannelEnableSwitchs(physicalChannelEnableSwitch);

                // An entry that already exists is edited in place, so its IPC port, ip, user name
                // and password survive the preset.
                if (i < encodingSettingSubResMessages.size()) {
                    encodingSettingSubResMessages.get(i).setChannelType(channelType);
                    encodingSettingSubResMessages.get(i).setEncodingFormat(encodingFormat);

                    if (isDifferentResolution) {
                        if (i < 4) {
                            encodingSettingSubResMessages.get(i).setMainResolution(3);
                        } else {
                            encodingSettingSubResMessages.get(i).setMainResolution(2);
                        }
                    } else {
                        encodingSettingSubResMessages.get(i).setMainResolution(mainResolution);
                    }
                    encodingSettingSubResMessages.get(i).setMainFrameRate(mainFrameRate);
                    encodingSettingSubResMessages.get(i).setMainPictureQuality(mainPictureQuality);
                    encodingSettingSubResMessages.get(i).setMainRecordingSwitch(mainRecordingSwitch);
                    encodingSettingSubResMessages.get(i).setMainBitRateType(mainBitRateType);

                    encodingSettingSubResMessages.get(i).setSubResolution(subResolution);
                    encodingSettingSubResMessages.get(i).setSubFrameRate(subFrameRate);
                    encodingSettingSubResMessages.get(i).setSubPictureQuality(subPictureQuality);
                    encodingSettingSubResMessages.get(i).setSubRecordingSwitch(subRecordingSwitch);
                    encodingSettingSubResMessages.get(i).setSubBitRateType(subBitRateType);
                } else {
                    // Slots are filled in order, so when slot i has no entry the list size is
                    // exactly i, and the new entry appended here lands at index i.
                    EncodingSettingSubResMessage settingSubResMessage = new EncodingSettingSubResMessage();
                    settingSubResMessage.setChannelType(channelType);
                    settingSubResMessage.setEncodingFormat(encodingFormat);

                    if (isDifferentResolution) {
                        if (i < 4) {
                            settingSubResMessage.setMainResolution(3);
                        } else {
                            settingSubResMessage.setMainResolution(2);
                        }
                    } else {
                        settingSubResMessage.setMainResolution(mainResolution);
                    }
                    settingSubResMessage.setMainFrameRate(mainFrameRate);
                    settingSubResMessage.setMainPictureQuality(mainPictureQuality);
                    settingSubResMessage.setMainRecordingSwitch(mainRecordingSwitch);
                    settingSubResMessage.setMainBitRateType(mainBitRateType);

                    settingSubResMessage.setSubResolution(subResolution);
                    settingSubResMessage.setSubFrameRate(subFrameRate);
                    settingSubResMessage.setSubPictureQuality(subPictureQuality);
                    settingSubResMessage.setSubRecordingSwitch(subRecordingSwitch);
                    settingSubResMessage.setSubBitRateType(subBitRateType);
                    encodingSettingSubResMessages.add(settingSubResMessage);
                }
            } else {
                if (channelNumber < encodingSettingSubResMessages.size()) {
                    encodingSettingSubResMessages.remove(encodingSettingSubResMessages.size() - 1);
                }
            }
        }
        // Keeps updateUi2 from reading past the end. Example: showing CH8 (index 7) and applying a
        // 4-channel preset leaves 4 entries, so the view returns to CH1 and row 1 shows its label.
        if (positionChannels >= encodingSettingSubResMessages.size()) {
            positionChannels = 0;
            otherSettingListBeans.get(1).setValue(channels[positionChannels]);
        }
        updateUi2();
    }

    /**
     * Renders the entry at positionChannels into rows 2 to 14, and the response-wide max channel
     * and audio format into rows 15 and 16, then redraws. Rows 0, 1 and 17 are left as they are.
     * The code-to-label mappings here must stay the inverse of those in onActivityResult, because
     * the pickers mark their current option by comparing these labels.
     */
    private void updateUi2() {
        // Channel type 0 shows str_not, 1 shows str_simulation, and any other value shows str_ipc.
        if (encodingSettingSubResMessages.get(positionChannels).getChannelType() == 0) {
            otherSettingListBeans.get(2).setValue(getString(R.string.str_not));
        } else if (encodingSettingSubResMessages.get(positionChannels).getChannelType() == 1) {
            otherSettingListBeans.get(2).setValue(getString(R.string.str_simulation));
        } else {
            otherSettingListBeans.get(2).setValue(getString(R.string.str_ipc));
        }

        // Row 3 shows str_ipc only for an IPC channel (type 2). Otherwise it shows str_not, and
        // onItemClick opens the entry screen only while row 2 reads str_ipc.
        if (encodingSettingSubResMessages.get(positionChannels).getChannelType() == 2) {
            otherSettingListBeans.get(3).setValue(getString(R.string.str_ipc));
        } else {
            otherSettingListBeans.get(3).setValue(getString(R.string.str_not));
        }

        // Encoding format 0 shows str_h264, and any other value shows str_h265.
        if (encodingSettingSubResMessages.get(positionChannels).getEncodingFormat() == 0) {
            otherSettingListBeans.get(4).setValue(getString(R.string.str_h264));
        } else {
            otherSettingListBeans.get(4).setValue(getString(R.string.str_h265));
        }

        // Resolution codes 0 to 3 map to str_cif, str_hd1, str_d1 and str_720p. Any other code,
        // including the 4 that onActivityResult stores, shows str_1080p.
        if (encodingSettingSubResMessages.get(positionChannels).getMainResolution() == 0) {
            otherSettingListBeans.get(5).setValue(getString(R.string.str_cif));
        } else if (encodingSettingSubResMessages.get(positionChannels).getMainResolution() == 1) {
            otherSettingListBeans.get(5).setValue(getString(R.string.str_hd1));
        } else if (encodingSettingSubResMessages.get(positionChannels).getMainResolution() == 2) {
            otherSettingListBeans.get(5).setValue(getString(R.string.str_d1));
        } else if (encodingSettingSubResMessages.get(positionChannels).getMainResolution() == 3) {
            otherSettingListBeans.get(5).setValue(getString(R.string.str_720p));
        } else {
            otherSettingListBeans.get(5).setValue(getString(R.string.str_1080p));
        }

        // Frame rate and quality are shown as plain numbers, which onItemClick parses back to mark
        // the current picker option. An empty string would be skipped, but a number is always
        // written here.
        otherSettingListBeans.get(6).setValue(encodingSettingSubResMessages.get(positionChannels).getMainFrameRate() + "");

        otherSettingListBeans.get(7).setValue(encodingSettingSubResMessages.get(positionChannels).getMainPictureQuality() + "");

        // A switch value of 0 shows the str_gps_correction_close label, and any other value shows
        // str_gps_correction_open.
        if (encodingSettingSubResMessages.get(positionChannels).getMainRecordingSwitch() == 0) {
            otherSettingListBeans.get(8).setValue(getString(R.string.str_gps_correction_close));
        } else {
            otherSettingListBeans.get(8).setValue(getString(R.string.str_gps_correction_open));
        }

        // Bit rate type 0 shows str_cbr, and any other value shows str_vbr.
        if (encodingSettingSubResMessages.get(positionChannels).getMainBitRateType() == 0) {
            otherSettingListBeans.get(9).setValue(getString(R.string.str_cbr));
        } else {
            otherSettingListBeans.get(9).setValue(getString(R.string.str_vbr));
        }

        if (encodingSettingSubResMessages.get(positionChannels).getSubResolution() == 0) {
            otherSettingListBeans.get(10).setValue(getString(R.string.str_cif));
        } else if (encodingSettingSubResMessages.get(positionChannels).getSubResolution() == 1) {
            otherSettingListBeans.get(10).setValue(getString(R.string.str_hd1));
        } else if (encodingSettingSubResMessages.get(positionChannels).getSubResolution() == 2) {
            otherSettingListBeans.get(10).setValue(getString(R.string.str_d1));
        } else if (encodingSettingSubResMessages.get(positionChannels).getSubResolution() == 3) {
            otherSettingListBeans.get(10).setValue(getString(R.string.str_720p));
        } else {
            otherSettingListBeans.get(10).setValue(getString(R.string.str_1080p));
        }

        otherSettingListBeans.get(11).setValue(encodingSettingSubResMessages.get(positionChannels).getSubFrameRate() + "");

        otherSettingListBeans.get(12).setValue(encodingSettingSubResMessages.get(positionChannels).getSubPictureQuality() + "");

        if (encodingSettingSubResMessages.get(positionChannels).getSubRecordingSwitch() == 0) {
            otherSettingListBeans.get(13).setValue(getString(R.string.str_gps_correction_close));
        } else {
            otherSettingListBeans.get(13).setValue(getString(R.string.str_gps_correction_open));
        }

        if (encodingSettingSubResMessages.get(positionChannels).getSubBitRateType() == 0) {
            otherSettingListBeans.get(14).setValue(getString(R.string.str_cbr));
        } else {
            otherSettingListBeans.get(14).setValue(getString(R.string.str_vbr));
        }

        // Max channel and audio format come from the response, not from the channel entry, so they
        // are the same for every channel.
        otherSettingListBeans.get(15).setValue(encodingSettingResMessage.getMaxChannel() + "");

        // Audio format 0 shows str_g711a, 1 shows str_g726, and any other value shows str_aac.
        // That covers the 3 that onActivityResult stores for AAC.
        if (encodingSettingResMessage.getAudioFormat() == 0) {
            otherSettingListBeans.get(16).setValue(getString(R.string.str_g711a));
        } else if (encodingSettingResMessage.getAudioFormat() == 1) {
            otherSettingListBeans.get(16).setValue(getString(R.string.str_g726));
        } else {
            otherSettingListBeans.get(16).setValue(getString(R.string.str_aac));
        }
        // Both rows and adapter hold the same list, so this call only triggers the redraw.
        otherSettingListAdapter.setNewData(otherSettingListBeans);
    }

    /**
     * Called through the view binder's click listeners for both title views and dispatched by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Edits live only in this activity's objects until saved, so going back here discards
            // them.
            case R.id.title_left2:
                finish();
                break;

            // Save: builds a request from the response and the per-channel list, gives it a new
            // serial number and sends it. The universal response with that number later shows the
            // result.
            case R.id.title_right2:
                List<Integer> paramIds = new ArrayList<>();
                paramIds.add(iBusinessProtocol.PARAM_RECORD_ENCODING_SETTING);

                runOnUiThread(() -> {
                    try {
                        EncodingSettingReqMessage encodingSettingReqMessage = new EncodingSettingReqMessage();
                        List<EncodingSettingSubReqMessage> encodingSettingSubReqMessages = new ArrayList<>();
                        // Max channel, audio format and switch list come from the response object
                        // that rows 15 to 17 and the presets edit.
                        encodingSettingReqMessage.setMaxChannel(encodingSettingResMessage.getMaxChannel());
                        encodingSettingReqMessage.setAudioFormat(encodingSettingResMessage.getAudioFormat());
                        encodingSettingReqMessage.setPhysicalChannelEnableSwitchs(encodingSettingResMessage.getPhysicalChannelEnableSwitchs());

                        // One channel entry is sent for each channel up to max channel, padding
                        // the list with blank entries first. Example: max channel 8 and 4 stored
                        // entries adds 4 default entries, so the request carries 8.
                        for (int i = 0; i < encodingSettingReqMessage.getMaxChannel(); i++) {
                            if (encodingSettingSubResMessages.size() - 1 < i) {
                                encodingSettingSubResMessages.add(new EncodingSettingSubResMessage());
                            }

                            // Each field of the channel entry is copied one to one, so every edit
                            // made through onActivityResult or a preset reaches the request.
                            EncodingSettingSubReqMessage encodingSettingSubReqMessage = new EncodingSettingSubReqMessage();
                            encodingSettingSubReqMessage.setChannelType(encodingSettingSubResMessages.get(i).getChannelType());
                            encodingSettingSubReqMessage.setEncodingFormat(encodingSettingSubResMessages.get(i).getEncodingFormat());
                            encodingSettingSubReqMessage.setChannel(encodingSettingSubResMessages.get(i).getChannel());
                            encodingSettingSubReqMessage.setMainResolution(encodingSettingSubResMessages.get(i).getMainResolution());
                            encodingSettingSubReqMessage.setMainFrameRate(encodingSettingSubResMessages.get(i).getMainFrameRate());
                            encodingSettingSubReqMessage.setMainPictureQuality(encodingSettingSubResMessages.get(i).getMainPictureQuality());
                            encodingSettingSubReqMessage.setMainRecordingSwitch(encodingSettingSubResMessages.get(i).getMainRecordingSwitch());
                            encodingSettingSubReqMessage.setMainBitRateType(encodingSettingSubResMessages.get(i).getMainBitRateType());

                            encodingSettingSubReqMessage.setSubResolution(encodingSettingSubResMessages.get(i).getSubResolution());
                            encodingSettingSubReqMessage.setSubFrameRate(encodingSettingSubResMessages.get(i).getSubFrameRate());
                            encodingSettingSubReqMessage.setSubPictureQuality(encodingSettingSubResMessages.get(i).getSubPictureQuality());
                            encodingSettingSubReqMessage.setSubRecordingSwitch(encodingSettingSubResMessages.get(i).getSubRecordingSwitch());
                            encodingSettingSubReqMessage.setSubBitRateType(encodingSettingSubResMessages.get(i).getSubBitRateType());

                            // These are the IPC endpoint values that request code 1004 stores for
                            // the channel. Other channels send whatever the response carried.
                            encodingSettingSubReqMessage.setPort(encodingSettingSubResMessages.get(i).getPort());
                            encodingSettingSubReqMessage.setIp(encodingSettingSubResMessages.get(i).getIp());
                            encodingSettingSubReqMessage.setUserName(encodingSettingSubResMessages.get(i).getUserName());
                            encodingSettingSubReqMessage.setPassword(encodingSettingSubResMessages.get(i).getPassword());
                            encodingSettingSubReqMessages.add(encodingSettingSubReqMessage);
                        }
                        encodingSettingReqMessage.setEncodingSettingSubReqMessages(encodingSettingSubReqMessages);

                        // The serial number is stored before sending, so a universal response
                        // arriving during or after the call can be matched against it.
                        serialNo = SerialNoGenerator.generator();
                        showLoading(getString(R.string.str_saveing));
                        // The request is sent under the encoding settings parameter id.
                        BusinessRequestHelper.setSettingParam(paramIds, encodingSettingReqMessage, serialNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                break;
        }
    }

    /**
     * Opens the editor for the tapped row. The request code is 1001 plus the row position, so row
     * 5 returns as 1006. Each picker receives a title, a serialized SelectSettingListBeans holding
     * the options with the current one marked, and an isMultiple flag; only row 17 allows multiple
     * choices. Row 3 opens EnterSettingThreeActivity instead, and only for IPC channels.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No editor opens until the encoding settings have arrived, because every result handler
        // writes into the loaded objects.
        if (encodingSettingResMessage == null) {
            return;
        }

        switch (position) {
            case 0:
                List<SelectSettingListBeans> selectSettingListBeans = new ArrayList<>();
                // The options are the config labels, and positionConfigs marks the last preset
                // picked, or none while it is -1.
                for (int i = 0; i < configs.length; i++) {
                    if (i == positionConfigs) {
                        selectSettingListBeans.add(new SelectSettingListBeans(configs[i], true));
                    } else {
                        selectSettingListBeans.add(new SelectSettingListBeans(configs[i], false));
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_quick_config));
                bundle.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1001);
                break;

            case 1:
                if (encodingSettingResMessage == null) {
                    return;
                }
                List<SelectSettingListBeans> channelList = new ArrayList<>();
                // Only the first max channel labels are offered. Row 15 lets max channel take
                // values 1 to 16, which stays within the 16 labels.
                int maxchannel = encodingSettingResMessage.getMaxChannel();
                for (int i = 0; i < maxchannel; i++) {
                    if (i == positionChannels) {
                        channelList.add(new SelectSettingListBeans(channels[i], true));
                    } else {
                        channelList.add(new SelectSettingListBeans(channels[i], false));
                    }
                }
                Bundle bundleChannels = new Bundle();
                bundleChannels.putString("title", "CH");
                bundleChannels.putSerializable("data", new SelectSettingListBeans(channelList));
                bundleChannels.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleChannels, 1002);
                break;

            case 2:
                selectSettingListBeans = new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_not), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_simulation), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_ipc), false));

                // The current option is found by comparing the text shown in the row with each
                // option label, so the labels here must match those that updateUi2 and
                // onActivityResult write.
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_not))) {
                    selectSettingListBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_simulation))) {
                    selectSettingListBeans.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_ipc))) {
                    selectSettingListBeans.get(2).setSelect(true);
                }
                Bundle bundleChannelType = new Bundle();
                bundleChannelType.putString("title", getString(R.string.str_channel_type));
                bundleChannelType.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundleChannelType.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleChannelType, 1003);
                break;

            case 3:
                // The entry screen opens only when row 2 reads str_ipc. It is given empty port,
                // ip, user name and password rather than the channel's stored values.
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_ipc))) {
                    Bundle bundleIpc = new Bundle();
                    bundleIpc.putString("title", getString(R.string.str_set));
                    bundleIpc.putString("port", "");
                    bundleIpc.putString("ip", "");
                    bundleIpc.putString("username", "");
                    bundleIpc.putString("password", "");
                    openActivityForResult(EnterSettingThreeActivity.class, bundleIpc, 1004);
                }
                break;

            case 4:
                selectSettingListBeans = new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_h264), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_h265), false));

                if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_h264))) {
                    selectSettingListBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(4).getValue().equals(getString(R.string.str_h265))) {
                    selectSettingListBeans.get(1).setSelect(true);
                }
                Bundle bundleFormat = new Bundle();
                bundleFormat.putString("title", getString(R.string.str_encoding_format));
                bundleFormat.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundleFormat.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleFormat, 1005);
                break;

            case 5:
                selectSettingListBeans = new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_cif), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_hd1), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_d1), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_720p), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_1080p), false));

                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_cif))) {
                    selectSettingListBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_hd1))) {
                    selectSettingListBeans.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_d1))) {
                    selectSettingListBeans.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_720p))) {
                    selectSettingListBeans.get(3).setSelect(true);
                }
                if (otherSettingListBeans.get(5).getValue().equals(getString(R.string.str_1080p))) {
                    selectSettingListBeans.get(4).setSelect(true);
                }
                Bundle bundleResolution = new Bundle();
                bundleResolution.putString("title", getString(R.string.str_main_stream_resolution));
                bundleResolution.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundleResolution.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleResolution, 1006);
                break;

            case 6:
                List<SelectSettingListBeans> selectSettingListBeansFrameRate = new ArrayList<>();
                int frameRate = 0;
                // An empty row leaves frameRate at 0, which matches none of the options 1 to 30.
                // Example: row 6 showing "25" marks option 25. A stored rate outside 1 to 30 marks
                // nothing.
                if (!otherSettingListBeans.get(6).getValue().equals("")) {
                    frameRate = Integer.parseInt(otherSettingListBeans.get(6).getValue());
                }
                for (int i = 1; i <= 30; i++) {
                    if (frameRate == i) {
                        selectSettingListBeansFrameRate.add(new SelectSettingListBeans(i + "", true));
                    } else {
                        selectSettingListBeansFrameRate.add(new SelectSettingListBeans(i + "", false));
                    }
                }
                Bundle bundleFrameRate = new Bundle();
                bundleFrameRate.putString("title", getString(R.string.str_main_stream_frame_rate));
                bundleFrameRate.putSerializable("data", new SelectSettingListBeans(selectSettingListBeansFrameRate));
                bundleFrameRate.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleFrameRate, 1007);
                break;

            case 7:
                List<SelectSettingListBeans> selectSettingListBeansQuality = new ArrayList<>();
                // Quality options run from 0 to 7. -1 is the no-match default for an empty row,
                // because 0 is a real option.
                int quality = -1;
                if (!otherSettingListBeans.get(7).getValue().equals("")) {
                    quality = Integer.parseInt(otherSettingListBeans.get(7).getValue());
                }
                for (int i = 0; i <= 7; i++) {
                    if (quality == i) {
                        selectSettingListBeansQuality.add(new SelectSettingListBeans(i + "", true));
                    } else {
                        selectSettingListBeansQuality.add(new SelectSettingListBeans(i + "", false));
                    }
                }
                Bundle bundleQuality = new Bundle();
                bundleQuality.putString("title", getString(R.string.str_main_stream_quality));
                bundleQuality.putSerializable("data", new SelectSettingListBeans(selectSettingListBeansQuality));
                bundleQuality.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleQuality, 1008);
                break;

            case 8:
                selectSettingListBeans= new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));

                if (otherSettingListBeans.get(8).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    selectSettingListBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(8).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    selectSettingListBeans.get(1).setSelect(true);
                }
                Bundle bundleRecoding = new Bundle();
                bundleRecoding.putString("title", getString(R.string.str_main_stream_recording));
                bundleRecoding.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundleRecoding.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleRecoding, 1009);
                break;

            case 9:
                selectSettingListBeans = new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_cbr), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_vbr), false));

                if (otherSettingListBeans.get(9).getValue().equals(getString(R.string.str_cbr))) {
                    selectSettingListBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(9).getValue().equals(getString(R.string.str_vbr))) {
                    selectSettingListBeans.get(1).setSelect(true);
                }
                Bundle bundleMainEncoding = new Bundle();
                bundleMainEncoding.putString("title", getString(R.string.str_main_stream_encoding));
                bundleMainEncoding.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundleMainEncoding.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleMainEncoding, 1010);
                break;

            case 10:
                selectSettingListBeans = new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_cif), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_hd1), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_d1), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_720p), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_1080p), false));

                if (otherSettingListBeans.get(10).getValue().equals(getString(R.string.str_cif))) {
                    selectSettingListBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(10).getValue().equals(getString(R.string.str_hd1))) {
                    selectSettingListBeans.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(10).getValue().equals(getString(R.string.str_d1))) {
                    selectSettingListBeans.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(10).getValue().equals(getString(R.string.str_720p))) {
                    selectSettingListBeans.get(3).setSelect(true);
                }
                if (otherSettingListBeans.get(10).getValue().equals(getString(R.string.str_1080p))) {
                    selectSettingListBeans.get(4).setSelect(true);
                }
                Bundle bundleSubResolution = new Bundle();
                bundleSubResolution.putString("title", getString(R.string.str_str_sub_stream_resolution));
                bundleSubResolution.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundleSubResolution.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleSubResolution, 1011);
                break;

            case 11:
                selectSettingListBeansFrameRate = new ArrayList<>();
                frameRate = 0;
                if (!otherSettingListBeans.get(11).getValue().equals("")) {
                    frameRate = Integer.parseInt(otherSettingListBeans.get(11).getValue());
                }
                for (int i = 1; i <= 30; i++) {
                    if (frameRate == i) {
                        selectSettingListBeansFrameRate.add(new SelectSettingListBeans(i + "", true));
                    } else {
                        selectSettingListBeansFrameRate.add(new SelectSettingListBeans(i + "", false));
                    }
                }
                Bundle bundleSubFrameRate = new Bundle();
                bundleSubFrameRate.putString("title", getString(R.string.str_sub_stream_frame_rate));
                bundleSubFrameRate.putSerializable("data", new SelectSettingListBeans(selectSettingListBeansFrameRate));
                bundleSubFrameRate.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleSubFrameRate, 1012);
                break;

            case 12:
                selectSettingListBeansQuality = new ArrayList<>();
                quality = -1;
                if (!otherSettingListBeans.get(12).getValue().equals("")) {
                    quality = Integer.parseInt(otherSettingListBeans.get(12).getValue());
                }
                for (int i = 0; i <= 7; i++) {
                    if (quality == i) {
                        selectSettingListBeansQuality.add(new SelectSettingListBeans(i + "", true));
                    } else {
                        selectSettingListBeansQuality.add(new SelectSettingListBeans(i + "", false));
                    }
                }
                Bundle bundleSubQuality = new Bundle();
                bundleSubQuality.putString("title", getString(R.string.str_sub_stream_quality));
                bundleSubQuality.putSerializable("data", new SelectSettingListBeans(selectSettingListBeansQuality));
                bundleSubQuality.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleSubQuality, 1013);
                break;

            case 13:
                selectSettingListBeans= new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));

                if (otherSettingListBeans.get(13).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    selectSettingListBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(13).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    selectSettingListBeans.get(1).setSelect(true);
                }
                Bundle bundleSubRecoding = new Bundle();
                bundleSubRecoding.putString("title", getString(R.string.str_sub_stream_recording));
                bundleSubRecoding.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundleSubRecoding.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleSubRecoding, 1014);
                break;

            case 14:
                selectSettingListBeans = new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_cbr), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_vbr), false));

                if (otherSettingListBeans.get(14).getValue().equals(getString(R.string.str_cbr))) {
                    selectSettingListBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(14).getValue().equals(getString(R.string.str_vbr))) {
                    selectSettingListBeans.get(1).setSelect(true);
                }
                Bundle bundleSubMainEncoding = new Bundle();
                bundleSubMainEncoding.putString("title", getString(R.string.str_sub_stream_encoding));
                bundleSubMainEncoding.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundleSubMainEncoding.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleSubMainEncoding, 1015);
                break;

            case 15:
                List<SelectSettingListBeans> selectSettingListBeansChannel = new ArrayList<>();
                // The max channel options are 1 to 16. The result handler for 1016 parses the
                // picked label text, not the index.
                int channel = -1;
                if (!otherSettingListBeans.get(15).getValue().equals("")) {
                    channel = Integer.parseInt(otherSettingListBeans.get(15).getValue());
                }
                for (int i = 1; i <= 16; i++) {
                    if (channel == i) {
                        selectSettingListBeansChannel.add(new SelectSettingListBeans(i + "", true));
                    } else {
                        selectSettingListBeansChannel.add(new SelectSettingListBeans(i + "", false));
                    }
                }
                Bundle bundleMaxChannel = new Bundle();
                bundleMaxChannel.putString("title", getString(R.string.str_max_channel));
                bundleMaxChannel.putSerializable("data", new SelectSettingListBeans(selectSettingListBeansChannel));
                bundleMaxChannel.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleMaxChannel, 1016);
                break;

            case 16:
                selectSettingListBeans = new ArrayList<>();
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_g711a), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_g726), false));
                selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_aac), false));

                if (otherSettingListBeans.get(16).getValue().equals(getString(R.string.str_g711a))) {
                    selectSettingListBeans.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(16).getValue().equals(getString(R.string.str_g726))) {
                    selectSettingListBeans.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(16).getValue().equals(getString(R.string.str_aac))) {
                    selectSettingListBeans.get(2).setSelect(true);
                }
                Bundle bundleAudioEncoding = new Bundle();
                bundleAudioEncoding.putString("title", getString(R.string.str_audio_encoding_format));
                bundleAudioEncoding.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
                bundleAudioEncoding.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundleAudioEncoding, 1017);
                break;

            case 17:
                if (encodingSettingResMessage == null) {
                    return;
                }
                List<SelectSettingListBeans> selectSettingListBeansChannel2 = new ArrayList<>();
                // Lists CH1 up to max channel and marks those whose switch entry is 1. Example:
                // switches [1,0,1] with max channel 3 mark CH1 and CH3. The switch list must hold
                // at least max channel entries.
                List<Integer> channelSwitch = encodingSettingResMessage.getPhysicalChannelEnableSwitch();
                int channelCount = encodingSettingResMessage.getMaxChannel();
                for (int i = 1; i <= channelCount; i++) {
                    if (channelSwitch.get(i - 1) == 1) {
                        selectSettingListBeansChannel2.add(new SelectSettingListBeans("CH" + i, true));
                    } else {
                        selectSettingListBeansChannel2.add(new SelectSettingListBeans("CH" + i, false));
                    }
                }
                Bundle bundleChannelSwtich = new Bundle();
                bundleChannelSwtich.putString("title", getString(R.string.str_channel_switch));
                bundleChannelSwtich.putSerializable("data", new SelectSettingListBeans(selectSettingListBeansChannel2));
                bundleChannelSwtich.putBoolean("isMultiple", true);
                openActivityForResult(SelectSettingActivity.class, bundleChannelSwtich, 1018);
                break;
        }
    }

    /**
     * Applies a picker result. Single-choice pickers return the chosen label as the first item of
     * "value" and its index as the first item of "valueKey". Each case writes the label into its
     * row, stores the matching code in the current channel's entry or in the response, and usually
     * redraws. resultCode is not checked; only a null data is skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data gives null here, and nothing changes.
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // The preset index, not the label, drives selectConfigs, which rewrites all
                // channels and redraws.
                otherSettingListBeans.get(0).setValue(data.getStringArrayListExtra("value").get(0));
                positionConfigs = data.getIntegerArrayListExtra("valueKey").get(0);
                selectConfigs(positionConfigs);
                break;

            case 1002:
                otherSettingListBeans.get(1).setValue(data.getStringArrayListExtra("value").get(0));
                positionChannels = data.getIntegerArrayListExtra("valueKey").get(0);
                // The picked channel may lie past the end of the stored entries, for example after
                // max channel was raised. Blank entries are appended until it exists. Example: 4
                // entries and picking CH7 (index 6) adds 3, giving size 7, so updateUi2 and later
                // edits can index it.
                while (encodingSettingSubResMessages.size() <= positionChannels) {
                    encodingSettingSubResMessages.add(new EncodingSettingSubResMessage());
                }
                updateUi2();
                break;

            case 1003:
                String channelType = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(2).setValue(channelType);
                // The reverse of updateUi2's channel type mapping. Any label other than str_not
                // and str_simulation is stored as 2, and only that case switches row 3 to
                // str_ipc_set.
                if (channelType.equals(getString(R.string.str_not))) {
                    encodingSettingSubResMessages.get(positionChannels).setChannelType(0);
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_not));
                } else if (channelType.equals(getString(R.string.str_simulation))) {
                    encodingSettingSubResMessages.get(positionChannels).setChannelType(1);
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_not));
                } else {
                    encodingSettingSubResMessages.get(positionChannels).setChannelType(2);
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_ipc_set));
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1004:
                // The port comes back as a string and is parsed. A non-numeric or empty port
                // throws NumberFormatException here.
                encodingSettingSubResMessages.get(positionChannels).setPort(Integer.parseInt(data.getStringExtra("port")));
                encodingSettingSubResMessages.get(positionChannels).setIp(data.getStringExtra("ip"));
                encodingSettingSubResMessages.get(positionChannels).setUserName(data.getStringExtra("username"));
                encodingSettingSubResMessages.get(positionChannels).setPassword(data.getStringExtra("password"));
                otherSettingListBeans.get(3).setValue(getString(R.string.str_ipc_set));
                break;

            case 1005:
                // str_h264 maps to 0, and any other label maps to 1, matching updateUi2.
                String encodingFormat = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(4).setValue(encodingFormat);
                if (encodingFormat.equals(getString(R.string.str_h264))) {
                    encodingSettingSubResMessages.get(positionChannels).setEncodingFormat(0);
                } else {
                    encodingSettingSubResMessages.get(positionChannels).setEncodingFormat(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1006:
                String resolution = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(5).setValue(resolution);
                // Labels map back to resolution codes 0 to 4 in the same order updateUi2 uses, and
                // any unmatched label becomes 4.
                if (resolution.equals(getString(R.string.str_cif))) {
                    encodingSettingSubResMessages.get(positionChannels).setMainResolution(0);
                } else if (resolution.equals(getString(R.string.str_hd1))) {
                    encodingSettingSubResMessages.get(positionChannels).setMainResolution(1);
                } else if (resolution.equals(getString(R.string.str_d1))) {
                    encodingSettingSubResMessages.get(positionChannels).setMainResolution(2);
                } else if (resolution.equals(getString(R.string.str_720p))) {
                    encodingSettingSubResMessages.get(positionChannels).setMainResolution(3);
                } else {
                    encodingSettingSubResMessages.get(positionChannels).setMainResolution(4);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1007:
                String mianFrameRate = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(6).setValue(mianFrameRate);
                // The options are the strings "1" to "30", so the parse succeeds for any picked
                // option.
                encodingSettingSubResMessages.get(positionChannels).setMainFrameRate(Integer.parseInt(mianFrameRate));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1008:
                String mainQuality = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(7).setValue(mainQuality);
                encodingSettingSubResMessages.get(positionChannels).setMainPictureQuality(Integer.parseInt(mainQuality));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1009:
                String mainRecording = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(8).setValue(mainRecording);
                if (mainRecording.equals(getString(R.string.str_gps_correction_close))) {
                    encodingSettingSubResMessages.get(positionChannels).setMainRecordingSwitch(0);
                } else {
                    encodingSettingSubResMessages.get(positionChannels).setMainRecordingSwitch(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1010:
                String mainEncoding = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(9).setValue(mainEncoding);
                if (mainEncoding.equals(getString(R.string.str_cbr))) {
                    encodingSettingSubResMessages.get(positionChannels).setMainBitRateType(0);
                } else {
                    encodingSettingSubResMessages.get(positionChannels).setMainBitRateType(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1011:
                String subResolution = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(10).setValue(subResolution);
                if (subResolution.equals(getString(R.string.str_cif))) {
                    encodingSettingSubResMessages.get(positionChannels).setSubResolution(0);
                } else if (subResolution.equals(getString(R.string.str_hd1))) {
                    encodingSettingSubResMessages.get(positionChannels).setSubResolution(1);
                } else if (subResolution.equals(getString(R.string.str_d1))) {
                    encodingSettingSubResMessages.get(positionChannels).setSubResolution(2);
                } else if (subResolution.equals(getString(R.string.str_720p))) {
                    encodingSettingSubResMessages.get(positionChannels).setSubResolution(3);
                } else {
                    encodingSettingSubResMessages.get(positionChannels).setSubResolution(4);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1012:
                String subFrameRate = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(11).setValue(subFrameRate);
                encodingSettingSubResMessages.get(positionChannels).setSubFrameRate(Integer.parseInt(subFrameRate));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1013:
                String subQuality = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(12).setValue(subQuality);
                encodingSettingSubResMessages.get(positionChannels).setSubPictureQuality(Integer.parseInt(subQuality));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1014:
                String subRecording = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(13).setValue(subRecording);
                if (subRecording.equals(getString(R.string.str_gps_correction_close))) {
                    encodingSettingSubResMessages.get(positionChannels).setSubRecordingSwitch(0);
                } else {
                    encodingSettingSubResMessages.get(positionChannels).setSubRecordingSwitch(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1015:
                String subEncoding = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(14).setValue(subEncoding);
                if (subEncoding.equals(getString(R.string.str_cbr))) {
                    encodingSettingSubResMessages.get(positionChannels).setSubBitRateType(0);
                } else {
                    encodingSettingSubResMessages.get(positionChannels).setSubBitRateType(1);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1016:
                String maxChanelNumber = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(15).setValue(maxChanelNumber);
                // Only the response's max channel changes here. The per-channel list is not
                // resized, and the save pads it up to this count.
                encodingSettingResMessage.setMaxChannel(Integer.parseInt(maxChanelNumber));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1017:
                String audioEncoding = data.getStringArrayListExtra("value").get(0);
                otherSettingListBeans.get(16).setValue(audioEncoding);
                if (audioEncoding.equals(getString(R.string.str_g711a))) {
                    encodingSettingResMessage.setAudioFormat(0);
                } else if (audioEncoding.equals(getString(R.string.str_g726))) {
                    encodingSettingResMessage.setAudioFormat(1);
                } else {
                    // AAC is stored as 3, which updateUi2 shows as str_aac because it falls into
                    // its else branch.
                    encodingSettingResMessage.setAudioFormat(3);
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;

            case 1018:
                // valueKey holds the indexes of all chosen options, and option i is CH(i+1), so
                // each value is a zero-based index into the switch list.
                List<Integer> values = data.getIntegerArrayListExtra("valueKey");
                List<Integer> enableSwitch = encodingSettingResMessage.getPhysicalChannelEnableSwitchs();
                // The listed channels not chosen are switched off.
                for (int i = 0; i < encodingSettingResMessage.getMaxChannel(); i++) {
                    enableSwitch.set(i, 0);
                }
                // Example: max channel 4 with CH1 and CH3 chosen gives values [0,2] and switches
                // [1,0,1,0]. Entries at or beyond max channel are left as they were.
                for (int value : values) {
                    enableSwitch.set(value, 1);
                }
                // The changed list is written back through setPhysicalChannelEnableSwitch, and the
                // save reads it through getPhysicalChannelEnableSwitchs.
                encodingSettingResMessage.setPhysicalChannelEnableSwitch(enableSwitch);
                break;
        }
    }
}
