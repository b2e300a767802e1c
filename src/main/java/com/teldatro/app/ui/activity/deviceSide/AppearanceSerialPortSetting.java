/*
 * Shows and edits a device's serial-port settings as six list rows: port, peripheral, data bit,
 * stop bit, check digit and baud rate. onCreate sends two setting queries, and the name reply and
 * the settings reply arrive as EventBus events in either order. Once both are present, setInfo
 * copies the settings into reqMessage and showInfo renders the port at serialPosition. Tapping a
 * row opens SelectSettingActivity, and onActivityResult writes the choice back into reqMessage and
 * re-renders. Save sends reqMessage with a fresh serial number, and the matching
 * UniversalResMessage reports the outcome.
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
import com.teldatro.app.businessing.message.request.SerialPortReqMessage;
import com.teldatro.app.businessing.message.request.SerialPortSubReqMessage;
import com.teldatro.app.businessing.message.response.SerialPortNameResMessage;
import com.teldatro.app.businessing.message.response.SerialPortNameSubResMessage;
import com.teldatro.app.businessing.message.response.SerialPortPeripheralsSubResMessage;
import com.teldatro.app.businessing.message.response.SerialPortSetResMessage;
import com.teldatro.app.businessing.message.response.SerialPortSubResMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.businessing.processor.iBusinessProtocol;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.mvp.model.SelectSettingListBeans;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.utils.LoadingDialog;
import com.teldatro.app.view.MaxHeightRecyclerView;
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppearanceSerialPortSetting extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;
    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Editable copy of the settings. Every row change mutates it, and save sends it as it stands.
     */
    private SerialPortReqMessage reqMessage = new SerialPortReqMessage();
    /**
     * Also supplies the peripheral list used by getPerName and getPerId. It is null until its
     * event arrives.
     */
    private SerialPortNameResMessage serialPortNameResMessage; //串口名称获取接口
    /**
     * Null until the settings reply arrives. setInfo runs only when both this and the name reply
     * are present.
     */
    private SerialPortSetResMessage serialPortSetResMessage; //串口设置查询
    /**
     * A new value is generated for each save, so the UniversalResMessage handler can ignore
     * replies to other requests.
     */
    private int serialNo; //下发设置序号
    /**
     * Index of the port on screen. It is used for both reqMessage's sub list and the name reply's
     * sub list, so the two are read in step.
     */
    private int serialPosition = 0;
    /**
     * Holds only the latest loading dialog, because showLoading overwrites it on each call.
     */
    private Dialog dialog;
    /**
     * Six fixed rows. Positions 0 to 5 are the onItemClick cases and the indices that showInfo
     * replaces.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();

    /**
     * Unregistering stops EventBus from delivering replies to a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration comes before the queries so that no reply is posted before this activity
        // subscribes. initView runs first so the six rows exist for showInfo's set calls.
        super.onCreate(savedInstanceState);
        final List<Integer> commandIdCollectionSource= new ArrayList<>();
        commandIdCollectionSource.add(iBusinessProtocol.PARAM_SERIAL_PORT_SETTING);
        final List<Integer> commandIdCollectionSource2= new ArrayList<>();
        commandIdCollectionSource2.add(iBusinessProtocol.PARAM_MAIN_SERIAL_PORT_SETTING);
        EventBus.getDefault().register(this);
        initView();
        runOnUiThread(() -> {
            try {
                showLoading(getString(R.string.str_loading));
                // The replies are handled by the SerialPortNameResMessage and
                // SerialPortSetResMessage handlers below.
                BusinessRequestHelper.querySettingParam(commandIdCollectionSource);
                BusinessRequestHelper.querySettingParam(commandIdCollectionSource2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Rows start with empty values. The adapter is given this same list object, which showInfo
     * later edits and pushes again.
     */
    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight2.setText(getString(R.string.str_save));
        titleContext2.setText(getString(R.string.str_serial_port_setting));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(layoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_serial_ports), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_peripheral), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_data_bit), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_stop_bit), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_check_digit), ""));
        otherSettingListBeans.add(new OtherSettingListBean(getString(R.string.str_baud_rate), ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    /**
     * The back key may cancel the dialog, but a touch outside it may not. Each call creates a new
     * dialog.
     */
    private void showLoading(String title) {
        dialog = new LoadingDialog.Builder(this)
                .setMessage(title)
                .setCancelable(true)
                .setCancelOutside(false).create();
        dialog.show();
    }


    /**
     * Maps a peripheral type, stored in a sub request's enable field, to its name by scanning the
     * name reply. The first match wins, and the result falls back to the "none" string when no
     * peripheral has that type.
     */
    private String getPerName(int id) {
        String name = getString(R.string.str_not);
        for (SerialPortPeripheralsSubResMessage subResMessage : serialPortNameResMessage.getSerialPortPeripheralsSubResMessageList()) {
            if (subResMessage.getSerialPortPeripheralsType() == id) {
                name = subResMessage.getSerialPortPeripheralsName();
                break;
            }
        }
        return name;
    }

    /**
     * Reverse of getPerName: returns the type of the first peripheral whose name equals s, or 0
     * when none matches, as with the "none" picker option.
     */
    private int getPerId(String s) {
        int i = 0;
        for (SerialPortPeripheralsSubResMessage subResMessage : serialPortNameResMessage.getSerialPortPeripheralsSubResMessageList()) {
            if (subResMessage.getSerialPortPeripheralsName().equals(s)) {
                i = subResMessage.getSerialPortPeripheralsType();
                break;
            }
        }
        return i;
    }
    /**
     * Turns the settings reply into the editable request, one sub request per reply entry. With a
     * port count of 0 nothing is copied and the rows stay blank.
     */
    private void setInfo() {
        if(serialPortSetResMessage.getSerialPortNum()>0){
            reqMessage.setSerialPortNum(serialPortSetResMessage.getSerialPortNum());
            List<SerialPortSubReqMessage> serialPortSubReqMessages=new ArrayList<>();
            for (SerialPortSubResMessage serialPortSubResMessage:serialPortSetResMessage.getSerialPortSubResMessageList()){
                SerialPortSubReqMessage serialPortSubReqMessage=new SerialPortSubReqMessage();
                serialPortSubReqMessage.setEnable(serialPortSubResMessage.getEnable());
                serialPortSubReqMessage.setDataBit(serialPortSubResMessage.getDataBit());
                serialPortSubReqMessage.setStopBit(serialPortSubResMessage.getStopBit());
                serialPortSubReqMessage.setCheckDigit(serialPortSubResMessage.getCheckDigit());
                serialPortSubReqMessage.setBaudRate(serialPortSubResMessage.getBaudRate());
                serialPortSubReqMessages.add(serialPortSubReqMessage);
            }
            reqMessage.setSerialPortSubReqMessageList(serialPortSubReqMessages);
            showInfo();
        }
    }
    /**
     * Renders the port at serialPosition from reqMessage rather than from the reply, so unsaved
     * edits show. Row 0 takes its name from the name reply at the same index.
     */
    private void showInfo() {
        SerialPortSubReqMessage serialPortSubResMessage=reqMessage.getSerialPortSubReqMessageList().get(serialPosition);
        SerialPortNameSubResMessage serialPortNameSubResMessage=serialPortNameResMessage.getSerialPortNameSubResMessageList().get(serialPosition);
        otherSettingListBeans.set(0, new OtherSettingListBean(getString(R.string.str_serial_ports), serialPortNameSubResMessage.getSerialPortName()));
        otherSettingListBeans.set(1, new OtherSettingListBean(getString(R.string.str_peripheral), getPerName(reqMessage.getSerialPortSubReqMessageList().get(serialPosition).getEnable())));
        otherSettingListBeans.set(2, new OtherSettingListBean(getString(R.string.str_data_bit), String.valueOf(serialPortSubResMessage.getDataBit())));
        // Stop-bit code to value: 0 gives 0.5, 1 gives 1.0, 2 gives 1.5 and 3 gives 2.0.
        // String.valueOf on a double yields "1.0" and "2.0", which is why onItemClick compares
        // against those strings.
        otherSettingListBeans.set(3, new OtherSettingListBean(getString(R.string.str_stop_bit), String.valueOf((serialPortSubResMessage.getStopBit()+1)*0.5)));
        String str_check_digit;
        // Code 0 means none, 1 means odd and any other value means even. These match the picker
        // indices 0, 1 and 2 that come back for request 1004.
        if(serialPortSubResMessage.getCheckDigit()==0){
            str_check_digit=getString(R.string.str_not);
        }else if(serialPortSubResMessage.getCheckDigit()==1){
            str_check_digit=getString(R.string.str_odd_number);
        }else{
            str_check_digit=getString(R.string.str_even_numbers);
        }
        otherSettingListBeans.set(4, new OtherSettingListBean(getString(R.string.str_check_digit), str_check_digit));

        String str_baud_rate;
        // Codes 1 to 6 map to 4800 through 115200, and any other code, 0 included, shows 2400.
        // Each code therefore equals its option's index in the baud-rate picker.
        switch (serialPortSubResMessage.getBaudRate()){
            case 1:
                str_baud_rate="4800";
            break;
            case 2:
                str_baud_rate="9600";
            break;
            case 3:
                str_baud_rate="19200";
            break;
            case 4:
                str_baud_rate="38400";
            break;
            case 5:
                str_baud_rate="57600";
            break;
            case 6:
                str_baud_rate="115200";
            break;
            default:
                str_baud_rate="2400";
                break;
        }
        otherSettingListBeans.set(5, new OtherSettingListBean(getString(R.string.str_baud_rate), str_baud_rate));
        // Pushed again after the set calls so the list redraws.
        otherSettingListAdapter.setNewData(otherSettingListBeans);
    }

    /**
     * Whichever of the two replies arrives second triggers setInfo. The first only stores its
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SerialPortNameResMessage serialPortNameResMessage) {
        this.serialPortNameResMessage=serialPortNameResMessage;
        if (serialPortSetResMessage != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            setInfo();
        }
    }

    /**
     * Mirror of the name handler: it stores the settings and goes on only if the names are already
     * in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SerialPortSetResMessage serialPortSetResMessage) {
        this.serialPortSetResMessage=serialPortSetResMessage;
        if (serialPortNameResMessage != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            setInfo();
        }
    }

    /**
     * 保存结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final UniversalResMessage universalResMessage) {
        // A reply whose number differs from the last save's serialNo is ignored and leaves the
        // dialog open. A result of 0 counts as success.
        if (serialNo == universalResMessage.getNo()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (universalResMessage.getResult() == 0) {
                toast(getString(R.string.str_save_success));
            } else {
                toast(getString(R.string.str_save_failure));
            }
        }
    }

    public void onViewClicked(View view) {
        // Until both replies are in with non-zero port counts, both title buttons do nothing, the
        // back arrow included.
        if (serialPortNameResMessage == null|| serialPortNameResMessage.getSerialPortNum2() == 0|| serialPortSetResMessage == null|| serialPortSetResMessage.getSerialPortNum() == 0) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_left2:
                finish();
                break;
            case R.id.title_right2:
                final List<Integer> commandIdCollectionSource = new ArrayList<>();
                commandIdCollectionSource.add(iBusinessProtocol.PARAM_MAIN_SERIAL_PORT_SETTING);
                serialNo= SerialNoGenerator.generator();
                try {
                    showLoading(getString(R.string.str_saveing));
                    // Only the main serial-port command id is sent, carrying the whole reqMessage,
                    // so edits to every port go together.
                    BusinessRequestHelper.setSettingParam(commandIdCollectionSource, reqMessage, serialNo);
                } catch (final Exception e) {
                    e.printStackTrace();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    toast(getString(R.string.str_save_failure));
                }
                break;
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // Each case uses the same readiness guard as the title buttons. It builds the options with
        // the current value marked and opens a single-choice picker. The request code, 1000 to
        // 1005, is what onActivityResult uses to pick the field.
        if (serialPortNameResMessage == null|| serialPortNameResMessage.getSerialPortNum2() == 0|| serialPortSetResMessage == null|| serialPortSetResMessage.getSerialPortNum() == 0) {
            return;
        }
        switch (position) {
            case 0:
                List<SelectSettingListBeans> ts0 = new ArrayList<>();
                // Options are the port names in reply order, so the returned index becomes the new
                // serialPosition directly.
                for (int i = 0; i < serialPortNameResMessage.getSerialPortNameSubResMessageList().size(); i++) {
                    ts0.add(new SelectSettingListBeans(serialPortNameResMessage.getSerialPortNameSubResMessageList().get(i).getSerialPortName(), i == serialPosition ?true:false));
                }
                Bundle extras0 = new Bundle();
                extras0.putString("title", getString(R.string.str_serial_ports));
                extras0.putSerializable("data", new SelectSettingListBeans(ts0));
                extras0.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, extras0, 1000);
                break;
            case 1:
                List<SelectSettingListBeans> ts = new ArrayList<>();
                // "None" comes first, then peripherals in reply order. The choice returns as a
                // name, which getPerId turns back into a type.
                ts.add(new SelectSettingListBeans(getString(R.string.str_not), getString(R.string.str_not).equals(otherSettingListBeans.get(1).getName())?true:false));
                for (int i = 0; i < serialPortNameResMessage.getSerialPortPeripheralsSubResMessageList().size(); i++) {
                    ts.add(new SelectSettingListBeans(serialPortNameResMessage.getSerialPortPeripheralsSubResMessageList().get(i).getSerialPortPeripheralsName(), serialPortNameResMessage.getSerialPortPeripheralsSubResMessageList().get(i).getSerialPortPeripheralsName().equals(otherSettingListBeans.get(1).getName())?true:false));
                }
                Bundle extras1 = new Bundle();
                extras1.putString("title", getString(R.string.str_peripheral));
                extras1.putSerializable("data", new SelectSettingListBeans(ts));
                extras1.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, extras1, 1001);
                break;
            case 2:
                List<SelectSettingListBeans> ts2 = new ArrayList<>();
                // The data-bit choice comes back as this text and is parsed with Integer.parseInt.
                ts2.add(new SelectSettingListBeans("7", "7".equals(otherSettingListBeans.get(2).getName())?true:false));
                ts2.add(new SelectSettingListBeans("8", "8".equals(otherSettingListBeans.get(2).getName())?true:false));
                ts2.add(new SelectSettingListBeans("9", "9".equals(otherSettingListBeans.get(2).getName())?true:false));
                Bundle extras2 = new Bundle();
                extras2.putString("title", getString(R.string.str_data_bit));
                extras2.putSerializable("data", new SelectSettingListBeans(ts2));
                extras2.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, extras2, 1002);
                break;
            case 3:
                List<SelectSettingListBeans> ts3 = new ArrayList<>();
                ts3.add(new SelectSettingListBeans("0.5", "0.5".equals(otherSettingListBeans.get(3).getValue())?true:false));
                // Labels read "1" and "2", but the comparisons use "1.0" and "2.0", the form that
                // showInfo writes.
                ts3.add(new SelectSettingListBeans("1", "1.0".equals(otherSettingListBeans.get(3).getValue())?true:false));
                ts3.add(new SelectSettingListBeans("1.5", "1.5".equals(otherSettingListBeans.get(3).getValue())?true:false));
                ts3.add(new SelectSettingListBeans("2", "2.0".equals(otherSettingListBeans.get(3).getValue())?true:false));
                Bundle extras3 = new Bundle();
                extras3.putString("title", getString(R.string.str_stop_bit));
                extras3.putSerializable("data", new SelectSettingListBeans(ts3));
                extras3.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, extras3, 1003);
                break;
            case 4:
                List<SelectSettingListBeans> ts4 = new ArrayList<>();
                // The order none, odd, even gives indices 0 to 2, which are stored directly as the
                // check-digit code.
                ts4.add(new SelectSettingListBeans(getString(R.string.str_not), otherSettingListBeans.get(4).getName().equals(getString(R.string.str_not)) ?true:false));
                ts4.add(new SelectSettingListBeans(getString(R.string.str_odd_number), otherSettingListBeans.get(4).getName().equals(getString(R.string.str_odd_number)) ?true:false));
                ts4.add(new SelectSettingListBeans(getString(R.string.str_even_numbers), otherSettingListBeans.get(4).getName().equals(getString(R.string.str_even_numbers)) ?true:false));
                Bundle extras4 = new Bundle();
                extras4.putString("title", getString(R.string.str_check_digit));
                extras4.putSerializable("data", new SelectSettingListBeans(ts4));
                extras4.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, extras4, 1004);
                break;
            case 5:
                List<SelectSettingListBeans> ts5 = new ArrayList<>();
                // The order 2400 to 115200 gives indices 0 to 6, the same codes that showInfo
                // decodes.
                ts5.add(new SelectSettingListBeans("2400",  otherSettingListBeans.get(5).getName().equals("2400") ?true:false));
                ts5.add(new SelectSettingListBeans("4800",  otherSettingListBeans.get(5).getName().equals("4800") ?true:false));
                ts5.add(new SelectSettingListBeans("9600",  otherSettingListBeans.get(5).getName().equals("9600") ?true:false));
                ts5.add(new SelectSettingListBeans("19200", otherSettingListBeans.get(5).getName().equals("19200")?true:false));
                ts5.add(new SelectSettingListBeans("38400", otherSettingListBeans.get(5).getName().equals("38400")?true:false));
                ts5.add(new SelectSettingListBeans("57600", otherSettingListBeans.get(5).getName().equals("57600")?true:false));
                ts5.add(new SelectSettingListBeans("115200", otherSettingListBeans.get(5).getName().equals("115200")?true:false));
                Bundle extras5 = new Bundle();
                extras5.putString("title", getString(R.string.str_baud_rate));
                extras5.putSerializable("data", new SelectSettingListBeans(ts5));
                extras5.putBoolean("isMultiple", false);
                openActivityForResult(SelectSettingActivity.class, extras5, 1005);
                break;
        }
    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Null data, as when the picker returns without a choice, changes nothing. Codes 1000,
        // 1004 and 1005 read the chosen index under valueKey, and 1001 to 1003 read the chosen
        // text under value. Each case then edits the sub request at serialPosition and re-renders.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1000:
                    serialPosition = data.getIntegerArrayListExtra("valueKey").get(0);
                    // Switching port only moves the index, so edits made to other ports stay in
                    // reqMessage.
                    showInfo();
                    break;
                case 1001:
                    // The peripheral type is stored in the enable field, and choosing "none" gives
                    // 0 from getPerId.
                    reqMessage.getSerialPortSubReqMessageList().get(serialPosition).setEnable(getPerId(data.getStringArrayListExtra("value").get(0)));
                    showInfo();
                    break;
                case 1002:
                    reqMessage.getSerialPortSubReqMessageList().get(serialPosition).setDataBit(Integer.parseInt(data.getStringArrayListExtra("value").get(0)));
                    showInfo();
                    break;
                case 1003:
                    // 停止位可为小数（0.5、1.5），需按小数解析
                    reqMessage.getSerialPortSubReqMessageList().get(serialPosition).setStopBit((int)(Double.parseDouble(data.getStringArrayListExtra("value").get(0))/0.5)-1);
                    showInfo();
                    break;
                case 1004:
                    reqMessage.getSerialPortSubReqMessageList().get(serialPosition).setCheckDigit(data.getIntegerArrayListExtra("valueKey").get(0));
                    showInfo();
                    break;
                case 1005:
                    reqMessage.getSerialPortSubReqMessageList().get(serialPosition).setBaudRate(data.getIntegerArrayListExtra("valueKey").get(0));
                    showInfo();
                    break;
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

}
