/*
 * Shows and edits a device's central-platform settings for one of eight platform slots, then sends
 * them back. On create it shows a loading dialog and queries a table of platform types and names.
 * When that reply arrives as an event, it queries the slot list, and that second reply fills the
 * eight summary labels and the eight detail rows from slot 1. Tapping a row opens a select or
 * text-entry screen, and onActivityResult writes the returned value into the row and into the
 * cached slot at the selected slot number. Save sends every cached slot and eight
 * attachment-upload switches, tagged with a fresh serial number that the reply must match.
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
import com.teldatro.app.businessing.message.request.CentralPlatformReqMessage;
import com.teldatro.app.businessing.message.request.CentralPlatformSubReqMessage;
import com.teldatro.app.businessing.message.response.CentralPlatformConfigResMessage;
import com.teldatro.app.businessing.message.response.CentralPlatformConfigSubResMessage;
import com.teldatro.app.businessing.message.response.CentralPlatformResMessage;
import com.teldatro.app.businessing.message.response.CentralPlatformSubResMessage;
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

public class NetworkCentralPlatformSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Package-private so the generated view binder in this package can assign it. The binder's
     * unbind sets it back to null.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;
    /**
     * Summary labels for slots 1 to 8. When the slot reply arrives, label n shows the name for the
     * server type of slot index n-1.
     */
    TextView tvPlatformName1;
    TextView tvPlatformName2;
    TextView tvPlatformName3;
    TextView tvPlatformName4;
    TextView tvPlatformName5;
    TextView tvPlatformName6;
    TextView tvPlatformName7;
    TextView tvPlatformName8;
    LinearLayout layoutPlatform;

    private OtherSettingListAdapter otherSettingListAdapter;

    /**
     * The eight detail rows, in a fixed order: platform number, connection switch, server type,
     * main address, main port, sub address, sub port and attachment upload. Every handler reaches
     * them by index 0 to 7, so adding or moving a row shifts all of those indices.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();

    /**
     * Slots from the latest platform reply. Edits are written into the entry at index platform
     * number minus one, and save copies the whole list, edited or not.
     */
    private List<CentralPlatformSubResMessage> centralPlatformSubResMessageList = new ArrayList<>();

    /**
     * Whole slot reply. It stays null until the first reply arrives, and save does nothing while
     * it is null. Its attachment-upload list is changed in place by the 1008 result.
     */
    private CentralPlatformResMessage centralPlatformResMessage;

    /**
     * Type-to-name table from the config reply. It turns a slot's numeric server type into a
     * display name, and the 1003 result uses it to turn a chosen name back into a type.
     */
    private List<CentralPlatformConfigSubResMessage> centralPlatformConfigSubResMessageList = new ArrayList<>();

    /**
     * Most recent loading dialog. Each showLoading call replaces it, and the reply handlers
     * dismiss only this one.
     */
    private Dialog dialog;

    /**
     * Serial number of the last save request. Universal replies carrying any other number are
     * dismissed without a toast.
     */
    private int serialNo;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        // Only the type table is requested here. The slot query is sent when the table's reply
        // arrives, so names are known before the labels are filled.
        List<Integer> list = new ArrayList<>();
        list.add(iBusinessProtocol.PARAM_CENTRAL_PLATFORM_CONFIG);

        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(list);
            } catch (Exception e) {
                // An exception from the request is printed and otherwise ignored.
                e.printStackTrace();
            }
        });
    }

    /**
     * Sets up the title bar with a save action, attaches the adapter and seeds the rows and labels
     * with placeholder text until the slot reply arrives.
     */
    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_center_setting));
        layoutPlatform.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        // Empty values mark rows that are not yet loaded. Because row 0 starts empty, the
        // platform-number picker in onItemClick defaults to slot 1.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_platform_number), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_connection_switch), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_server_type), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_main_ip), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_main_port), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_sub_ip), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_sub_port), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_attachment_upload), ""));

        // Every label shows the "not" string until case 12 in receiveEvent replaces it with a
        // platform name.
        tvPlatformName1.setText(getString(R.string.str_not));
        tvPlatformName2.setText(getString(R.string.str_not));
        tvPlatformName3.setText(getString(R.string.str_not));
        tvPlatformName4.setText(getString(R.string.str_not));
        tvPlatformName5.setText(getString(R.string.str_not));
        tvPlatformName6.setText(getString(R.string.str_not));
        tvPlatformName7.setText(getString(R.string.str_not));
        tvPlatformName8.setText(getString(R.string.str_not));

        // Every later edit passes this same list to setNewData again, to redraw the rows after
        // setValue calls.
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);


    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Case 12 carries the slot reply. The config-update event carries the type table and sends
        // the slot query, and the universal response reports the save result. Other codes are
        // ignored.
        switch (event.getCode()) {
            case 12:
                // Replaces the cached reply and slot list, so any unsaved edits are dropped, and
                // resets the selection to slot 1 by writing "1" into row 0.
                centralPlatformResMessage = (CentralPlatformResMessage) event.getData();
                centralPlatformSubResMessageList = centralPlatformResMessage.getCentralPlatformSubResMessageList();
                otherSettingListBeans.get(0).setValue("1");

                // A switch value of 0 shows closed, and any other value shows open.
                if (centralPlatformSubResMessageList.get(0).getConnectionSwitch() == 0) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_close));
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_open));
                }

                int platformType = centralPlatformSubResMessageList.get(0).getServerType();

                // If several table entries share the type, the last match wins. If none match, row
                // 2 keeps its previous text.
                for (CentralPlatformConfigSubResMessage c : centralPlatformConfigSubResMessageList) {
                    if (c.getPlatformType() == platformType) {
                        otherSettingListBeans.get(2).setValue(c.getPlatformName());
                    }
                }

                otherSettingListBeans.get(3).setValue(centralPlatformSubResMessageList.get(0).getMainIp());
                // Ports are ints turned into text by concatenation, so a port of 8080 shows as
                // "8080".
                otherSettingListBeans.get(4).setValue(centralPlatformSubResMessageList.get(0).getMainPort() + "");
                otherSettingListBeans.get(5).setValue(centralPlatformSubResMessageList.get(0).getSubIp());
                otherSettingListBeans.get(6).setValue(centralPlatformSubResMessageList.get(0).getSubPort() + "");
                // Attachment upload shows open only when the list exists, is non-empty and its
                // first entry is non-zero. A missing or empty list shows closed.
                if (centralPlatformResMessage.getAttachmentUploadSwitchList() != null && centralPlatformResMessage.getAttachmentUploadSwitchList().size() != 0 &&
                        centralPlatformResMessage.getAttachmentUploadSwitchList().get(0) != 0) {
                    otherSettingListBeans.get(7).setValue(getString(R.string.str_gps_correction_open));
                } else {
                    otherSettingListBeans.get(7).setValue(getString(R.string.str_gps_correction_close));
                }


                otherSettingListAdapter.setNewData(otherSettingListBeans);

                // Indices 0 to 7 are read, so the reply has to carry at least eight slots. With
                // fewer, get throws IndexOutOfBoundsException before the dialog is dismissed.
                tvPlatformName1.setText(getPlatformName(centralPlatformSubResMessageList.get(0).getServerType()));
                tvPlatformName2.setText(getPlatformName(centralPlatformSubResMessageList.get(1).getServerType()));
                tvPlatformName3.setText(getPlatformName(centralPlatformSubResMessageList.get(2).getServerType()));
                tvPlatformName4.setText(getPlatformName(centralPlatformSubResMessageList.get(3).getServerType()));
                tvPlatformName5.setText(getPlatformName(centralPlatformSubResMessageList.get(4).getServerType()));
                tvPlatformName6.setText(getPlatformName(centralPlatformSubResMessageList.get(5).getServerType()));
                tvPlatformName7.setText(getPlatformName(centralPlatformSubResMessageList.get(6).getServerType()));
                tvPlatformName8.setText(getPlatformName(centralPlatformSubResMessageList.get(7).getServerType()));


                // The dialog shown in onCreate stays up through the type-table reply and is
                // dismissed only here, after the rows and labels are filled.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case EventCode.EVENT_UPDATA_PLATFORM_CONFIG:
                CentralPlatformConfigResMessage centralPlatformConfigResMessage = (CentralPlatformConfigResMessage) event.getData();
                centralPlatformConfigSubResMessageList = centralPlatformConfigResMessage.getCentralPlatformConfigSubResMessageList();

                // The slot query is sent only after the table is stored, so that case 12 can map
                // server types to names.
                List<Integer> list = new ArrayList<>();
                list.add(iBusinessProtocol.PARAM_CENTRAL_PLATFORM);
                runOnUiThread(() -> {
                    try {
                        BusinessRequestHelper.querySettingParam(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                break;
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // The dialog is dismissed for every universal reply, even one whose serial number
                // does not match the last save.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                if (serialNo == universalResMessage.getNo()) {
                    // A result of 0 counts as success, and any other value as failure.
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
     * Returns the name of the last table entry whose type equals the argument, or an empty string
     * when none does. For example, a type with no entry in the table leaves its label blank.
     */
    private String getPlatformName(int platformType) {
        String platformName = "";
        for (int i = 0; i < 8; i++) {
            for (CentralPlatformConfigSubResMessage c : centralPlatformConfigSubResMessageList) {
                if (c.getPlatformType() == platformType) {
                    platformName = c.getPlatformName();
                }
            }
        }
        return platformName;
    }

    /**
     * Each call builds and shows a new dialog and overwrites the field, so only the newest one can
     * be dismissed by receiveEvent.
     */
    private void showLoading(String hint) {
        dialog = new LoadingDialog.Builder(this)
                .setMessage(hint)
                .setCancelable(true)
                .setCancelOutside(false).create();
        dialog.show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                // Nothing is sent before the slot reply has arrived, since the request is built
                // entirely from it.
                if (centralPlatformResMessage == null) {
                    break;
                }
                List<Integer> idList = new ArrayList<>();
                idList.add(iBusinessProtocol.PARAM_CENTRAL_PLATFORM);

                CentralPlatformReqMessage centralPlatformReqMessage = new CentralPlatformReqMessage();
                // The top-level server type is copied from the reply unchanged. The user's
                // per-slot edits travel in the sub messages built below.
                centralPlatformReqMessage.setServerType(centralPlatformResMessage.getServerType());

                List<CentralPlatformSubReqMessage> subReqMessageList = new ArrayList<>();
                // Every cached slot is copied field by field, including slots never opened on this
                // screen, so the device receives the full list with the edits applied.
                for (CentralPlatformSubResMessage c : centralPlatformSubResMessageList) {
                    CentralPlatformSubReqMessage centralPlatformSubReqMessage = new CentralPlatformSubReqMessage();
                    centralPlatformSubReqMessage.setConnectionSwitch(c.getConnectionSwitch());
                    centralPlatformSubReqMessage.setServerType(c.getServerType());
                    centralPlatformSubReqMessage.setMainIp(c.getMainIp());
                    centralPlatformSubReqMessage.setMainPort(c.getMainPort());
                    centralPlatformSubReqMessage.setSubIp(c.getSubIp());
                    centralPlatformSubReqMessage.setSubPort(c.getSubPort());
                    subReqMessageList.add(centralPlatformSubReqMessage);
                }
                centralPlatformReqMessage.setCentralPlatformSubReqMessageList(subReqMessageList);
                List<Integer> attachmentUploadSwitchList = new ArrayList<>();
                // Exactly eight switch values are sent. Entries the reply had are copied by
                // position, and missing ones are padded with 0, so a reply list of [1,0,1] goes
                // out as [1,0,1,0,0,0,0,0].
                for (int j = 0; j < 8; j++) {
                    if (centralPlatformResMessage.getAttachmentUploadSwitchList() != null && centralPlatformResMessage.getAttachmentUploadSwitchList().size() > j) {
                        attachmentUploadSwitchList.add(centralPlatformResMessage.getAttachmentUploadSwitchList().get(j));
                    } else {
                        attachmentUploadSwitchList.add(0);
                    }

                }
                centralPlatformReqMessage.setAttachmentUploadSwitchList(attachmentUploadSwitchList);

                // The serial number is stored before the request goes out, so that the universal
                // reply handler can match it.
                serialNo = SerialNoGenerator.generator();
                try {
                    showLoading(getString(R.string.str_saveing));
                    BusinessRequestHelper.setSettingParam(idList, centralPlatformReqMessage, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                List<SelectSettingListBeans> platformNumList = new ArrayList<>();
                // The current slot defaults to 1 when row 0 is empty. Position is 0 in this case,
                // so get(position) reads the same row 0. Non-numeric text in row 0 would make
                // parseInt throw.
                int p = !otherSettingListBeans.get(0).getValue().equals("") ? Integer.parseInt(otherSettingListBeans.get(position).getValue()) : 1;

                // Offers slot numbers 1 to 8 with the current one preselected. For example, p=3
                // marks "3".
                for (int i = 1; i < 9; i++) {
                    if (i == p) {
                        platformNumList.add(new SelectSettingListBeans(i + "", true));
                    } else {
                        platformNumList.add(new SelectSettingListBeans(i + "", false));
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_platform_number));
                bundle.putSerializable("data", new SelectSettingListBeans(platformNumList));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1001);
                break;
            case 1:
                List<SelectSettingListBeans> connectionSwitchList = new ArrayList<>();
                // Lists open, then closed, and preselects whichever matches the row's current
                // text. Any other text, such as the initial empty value, leaves nothing selected.
                connectionSwitchList.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                connectionSwitchList.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    connectionSwitchList.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    connectionSwitchList.get(1).setSelect(true);
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_connection_switch));
                bundle.putSerializable("data", new SelectSettingListBeans(connectionSwitchList));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1002);
                break;
            case 2:
                // Offer platform types not used by any slot, plus the one currently shown
                List<SelectSettingListBeans> serverTypeList = new ArrayList<>();
                for (CentralPlatformConfigSubResMessage c : centralPlatformConfigSubResMessageList) {
                    // Membership is tested against all cached slots, including the one being
                    // edited.
                    boolean isExist = false;
                    for (CentralPlatformSubResMessage s : centralPlatformSubResMessageList) {
                        if (s.getServerType() == c.getPlatformType()) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        serverTypeList.add(new SelectSettingListBeans(c.getPlatformName(), false));
                        continue;
                    }
                    // The empty check stops a table entry with an empty name from matching a row
                    // that has not been loaded yet.
                    if (!otherSettingListBeans.get(2).getValue().equals("") && otherSettingListBeans.get(2).getValue().equals(c.getPlatformName())) {
                        serverTypeList.add(new SelectSettingListBeans(c.getPlatformName(),true));
                    }
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_server_type));
                bundle.putSerializable("data", new SelectSettingListBeans(serverTypeList));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1003);
                break;
            case 3:
                bundle = new Bundle();
                // Address rows pass TYPE_CLASS_TEXT with a 30-character limit. Port rows pass
                // TYPE_CLASS_NUMBER with a 6-character limit.
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle.putString("title", getString(R.string.str_main_ip));
                bundle.putInt("maxLen", 30);
                openActivityForResult(EnterSettingActivity.class, bundle, 1004);
                break;
            case 4:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_main_port));
                bundle.putInt("maxLen", 6);
                openActivityForResult(EnterSettingActivity.class, bundle, 1005);
                break;
            case 5:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle.putString("title", getString(R.string.str_sub_ip));
                bundle.putInt("maxLen", 30);
                openActivityForResult(EnterSettingActivity.class, bundle, 1006);
                break;
            case 6:
                bundle = new Bundle();
                bundle.putInt("type", EnterSettingActivity.OTHER);
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER);
                bundle.putString("title", getString(R.string.str_sub_port));
                bundle.putInt("maxLen", 6);
                openActivityForResult(EnterSettingActivity.class, bundle, 1007);
                break;
            case 7:
                List<SelectSettingListBeans> attachmentUploadList = new ArrayList<>();
                // Uses the same open and closed strings as the connection switch, and the 1008
                // result compares against them to store 1 or 0.
                attachmentUploadList.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_open), false));
                attachmentUploadList.add(new SelectSettingListBeans(getString(R.string.str_gps_correction_close), false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_correction_open))) {
                    attachmentUploadList.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_gps_correction_close))) {
                    attachmentUploadList.get(1).setSelect(true);
                }
                bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_attachment_upload));
                bundle.putSerializable("data", new SelectSettingListBeans(attachmentUploadList));
                bundle.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle, 1008);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        ArrayList<String> list;
        switch (requestCode) {
            case 1001:
                list = data.getStringArrayListExtra("value");
                // Switching slots reloads every row from the cached slot p-1. For example,
                // choosing "4" shows slot index 3's switch, type, addresses and ports.
                int p = Integer.parseInt(list.get(0));
                otherSettingListBeans.get(0).setValue(p + "");
                int platformType = centralPlatformSubResMessageList.get(p - 1).getServerType();
                // Row 2 falls back to the "not" string when slot p-1's type has no name in the
                // table.
                otherSettingListBeans.get(2).setValue(getString(R.string.str_not));
                for (CentralPlatformConfigSubResMessage c : centralPlatformConfigSubResMessageList) {
                    if (c.getPlatformType() == platformType) {
                        otherSettingListBeans.get(2).setValue(c.getPlatformName());
                    }
                }
                // Only the entry at index p-1 is used to fill the rows. If the slot list is
                // shorter than p, the get above has already thrown.
                for (int i = 0; i < centralPlatformSubResMessageList.size(); i++) {
                    if (p - 1 == i) {
                        if (centralPlatformSubResMessageList.get(i).getConnectionSwitch() == 0) {
                            otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_close));
                        } else {
                            otherSettingListBeans.get(1).setValue(getString(R.string.str_gps_correction_open));
                        }

                        int platformType1 = centralPlatformSubResMessageList.get(i).getServerType();
                        for (CentralPlatformConfigSubResMessage c : centralPlatformConfigSubResMessageList) {
                            if (c.getPlatformType() == platformType1) {
                                otherSettingListBeans.get(2).setValue(c.getPlatformName());
                            }
                        }

                        otherSettingListBeans.get(3).setValue(centralPlatformSubResMessageList.get(i).getMainIp());
                        otherSettingListBeans.get(4).setValue(centralPlatformSubResMessageList.get(i).getMainPort() + "");
                        otherSettingListBeans.get(5).setValue(centralPlatformSubResMessageList.get(i).getSubIp());
                        otherSettingListBeans.get(6).setValue(centralPlatformSubResMessageList.get(i).getSubPort() + "");
                        // This reads the switch for slot p-1, whereas receiveEvent reads entry 0.
                        // A list with fewer than p entries shows closed.
                        if (centralPlatformResMessage.getAttachmentUploadSwitchList() != null && centralPlatformResMessage.getAttachmentUploadSwitchList().size() > p - 1 &&
                                centralPlatformResMessage.getAttachmentUploadSwitchList().get(p - 1) != 0) {
                            otherSettingListBeans.get(7).setValue(getString(R.string.str_gps_correction_open));
                        } else {
                            otherSettingListBeans.get(7).setValue(getString(R.string.str_gps_correction_close));
                        }
                    }
                }

                otherSettingListAdapter.setNewData(otherSettingListBeans);
                break;
            case 1002:
                list = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(1).setValue(list.get(0));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                // The row text is mapped back by comparing it with the open and closed strings,
                // giving 1 or 0. Text matching neither leaves the slot's switch unchanged.
                int num = Integer.parseInt(otherSettingListBeans.get(0).getValue());
                for (int i = 0; i < centralPlatformSubResMessageList.size(); i++) {
                    if (i == num - 1) {
                        if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_gps_correction_open))) {
                            centralPlatformSubResMessageList.get(i).setConnectionSwitch(1);
                        }
                        if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_gps_correction_close))) {
                            centralPlatformSubResMessageList.get(i).setConnectionSwitch(0);
                        }
                    }
                }
                break;
            case 1003:
                list = data.getStringArrayListExtra("value");
                String platFormName = list.get(0);
                otherSettingListBeans.get(2).setValue(list.get(0));
                int num1 = Integer.parseInt(otherSettingListBeans.get(0).getValue());

                otherSettingListAdapter.setNewData(otherSettingListBeans);
                for (int i = 0; i < centralPlatformSubResMessageList.size(); i++) {
                    if (i == num1 - 1) {
                        for (CentralPlatformConfigSubResMessage c : centralPlatformConfigSubResMessageList) {
                            // The chosen name is mapped back to a type by name. If two table
                            // entries share that name, the last entry's type is stored.
                            if (c.getPlatformName().equals(platFormName)) {
                                centralPlatformSubResMessageList.get(i).setServerType(c.getPlatformType());
                            }
                        }
                    }
                }
                break;
            case 1004:
                otherSettingListBeans.get(3).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                int num2 = Integer.parseInt(otherSettingListBeans.get(0).getValue());
                for (int i = 0; i < centralPlatformSubResMessageList.size(); i++) {
                    if (i == num2 - 1) {
                        centralPlatformSubResMessageList.get(i).setMainIp(data.getStringExtra("value"));
                    }
                }
                break;
            case 1005:
                otherSettingListBeans.get(4).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                int num3 = Integer.parseInt(otherSettingListBeans.get(0).getValue());
                for (int i = 0; i < centralPlatformSubResMessageList.size(); i++) {
                    if (i == num3 - 1) {
                        // The port text is parsed to an int here, and text that is not a whole
                        // number throws NumberFormatException.
                        centralPlatformSubResMessageList.get(i).setMainPort(Integer.parseInt(data.getStringExtra("value")));
                    }
                }
                break;
            case 1006:
                otherSettingListBeans.get(5).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                int num4 = Integer.parseInt(otherSettingListBeans.get(0).getValue());
                for (int i = 0; i < centralPlatformSubResMessageList.size(); i++) {
                    if (i == num4 - 1) {
                        centralPlatformSubResMessageList.get(i).setSubIp(data.getStringExtra("value"));
                    }
                }
                break;
            case 1007:
                otherSettingListBeans.get(6).setValue(data.getStringExtra("value"));
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                int num5 = Integer.parseInt(otherSettingListBeans.get(0).getValue());
                for (int i = 0; i < centralPlatformSubResMessageList.size(); i++) {
                    if (i == num5 - 1) {
                        centralPlatformSubResMessageList.get(i).setSubPort(Integer.parseInt(data.getStringExtra("value")));
                    }
                }
                break;
            case 1008:
                list = data.getStringArrayListExtra("value");
                otherSettingListBeans.get(7).setValue(list.get(0));
                otherSettingListAdapter.setNewData(otherSettingListBeans);

                int num6 = Integer.parseInt(otherSettingListBeans.get(0).getValue());
                // Unlike the other rows, this writes into the reply's own switch list in place. If
                // that list is missing or too short for the slot, only the row text changes, and
                // save then sends 0 for that slot.
                if (centralPlatformResMessage.getAttachmentUploadSwitchList() != null && centralPlatformResMessage.getAttachmentUploadSwitchList().size() > num6 - 1) {
                    if (otherSettingListBeans.get(7).getValue().equals(getString(R.string.str_gps_correction_open))) {
                        centralPlatformResMessage.getAttachmentUploadSwitchList().set(num6 - 1, 1);
                    } else {
                        centralPlatformResMessage.getAttachmentUploadSwitchList().set(num6 - 1, 0);
                    }
                }
                break;
            default:
                break;
        }
    }
}
