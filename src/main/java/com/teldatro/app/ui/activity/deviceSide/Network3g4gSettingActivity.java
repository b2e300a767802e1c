/*
 * Shows and edits a device's 3G/4G dial settings as a ten-row list. onCreate builds the rows and
 * sends a query. receiveEvent turns the reply's numeric codes into localized labels. Tapping a row
 * opens a selection or text-entry screen, and onActivityResult writes its result back into that
 * row. The right title button turns the labels back into codes and sends them with a fresh serial
 * number, and the matching universal response shows the save result. Every step addresses rows by
 * fixed index, so the row order set in initView is shared state for all of them.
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
import com.teldatro.app.businessing.message.request.Net3g4gSettingReqMessage;
import com.teldatro.app.businessing.message.response.Net3g4gSettingResMessage;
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
 * The activity is its own item click listener, so onItemClick receives taps on any row and
 * switches on the row position.
 */
public class Network3g4gSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by the generated view binder; null before bind and again after unbind.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Row index carries the meaning: 0 enable, 1 private-network dialing, 2 type, 3 authentication
     * mode, 4 access point, 5 center number, 6 SMS center, 7 username, 8 password, 9 search mode.
     * The adapter is handed this same list on every refresh.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();
    /**
     * Serial number of the latest save request. A universal response produces a toast only when
     * its number equals this one. It is 0 until the first save.
     */
    private int serialNo;
    /**
     * Latest loading dialog. showLoading overwrites it, so later dismiss calls reach only the most
     * recent dialog.
     */
    private Dialog dialog;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutResource() {
        // The layout must hold the four ids that the view binder looks up.
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rows must exist before the query goes out, because the reply handler writes into
        // them by index.
        initView();
        List<Integer> integerList = new ArrayList<>();
        // Only the 3G/4G setting parameter is requested. Save sends the same one-item list.
        integerList.add(iBusinessProtocol.PARAM_3G_4G_SETTING);
        // onCreate already runs on the UI thread, so runOnUiThread executes this block at once. A
        // thrown exception is only printed.
        runOnUiThread(() -> {
            try {
                // The dialog shown here is dismissed in receiveEvent when the settings reply
                // arrives.
                showLoading(getString(R.string.str_loading));
                BusinessRequestHelper.querySettingParam(integerList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sets up the title bar and list and fills the fixed ten rows, each with an empty value.
     */
    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_3g_4g_setting));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(linearLayoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        // Clearing first keeps exactly ten rows in the order that every index lookup in this class
        // assumes. Values stay empty until the device reply fills them.
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_enable), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_whether_private_network_dial), ""));//是否通过专网拨号
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_type), ""));//业务类型
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_authentication_mode), ""));//鉴权方式
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_access_point), ""));//接入点
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_center_no), ""));//中心号码
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_sms_center), ""));//短信中心
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_username2), ""));//用户名
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_password), ""));//密码
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_search_mode), ""));//搜网模式

        otherSettingListAdapter.setNewData(otherSettingListBeans);
        // Taps on rows go to onItemClick below.
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void receiveEvent(Event event) {
        // Handles two events: the settings reply and the universal response to a save.
        switch (event.getCode()) {
            // Event 12 carries the settings reply, as the cast shows. Each numeric field becomes
            // the same localized label that onViewClicked later compares against to rebuild the
            // code, so labels and codes must stay in step across both methods.
            case 12:
                Net3g4gSettingResMessage net3g4gSettingResMessage = (Net3g4gSettingResMessage) event.getData();
                // 0 shows dial off. Any other value shows dial on and is saved back as 1.
                if (net3g4gSettingResMessage.getEnable() == 0) {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_dial_off));//拨号关闭
                } else {
                    otherSettingListBeans.get(0).setValue(getString(R.string.str_dial_on));//拨号打开
                }
                // 0 shows no and any other value shows yes. The yes label is saved as 1.
                if (net3g4gSettingResMessage.getPrivateNetworkDialing() == 0) {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_no2));//否
                } else {
                    otherSettingListBeans.get(1).setValue(getString(R.string.str_yes));//是
                }
                // Codes 0 to 5 each get their own label. For example, type 3 shows str_tddlte, and
                // saving maps that label back to 3.
                if (net3g4gSettingResMessage.getType() == 0) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_wcdma));//WCDMA
                } else if (net3g4gSettingResMessage.getType() == 1) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_evdo));//EVDO
                } else if (net3g4gSettingResMessage.getType() == 2) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_td_scdma));//TD_SCDMA
                } else if (net3g4gSettingResMessage.getType() == 3) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_tddlte));//TDDLTE
                } else if (net3g4gSettingResMessage.getType() == 4) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_fddlte_w));
                } else if (net3g4gSettingResMessage.getType() == 5) {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_fddlte_c));
                } else {
                    otherSettingListBeans.get(2).setValue(getString(R.string.str_evdo_t));
                }
                // 0 shows CHAP and anything else PAP. Saving maps PAP to 1.
                if (net3g4gSettingResMessage.getAuthenticationMode() == 0) {
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_chap));//CHAP
                } else {
                    otherSettingListBeans.get(3).setValue(getString(R.string.str_pap));//PAP
                }
                // Access point, center number, SMS center, username and password are copied as
                // received and sent back unchanged unless the user edits them.
                otherSettingListBeans.get(4).setValue(net3g4gSettingResMessage.getAp());
                otherSettingListBeans.get(5).setValue(net3g4gSettingResMessage.getCenterNumber());
                otherSettingListBeans.get(6).setValue(net3g4gSettingResMessage.getSmsCenter());
                otherSettingListBeans.get(7).setValue(net3g4gSettingResMessage.getUsername());
                otherSettingListBeans.get(8).setValue(net3g4gSettingResMessage.getPassword());
                // 0 shows automatic and anything else 4G.
                if (net3g4gSettingResMessage.getSearchMode() == 0) {
                    otherSettingListBeans.get(9).setValue(getString(R.string.str_automatic));//自动
                } else {
                    otherSettingListBeans.get(9).setValue(getString(R.string.str_4g));//4G
                }

                // Passing the list again refreshes the display after the in-place edits above.
                otherSettingListAdapter.setNewData(otherSettingListBeans);
                // dialog is null if showLoading has never run.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;

            // Reply to a save request.
            case EventCode.EVENT_UNIVERSAL_RESPONSE_SERVICE:
                // The dialog is dismissed before the serial check, so any universal response
                // closes it, including one for a different request.
                if (dialog != null) {
                    dialog.dismiss();
                }
                UniversalResMessage universalResMessage = (UniversalResMessage) event.getData();
                // Responses for other requests produce no toast.
                if (serialNo == universalResMessage.getNo()) {
                    // A result of 0 means success. Any other value shows the failure message.
                    if (universalResMessage.getResult() == 0) {
                        toast(getString(R.string.str_save_success));//保存成功
                    } else {
                        toast(getString(R.string.str_save_failure));//保存失败
                    }
                }
                break;
        }
    }

    //显示加载框
    private void showLoading(String Message) {
        // Each call builds and shows a new dialog and stores it in the field.
        dialog = new LoadingDialog.Builder(this)
                .setMessage(Message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();

        dialog.show();
    }

    /**
     * Called from the view binder's click listeners for the two title views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Left title view closes the screen without saving.
            case R.id.title_left2:
                finish();
                break;
            // Right title view saves: it rebuilds the request from the displayed labels.
            case R.id.title_right2:
                List<Integer> integerList = new ArrayList<>();
                integerList.add(iBusinessProtocol.PARAM_3G_4G_SETTING);
                Net3g4gSettingReqMessage net3g4gSettingReqMessage = new Net3g4gSettingReqMessage();

                // Only an exact match to the dial-off label gives 0. Any other text, including the
                // empty value shown before the reply arrives, gives 1.
                if (otherSettingListBeans.get(0).getValue().equals(getString(R.string.str_dial_off))) {
                    net3g4gSettingReqMessage.setEnable(0);
                } else {
                    net3g4gSettingReqMessage.setEnable(1);
                }
                // Only the no label gives 0. Anything else, including empty, gives 1.
                if (otherSettingListBeans.get(1).getValue().equals(getString(R.string.str_no2))) {
                    net3g4gSettingReqMessage.setPrivateNetworkDialing(0);
                } else {
                    net3g4gSettingReqMessage.setPrivateNetworkDialing(1);
                }
                // Reverse of the type mapping in receiveEvent. For example, a row showing
                // str_fddlte_c is sent as 5.
                if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_wcdma))) {
                    net3g4gSettingReqMessage.setType(0);
                } else if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_evdo))) {
                    net3g4gSettingReqMessage.setType(1);
                } else if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_td_scdma))) {
                    net3g4gSettingReqMessage.setType(2);
                } else if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_tddlte))) {
                    net3g4gSettingReqMessage.setType(3);
                } else if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_fddlte_w))) {
                    net3g4gSettingReqMessage.setType(4);
                } else if (otherSettingListBeans.get(2).getValue().equals(getString(R.string.str_fddlte_c))) {
                    net3g4gSettingReqMessage.setType(5);
                } else {
                    net3g4gSettingReqMessage.setType(6);
                }
                // Only the CHAP label gives 0. Anything else gives 1.
                if (otherSettingListBeans.get(3).getValue().equals(getString(R.string.str_chap))) {
                    net3g4gSettingReqMessage.setAuthenticationMode(0);
                } else {
                    net3g4gSettingReqMessage.setAuthenticationMode(1);
                }
                // Text rows are sent as they are, with empty strings for fields never filled.
                net3g4gSettingReqMessage.setAp(otherSettingListBeans.get(4).getValue());
                net3g4gSettingReqMessage.setCenterNumber(otherSettingListBeans.get(5).getValue());
                net3g4gSettingReqMessage.setSmsCenter(otherSettingListBeans.get(6).getValue());
                net3g4gSettingReqMessage.setUsername(otherSettingListBeans.get(7).getValue());
                net3g4gSettingReqMessage.setPassword(otherSettingListBeans.get(8).getValue());
                // Automatic gives 0. Any other text is first rewritten in the row to the 4G label
                // and then sent as 1, so the row agrees with the code sent.
                if (otherSettingListBeans.get(9).getValue().equals(getString(R.string.str_automatic))) {
                    net3g4gSettingReqMessage.setSearchMode(0);
                } else {
                    otherSettingListBeans.get(9).setValue(getString(R.string.str_4g));
                    net3g4gSettingReqMessage.setSearchMode(1);
                }

                // A new serial is taken before sending, so responses to earlier saves no longer
                // match in receiveEvent.
                serialNo = SerialNoGenerator.generator();
                // On an exception the trace is printed and the request is not sent.
                try {
                    showLoading(getString(R.string.str_saveing));//正在保存
                    BusinessRequestHelper.setSettingParam(integerList, net3g4gSettingReqMessage, serialNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Opens an editor screen for the tapped row. Each request code is 1000 plus the row position
     * plus 1, and onActivityResult maps it back to the same row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (position) {
            case 0:
                // Rows 0 to 3 and 9 offer a single-choice list. The option equal to the row's
                // current text is preselected. If the text matches none of them, for example the
                // empty value before the reply, none is preselected.
                List<SelectSettingListBeans> beansList = new ArrayList<>();
                beansList.add(new SelectSettingListBeans(getString(R.string.str_dial_off), false));//拨号关闭
                beansList.add(new SelectSettingListBeans(getString(R.string.str_dial_on), false));//拨号打开
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_dial_off))) {
                    beansList.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_dial_on))) {
                    beansList.get(1).setSelect(true);
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_enable));
                // The options travel wrapped in one SelectSettingListBeans under the key data,
                // together with the title and isMultiple set to false.
                bundle.putSerializable("data", new SelectSettingListBeans(beansList));
                bundle.putBoolean("isMultiple", false);
                // 1001 corresponds to row 0.
                openActivityForResult(SelectSettingActivity.class, bundle, 1001);
                break;
            case 1:
                List<SelectSettingListBeans> selectSettingListBeans1 = new ArrayList<>();
                selectSettingListBeans1.add(new SelectSettingListBeans(getString(R.string.str_yes), false));//是
                selectSettingListBeans1.add(new SelectSettingListBeans(getString(R.string.str_no2), false));//否
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_yes))) {
                    selectSettingListBeans1.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_no2))) {
                    selectSettingListBeans1.get(1).setSelect(true);
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", getString(R.string.str_whether_private_network_dial));//是否通过专网拨号
                bundle1.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans1));
                bundle1.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle1, 1002);
                break;
            // The seven options are the seven labels receiveEvent can show for the type, in code
            // order 0 to 6.
            case 2:
                List<SelectSettingListBeans> beansList2 = new ArrayList<>();
                beansList2.add(new SelectSettingListBeans(getString(R.string.str_wcdma), false));//WCDMA
                beansList2.add(new SelectSettingListBeans(getString(R.string.str_evdo), false));//EVDO
                beansList2.add(new SelectSettingListBeans(getString(R.string.str_td_scdma), false));//TD_SCDMA
                beansList2.add(new SelectSettingListBeans(getString(R.string.str_tddlte), false));//TDDLTE
                beansList2.add(new SelectSettingListBeans(getString(R.string.str_fddlte_w), false));
                beansList2.add(new SelectSettingListBeans(getString(R.string.str_fddlte_c), false));
                beansList2.add(new SelectSettingListBeans(getString(R.string.str_evdo_t), false));
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_wcdma))) {
                    beansList2.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_evdo))) {
                    beansList2.get(1).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_td_scdma))) {
                    beansList2.get(2).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_tddlte))) {
                    beansList2.get(3).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_fddlte_w))) {
                    beansList2.get(4).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_fddlte_c))) {
                    beansList2.get(5).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_evdo_t))) {
                    beansList2.get(6).setSelect(true);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", getString(R.string.str_type));//业务类型
                bundle2.putSerializable("data", new SelectSettingListBeans(beansList2));
                bundle2.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle2, 1003);
                break;
            case 3:
                List<SelectSettingListBeans> selectSettingListBeans2 = new ArrayList<>();
                selectSettingListBeans2.add(new SelectSettingListBeans(getString(R.string.str_chap), false));//CHAP
                selectSettingListBeans2.add(new SelectSettingListBeans(getString(R.string.str_pap), false));//PAP
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_chap))) {
                    selectSettingListBeans2.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_pap))) {
                    selectSettingListBeans2.get(1).setSelect(true);
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", getString(R.string.str_authentication_mode));//鉴权方式
                bundle3.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans2));
                bundle3.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, bundle3, 1004);
                break;
            // Rows 4 to 8 open a free-text entry screen with a text keyboard type, a title and a
            // maximum length of 25.
            case 4:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", EnterSettingActivity.OTHER);
                bundle4.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle4.putString("title", getString(R.string.str_access_point));//接入点
                bundle4.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle4, 1005);
                break;
            case 5:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("type", EnterSettingActivity.OTHER);
                bundle5.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle5.putString("title", getString(R.string.str_center_no));//中心号码
                bundle5.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle5, 1006);
                break;
            case 6:
                Bundle bundle6 = new Bundle();
                bundle6.putInt("type", EnterSettingActivity.OTHER);
                bundle6.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle6.putString("title", getString(R.string.str_sms_center));//短信中心
                bundle6.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle6, 1007);
                break;
            case 7:
                Bundle bundle7 = new Bundle();
                bundle7.putInt("type", EnterSettingActivity.OTHER);
                // Only the username and password entries pass isEmpty=true.
                bundle7.putBoolean("isEmpty", true);
                bundle7.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle7.putString("title", getString(R.string.str_username2));//用户名
                bundle7.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle7, 1008);
                break;
            case 8:
                Bundle bundle8 = new Bundle();
                bundle8.putInt("type", EnterSettingActivity.OTHER);
                bundle8.putBoolean("isEmpty", true);
                bundle8.putInt("enterType", InputType.TYPE_CLASS_TEXT);
                bundle8.putString("title", getString(R.string.str_password));//密码
                bundle8.putInt("maxLen", 25);
                openActivityForResult(EnterSettingActivity.class, bundle8, 1009);
                break;
            // Search mode offers only automatic and 4G, the two labels receiveEvent can show.
            case 9:
                List<SelectSettingListBeans> selectSettingListBeans3 = new ArrayList<>();
                selectSettingListBeans3.add(new SelectSettingListBeans(getString(R.string.str_automatic), false));//自动
                selectSettingListBeans3.add(new SelectSettingListBeans(getString(R.string.str_4g), false));//4G
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_automatic))) {
                    selectSettingListBeans3.get(0).setSelect(true);
                }
                if (otherSettingListBeans.get(position).getValue().equals(getString(R.string.str_4g))) {
                    selectSettingListBeans3.get(1).setSelect(true);
                }
                Bundle bundle9 = new Bundle();
                bundle9.putString("title", getString(R.string.str_search_mode));//搜网模式
                bundle9.putSerializable("data", new SelectSettingListBeans(selectSettingListBeans3));
                bundle9.putBoolean("isMultiple", false);
                // 1010 corresponds to row 9, the last one.
                openActivityForResult(SelectSettingActivity.class, bundle9, 1010);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned screen that sets no result data leaves every row unchanged.
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    // Selection screens return their choice as a string list under value. Since
                    // isMultiple was false, the first entry is taken as the row text.
                    ArrayList<String> stringArrayList1 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(0).setValue(stringArrayList1.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;

                case 1002:
                    ArrayList<String> stringArrayList2 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(1).setValue(stringArrayList2.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;

                case 1003:
                    ArrayList<String> stringArrayList3 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(2).setValue(stringArrayList3.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;

                case 1004:
                    ArrayList<String> stringArrayList4 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(3).setValue(stringArrayList4.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1005:
                    // Text-entry screens return a single string under value, which replaces the
                    // row text as returned.
                    String value = data.getStringExtra("value");
                    otherSettingListBeans.get(4).setValue(value);
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1006:
                    String value1 = data.getStringExtra("value");
                    otherSettingListBeans.get(5).setValue(value1);
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
                case 1007:
                    String value2 = data.getStringExtra("value");
                    otherSettingListBeans.get(6).setValue(value2);
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;

                case 1008:
                    String value3 = data.getStringExtra("value");
                    otherSettingListBeans.get(7).setValue(value3);
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;

                case 1009:
                    String value4 = data.getStringExtra("value");
                    otherSettingListBeans.get(8).setValue(value4);
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;

                // Search-mode choice, read from the returned string list like the other selection
                // rows.
                case 1010:
                    ArrayList<String> stringArrayList5 = data.getStringArrayListExtra("value");
                    otherSettingListBeans.get(9).setValue(stringArrayList5.get(0));
                    otherSettingListAdapter.setNewData(otherSettingListBeans);
                    break;
            }
        }
    }
}
