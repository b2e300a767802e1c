/*
 * Screen for placing a driver order. On start it fills the position field from an extra, fills the
 * phone field from the stored "mobile" preference, and shows the current minute as the pickup
 * time. The user can pick another time in a popup and set a driver count between 1 and 5. submit
 * validates the input and sends everything to the API with this activity as the listener.
 * notifyUpdateView closes the progress dialog and, when the return code is "1", finishes this
 * screen and starts DriverOrder_; otherwise it shows the server message or the error text.
 */
package com.teldatro.app.ui;

import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.listener.MessageListener;
import com.teldatro.app.presenter.ViewPresenter;
import com.teldatro.app.widget.TimePickerPopup;
import com.lorvavio.common.util.StringUtil;
import com.lorvavio.common.util.ValidateUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.CommonResponse;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import java.text.SimpleDateFormat;
import java.util.Date;

@EActivity(R.layout.driver_submit)
public class DriverSubmit extends AbsView<ViewPresenter> implements MessageListener,ApiListener {

    @ViewById(R.id.et_position)
    EditText positionEdit;

    @ViewById(R.id.et_person)
    EditText personEdit;

    @ViewById(R.id.et_phone)
    EditText phoneEdit;

    @ViewById(R.id.tv_time)
    TextView timeText;

    @ViewById(R.id.tv_drivernum)
    TextView driverNumText;

    @ViewById(R.id.pop_layout)
    LinearLayout popLayout;


    /**
     * Kept within 1..5 by the add and delete buttons, which write it into driverNumText; submit
     * reads the count back from that text view, not from this field.
     */
    private int driverNum=1;
    /**
     * Full display height, used only as the popup's vertical offset in showPopup.
     */
    private int screenHeight;
    private InputMethodManager inputMethodManager;

    /**
     * Extras default to empty strings; submit parses longitude and latitude with Double.valueOf,
     * so by then both must hold numeric text.
     */
    @Extra
    String latitude="";
    @Extra
    String longitude="";
    @Extra
    String city="";

    @Extra
    String position="";


    @AfterViews
    void init(){
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        inputMethodManager  = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
        popLayout=(LinearLayout)this.findViewById(R.id.pop_layout);

        positionEdit.setText(position);
        phoneEdit.setText(abSharedPreferences.getString("mobile", ""));
        // Formats the current time to the minute, then passes it through addHours with 0 hours,
        // which parses and reformats it with the same "yyyy-MM-dd HH:mm" pattern.
        String currentTime=new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        timeText.setText(addHours(currentTime,0));
    }


    @Click(R.id.btn_back)
    void goBack(){
        this.finish();
    }

    @Click(R.id.tv_time)
    void showPopup(){
        // Hides the soft keyboard first so it does not cover the time picker that opens at the
        // bottom of the screen.
        inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

        PopupWindow window=new TimePickerPopup(this,timeText,this).getPopupWindow();
        int []location=new int[2];
        popLayout.getLocationOnScreen(location);
        // Anchors the popup at the bottom centre of popLayout's window, with a y offset of minus
        // the screen height.
        window.showAtLocation(popLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,-screenHeight);
    }

    @Click(R.id.btn_add)
    void increaseDriverNum(){
        // Upper bound is 5: at 5 a tap changes neither the field nor the text.
        if(driverNum<5){
            driverNum++;
            driverNumText.setText(driverNum+"");
        }
    }

    @Click(R.id.btn_del)
    void decreaseDriverNum(){
        // Lower bound is 1, the same as the starting value.
        if(driverNum>1){
            driverNum--;
            driverNumText.setText(driverNum+"");
        }
    }

    @Click(R.id.btn_go)
    void submit(){
        // Checks run in order, phone number first and then the time; the first failure shows a
        // toast and returns before any progress dialog or API call.
        String mobile=phoneEdit.getText().toString().trim();
        if(!ValidateUtil.isMobileNo(mobile)){
            showToast("号码格式不正确");
            return;
        }

        String time=timeText.getText().toString();
        if(StringUtil.isEmpty(time)){
            showToast("请选择接车时间");
            return;
        }
        System.out.println(latitude+","+longitude);
        showProgressDialog(getString(R.string.common_receive_data));
        // Removes every "市" from the city name. Both the stored account mobile and the typed
        // contact mobile are sent. The coordinates are passed as longitude first, then latitude.
        App.getApi().SubmitDriverOrder(this,
                city.replace("市", ""),abSharedPreferences.getString("mobile", ""), position,
                time, "", mobile, getString(R.string.app_name),Double.valueOf(longitude),Double.valueOf(latitude),
                Integer.valueOf(driverNumText.getText().toString()));
    }


    @Override
    public void notifyUpdateView(int taskId, Object... data) {
        // The progress dialog is removed for every task id, before the switch looks at the id.
        removeProgressDialog();
        switch (taskId) {
            case 900007:
                // data[0] holds the error text, and empty means success; only then is data[1] read
                // as the CommonResponse. A null response shows nothing.
                String taskError = (String) data[0];
                if (StringUtil.isEmpty(taskError)) {
                    CommonResponse result=(CommonResponse)data[1];
                    if(result!=null){
                        if(result.getRetcode().equals("1")){
                            showToast("下单成功");
                            // finish only marks this activity to close, so it can still start
                            // DriverOrder_ from its own context afterwards.
                            this.finish();
                            DriverOrder_.intent(this).start();
                        }else{
                            showToast(result.getMessage());
                        }
                    }
                } else {
                    showToast(taskError);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onMessage(String action) {

    }

    /**
     * Parses date with the minute pattern, adds hour × 3,600,000 ms and formats the result again.
     * For example, 10:30 with hour 2 gives 12:30, and 23:30 with hour 1 moves to 00:30 of the next
     * day.
     */
    public static String addHours(String date,int hour){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date mDate = null;
        try {
            mDate = dateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long Time = (mDate.getTime()+hour*60*60*1000);
        Date d = new Date(Time);
        return dateFormat.format(d);
    }


}
