/*
 * Edits a recorder's disk settings, where each of four disks has a recording use and a priority.
 * onCreate asks the device for the current values. receiveEvent stores the reply's per-disk list
 * and fills the four rows (mode, disk name, use, priority) for the disk at index position. Tapping
 * a row opens SelectSettingActivity with request code 1001–1004, and onActivityResult writes the
 * choice into both the displayed row and the per-disk list. The title save button copies the first
 * four disks into a request sent with a fresh serial number. The reply with that number shows
 * success or failure.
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
import com.teldatro.app.businessing.message.request.DiskManageReqMessage;
import com.teldatro.app.businessing.message.request.DiskManageSubReqMessage;
import com.teldatro.app.businessing.message.response.DiskManageResMessage;
import com.teldatro.app.businessing.message.response.DiskManageSubResMessage;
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
 * 硬盘管理
 */
public class RecordingDiskManagerSettingActivity extends BaseActivity  implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Set by the ViewBinder before initView runs.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * The four display rows: 0 mode, 1 disk name, 2 use, 3 priority. The adapter is given this
     * same list, so a setValue followed by setNewData redraws the changed text.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    /**
     * Per-disk settings from the query reply, indexed like types (0 = DISK1). Empty until the
     * reply arrives; saving and onActivityResult check for that and do nothing.
     */
    private List<DiskManageSubResMessage> diskManageSubResMessages = new ArrayList<>();
    /**
     * The dialog from the latest showLoading call. Each call replaces it, so only the newest one
     * can be dismissed.
     */
    private Dialog dialog;
    /**
     * Index of the disk being shown, into both types and diskManageSubResMessages; 0 shows DISK1
     * first.
     */
    private int position = 0;
    /**
     * Index into models of the chosen mode. At -1 the mode picker opens with nothing preselected;
     * the query reply never sets it.
     */
    private int modelPosition = -1;
    private String[] models;
    private String[] types;
    private DiskManageResMessage diskManageResMessage;
    /**
     * Serial number of the latest save request, used to pick its reply out of the shared response
     * event.
     */
    private int serialNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These arrays are read later by receiveEvent and the pickers. Their order fixes the
        // valueKey indexes the picker returns.
        models = new String[]{"HDD","SD"};
        types = new String[]{"DISK1","DISK2","DISK3","DISK4"};
        initView();
        List<Integer> cmdList = new ArrayList<>();
        cmdList.add(iBusinessProtocol.PARAM_DISK_MANAGE_SETTING);//硬盘管理
        // If the query throws, only the stack trace is printed, and the loading dialog stays up
        // until the user cancels it.
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(cmdList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_disk_management));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(layoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_model_select),""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_disk_name),""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_use),""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_priority),""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }


    @Override
    protected void receiveEvent(Event event) {
        // Code 12 carries the query reply. The universal response carries the result of a save.
        switch (event.getCode()) {
            // 查询参数结果
            case 12:
                // Assumes the event data is a DiskManageResMessage. The whole list is kept so that
                // switching disks later needs no new query.
                diskManageResMessage = (DiskManageResMessage) event.getData();
                diskManageSubResMessages = diskManageResMessage.getDiskManageSubResMessages();
                // Shows the name of the current disk, for example position 2 gives "DISK3".
                otherSettingListBeans.get(1).setValue(types[position]);
                // Maps the stored use code to row text: 0 is none, 1 main stream, 2 sub stream.
                // Any other value, such as 3, shows the alarm text.
                int videoUse = diskManageSubResMessages.get(position).getVideoUse();
                if (videoUse == 0){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_not));
                }else if (videoUse == 1){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_main_steam_viedo));
                }else if (videoUse == 2){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_sub_steam_viedo));
                }else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_alarm_video));
                }

                // Priority 0 shows high; every other value shows low.
                int priority = diskManageSubResMessages.get(position).getPriority();
                if (priority == 0){
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_high));
                }else {
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_low));
                }
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                if (dialog != null){
                    dialog.dismiss();
                }
                break;

            // 设置参数结果
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // The dialog closes on any universal response, even one whose serial number does
                // not match.
                if (dialog != null){
                    dialog.dismiss();
                }
                UniversalResMessage res = (UniversalResMessage) event.getData();
                // Only the reply to our own save, matched by serial number, produces a toast. A
                // result of 0 means success.
                if (serialNo == res.getNo()){
                    if (res.getResult() == 0) {
                        toast(getString(R.string.str_save_success));;
                    }else {
                        toast(getString(R.string.str_save_failure));
                    }
                }
                break;
        }
    }

    /**
     * The dialog can be closed with back but not by touching outside it.
     */
    private void showLoading(String tips) {
        dialog = new LoadingDialog.Builder(this)
                .setMessage(tips)
                .setCancelable(true)
                .setCancelOutside(false).create();
        dialog.show();
    }

    /**
     * 切换到哪个模式
     */
    private void selectModel(int modePosition) {
        // Each mode overwrites all four disks with a fixed preset, every disk at priority 0
        // (high). Rows 2 and 3 then show the preset for the disk at position. Nothing is sent
        // until the user saves. Any other mode index changes nothing.
        switch (modePosition) {
            case 0:
                // For example, with mode 0 and position 1 (DISK2), the rows show main stream and
                // high, matching the use 1 set for entry 1 below.
                if (position == 0){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_sub_steam_viedo));
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_high));
                }else if (position == 1){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_main_steam_viedo));
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_high));
                }else if (position == 2){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_sub_steam_viedo));
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_high));
                }else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_not));
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_high));
                }
                // Mode 0 preset: DISK1 sub stream, DISK2 main stream, DISK3 sub stream, DISK4
                // none. This assumes the reply held at least four entries.
                diskManageSubResMessages.get(0).setVideoUse(2);
                diskManageSubResMessages.get(0).setPriority(0);
                diskManageSubResMessages.get(1).setVideoUse(1);
                diskManageSubResMessages.get(1).setPriority(0);
                diskManageSubResMessages.get(2).setVideoUse(2);
                diskManageSubResMessages.get(2).setPriority(0);
                diskManageSubResMessages.get(3).setVideoUse(0);
                diskManageSubResMessages.get(3).setPriority(0);
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1:
                if (position == 0){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_main_steam_viedo));
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_high));
                }else if (position == 1){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_not));
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_high));
                }else if (position == 2){
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_main_steam_viedo));
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_high));
                }else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_not));
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_high));
                }
                // Mode 1 preset: DISK1 main stream, DISK2 none, DISK3 main stream, DISK4 none.
                diskManageSubResMessages.get(0).setVideoUse(1);
                diskManageSubResMessages.get(0).setPriority(0);
                diskManageSubResMessages.get(1).setVideoUse(0);
                diskManageSubResMessages.get(1).setPriority(0);
                diskManageSubResMessages.get(2).setVideoUse(1);
                diskManageSubResMessages.get(2).setPriority(0);
                diskManageSubResMessages.get(3).setVideoUse(0);
                diskManageSubResMessages.get(3).setPriority(0);
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                // With no query reply yet there is nothing to save, so the tap is ignored.
                if (diskManageSubResMessages.size() == 0){
                    return;
                }
                List<Integer> cmdList = new ArrayList<>();
                cmdList.add(iBusinessProtocol.PARAM_DISK_MANAGE_SETTING);//硬盘管理

                DiskManageReqMessage diskManageReqMessage = new DiskManageReqMessage();
                List<DiskManageSubReqMessage> diskManageSubReqMessages = new ArrayList<>();
                // Exactly four entries are copied, in disk order, taking only use and priority.
                // The reply must therefore hold at least four disks.
                for (int i = 0; i < 4 ; i++) {
                    DiskManageSubReqMessage diskManageSubReqMessage = new DiskManageSubReqMessage();
                    diskManageSubReqMessage.setVideoUse(diskManageSubResMessages.get(i).getVideoUse());
                    diskManageSubReqMessage.setPriority(diskManageSubResMessages.get(i).getPriority());
                    diskManageSubReqMessages.add(diskManageSubReqMessage);
                }
                diskManageReqMessage.setDiskManageSubReqMessages(diskManageSubReqMessages);
                // A new serial number is stored before sending, so receiveEvent can match the
                // reply to this request.
                serialNo = SerialNoGenerator.generator();
                try {
                    showLoading(getString(R.string.str_saveing));
                    BusinessRequestHelper.setSettingParam(cmdList, diskManageReqMessage,serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This parameter hides the position field. The disk index is read below as this.position.
        if (position == 0){
            List<SelectSettingListBeans> selectSettingListBeans = new ArrayList<>();
            // Builds the mode options from models and marks modelPosition. When it is -1, no
            // option is marked.
            for (int i = 0; i < models.length ; i++) {
                if (i == modelPosition){
                    selectSettingListBeans.add(new SelectSettingListBeans(models[i],true));
                }else {
                    selectSettingListBeans.add(new SelectSettingListBeans(models[i],false));
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.str_model_select));
            bundle.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
            bundle.putBoolean("isMultiple",false);
            // Each row opens the picker with its own request code, which onActivityResult uses to
            // route the answer. isMultiple false means a single choice.
            openActivityForResult(SelectSettingActivity.class, bundle,1001);
        }else if (position == 1){
            List<SelectSettingListBeans> selectSettingListBeans = new ArrayList<>();
            for (int i = 0; i < types.length ; i++) {
                // The current disk is preselected, so the picker opens on the disk being shown.
                if (i == this.position){
                    selectSettingListBeans.add(new SelectSettingListBeans(types[i],true));
                }else {
                    selectSettingListBeans.add(new SelectSettingListBeans(types[i],false));
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.str_disk_name));
            bundle.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
            bundle.putBoolean("isMultiple",false);
            openActivityForResult(SelectSettingActivity.class, bundle,1002);

        }else if (position == 2){
            List<SelectSettingListBeans> selectSettingListBeans = new ArrayList<>();
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_not),false));
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_main_steam_viedo),false));
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_sub_steam_viedo),false));
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_alarm_video),false));
            // The current choice is found by comparing the row's displayed text with each option's
            // text. Before the query reply the row is empty, so nothing is marked.
            if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_not))){
                selectSettingListBeans.get(0).setSelect(true);
            }
            if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_main_steam_viedo))){
                selectSettingListBeans.get(1).setSelect(true);
            }
            if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_sub_steam_viedo))){
                selectSettingListBeans.get(2).setSelect(true);
            }
            if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_alarm_video))){
                selectSettingListBeans.get(3).setSelect(true);
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.str_use));
            bundle.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
            bundle.putBoolean("isMultiple",false);
            openActivityForResult(SelectSettingActivity.class, bundle,1003);
        }else if (position == 3){
            List<SelectSettingListBeans> selectSettingListBeans = new ArrayList<>();
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_high),false));
            selectSettingListBeans.add(new SelectSettingListBeans(getString(R.string.str_low),false));
            if (otherSettingListBeans.get(3).getValue().equals(getString(R.string.str_high))){
                selectSettingListBeans.get(0).setSelect(true);
            }
            if (otherSettingListBeans.get(3).getValue().equals(getString(R.string.str_low))){
                selectSettingListBeans.get(1).setSelect(true);
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.str_priority));
            bundle.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans));
            bundle.putBoolean("isMultiple",false);
            openActivityForResult(SelectSettingActivity.class, bundle,1004);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no intent, such as a cancelled picker, are ignored. So is any result before
        // the query reply. Each case reads only the first element of "value" and "valueKey".
        if (data != null && diskManageSubResMessages.size() != 0){
            switch (requestCode){
                case 1001:
                    otherSettingListBeans.get(0).setValue(data.getStringArrayListExtra("value").get(0));
                    // valueKey is the chosen index into models, so 0 applies the HDD preset and 1
                    // the SD preset.
                    modelPosition = data.getIntegerArrayListExtra("valueKey").get(0);
                    selectModel(modelPosition);
                    break;
                case 1002:
                    otherSettingListBeans.get(1).setValue(data.getStringArrayListExtra("value").get(0));
                    // The chosen index becomes the current disk, and the rows are refilled from
                    // its stored values. For example, picking DISK4 sets position to 3 and shows
                    // entry 3's use and priority.
                    position = data.getIntegerArrayListExtra("valueKey").get(0);
                    int videoUse = diskManageSubResMessages.get(position).getVideoUse();
                    if (videoUse == 0){
                        otherSettingListBeans.get(2).setValue(getString(R.string.str_not));
                    }else if (videoUse == 1){
                        otherSettingListBeans.get(2).setValue(getString(R.string.str_main_steam_viedo));
                    }else if (videoUse == 2){
                        otherSettingListBeans.get(2).setValue(getString(R.string.str_sub_steam_viedo));
                    }else {
                        otherSettingListBeans.get(2).setValue(getString(R.string.str_alarm_video));
                    }

                    int priority = diskManageSubResMessages.get(position).getPriority();
                    if (priority == 0){
                        otherSettingListBeans.get(3).setValue(getString(R.string.str_high));
                    }else {
                        otherSettingListBeans.get(3).setValue(getString(R.string.str_low));
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1003:
                    // Maps the chosen text back to a code: none 0, main stream 1, sub stream 2,
                    // and any other text 3. Only the disk at position changes.
                    String viedoTypeName = data.getStringArrayListExtra("value").get(0);
                    otherSettingListBeans.get(2).setValue(viedoTypeName);
                    if (viedoTypeName.equals(getString(R.string.str_not))){
                        diskManageSubResMessages.get(position).setVideoUse(0);
                    }else if (viedoTypeName.equals(getString(R.string.str_main_steam_viedo))){
                        diskManageSubResMessages.get(position).setVideoUse(1);
                    }else if (viedoTypeName.equals(getString(R.string.str_sub_steam_viedo))){
                        diskManageSubResMessages.get(position).setVideoUse(2);
                    }else{
                        diskManageSubResMessages.get(position).setVideoUse(3);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1004:
                    // High stores priority 0 and any other choice stores 1, the reverse of the
                    // mapping used for display.
                    String priName = data.getStringArrayListExtra("value").get(0);
                    otherSettingListBeans.get(3).setValue(priName);
                    if (priName.equals(getString(R.string.str_high))){
                        diskManageSubResMessages.get(position).setPriority(0);
                    }else{
                        diskManageSubResMessages.get(position).setPriority(1);
                    }
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
            }
        }
    }
}
