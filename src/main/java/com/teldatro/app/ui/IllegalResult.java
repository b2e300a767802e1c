/*
 * Queries traffic violations for a car passed in by intent and lists them, while saving the car to
 * a short history and, when none is stored yet, as the user's own car. initFromIntent reads plate,
 * city, engine and frame numbers plus a saved plate from extras name1 to name5, loads the cached
 * history, sets up the list and sends the query. notifyUpdateView handles the answer: it may send
 * the car to UpdateCarInfo, updates the history, fills the list or shows an empty or error
 * message, and stores counts for the saved plate. The 210202 answer copies the car fields into
 * shared preferences.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.adapter.ResultListAdapter;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.IllegalResultPresenter;
import com.lorvavio.common.model.CarInfo;
import com.lorvavio.common.model.CarInfoHistory;
import com.lorvavio.common.util.CacheManager;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetWzfromJHBean;
import com.lorvavio.common.webapi.bean.WzResultList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 违章查询结果
 */
@EActivity(R.layout.illegal_result)
public class IllegalResult extends AbsView<IllegalResultPresenter> implements UpdateListener, ApiListener {

    /**
     * Backs the adapter; rows are appended and the adapter notified, so this must stay the same
     * list instance.
     */
    private List<HashMap<String, Object>> records = new ArrayList<>();

    /**
     * savedPlate is compared with plateNumber to decide whether violation counts are stored in
     * preferences.
     */
    private String plateNumber, cityCode, engineNumber, frameNumber, savedPlate;

    private Intent intent;

    /**
     * Null when the cache holds no history; saveCarInfoHistory then creates one.
     */
    private CarInfoHistory carInfoHistory;

    private CacheManager cacheManager;

    private ResultListAdapter adapter = null;

    @ViewById
    ListView resultList;

    @ViewById
    TextView plateText,messageText;

    @ViewById
    RelativeLayout emptyLayout;

    @ViewById
    ImageView errorImage;

    @AfterViews
    void initFromIntent(){
        intent = this.getIntent();
        cacheManager = CacheManager.get(this);
        carInfoHistory = (CarInfoHistory) cacheManager.getAsObject("CARINFO_HISTORY");
        plateNumber = intent.getStringExtra("name1");
        cityCode = intent.getStringExtra("name2");
        engineNumber = intent.getStringExtra("name3");
        frameNumber = intent.getStringExtra("name4");
        savedPlate = intent.getStringExtra("name5");
        // A missing name1 extra leaves plateNumber null and makes toUpperCase throw.
        plateText.setText(plateNumber.toUpperCase());
        showProgressDialog(getString(R.string.common_receive_data));
        // The adapter must exist before the query goes out, since the answer appends to records
        // and notifies it.
        setupList();
        queryViolations();
    }

    private void setupList(){
        // Replaces the injected resultList with the view found under illegal_listview.
        resultList = (ListView) this.findViewById(R.id.illegal_listview);
        adapter = new ResultListAdapter(this, records, R.layout.illegalresult_listitem);
        resultList.setAdapter(adapter);
    }

    private void queryViolations() {
        // Only the query uses the upper-cased plate; history entries and preferences keep the
        // plate as entered.
        App.getApi().GetWzfromJH(this, cityCode, frameNumber, engineNumber, plateNumber.toUpperCase());
    }

    private void saveCarInfoHistory(){
        CarInfo carInfoItem = new CarInfo();
        carInfoItem.setFrameNumber(frameNumber);
        carInfoItem.setEngineNumber(engineNumber);
        carInfoItem.setPlateNumber(plateNumber);
        if (carInfoHistory != null) {
            // Collects the plates already in history so the new one can be checked for duplicates.
            String[] num = new String[carInfoHistory.getCarInfoList().size()];
            for (int i = 0; i < carInfoHistory.getCarInfoList().size(); i++) {
                num[i] = carInfoHistory.getCarInfoList().get(i).getPlateNumber();
            }

            ArrayList<CarInfo> infolist = carInfoHistory.getCarInfoList();
            // A plate is added only when it differs from the stored own-car plate and
            // UrlUtil.indexOf reports it absent with -1.
            if (!carInfoItem.getPlateNumber().equals(abSharedPreferences.getString("mycar_number", ""))&&UrlUtil.indexOf(num, carInfoItem.getPlateNumber())==-1) {
                infolist.add(carInfoItem);
            }
            // Trims from the front, so with five entries a sixth plate pushes out the oldest and
            // the list stays at five.
            if (infolist.size() > 5) {
                infolist.remove(0);
            }
            carInfoHistory.setCarInfoList(infolist);
            cacheManager.put("CARINFO_HISTORY", carInfoHistory, 86400000);
        } else {
            // With no history cached, one is created only for a plate other than the own car;
            // otherwise nothing is written.
            if(!carInfoItem.getPlateNumber().equals(abSharedPreferences.getString("mycar_number", ""))) {
                carInfoHistory = new CarInfoHistory();
                ArrayList<CarInfo> infolist = new ArrayList<CarInfo>();
                infolist.add(carInfoItem);
                carInfoHistory.setCarInfoList(infolist);
                cacheManager.put("CARINFO_HISTORY", carInfoHistory, 86400000);
            }
        }
    }

    @Click
    void onBackClicked(){
        finish();
    }

    /**
     * Does nothing; this screen reacts to answers only in notifyUpdateView.
     */
    @Override
    public void onUpdate(int requestCode, boolean succeed, int statusCode, int tag, Object... extras) {

    }

    @Override
    public void notifyUpdateView(int id, Object... result) {
        removeProgressDialog();
        // result[0] is the error text, empty on success; there is no try block here, so a wrong
        // type or missing element throws out of this method.
        String msg = (String) result[0];
        SharedPreferences.Editor editor = abSharedPreferences.edit();
        switch (id) {
            case 230001:
                if (msg.length() == 0) {
                    GetWzfromJHBean getWzfromJHBean = (GetWzfromJHBean) result[1];
                    // When no own car is stored yet the queried car is sent with dashes stripped
                    // from the plate; the mycar_ keys are written only in the 210202 branch below.
                    if (abSharedPreferences.getString("mycar_number", "").length() == 0) {
                        LogUtil.d("first save", cityCode+plateNumber.replace("-", "")+frameNumber+engineNumber);
                        App.getApi().UpdateCarInfo(this, cityCode, plateNumber.replace("-", ""), frameNumber, engineNumber, "");
                    }
                    // History is saved only for code "200"; then reason "no" shows the
                    // no-violation message, "yes" fills the list, and any other reason shows the
                    // maintenance message with the error image.
                    if (getWzfromJHBean.getResultcode().equals("200")) {
                        saveCarInfoHistory();
                        if (getWzfromJHBean.getReason().equals("no")) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            messageText.setText("恭喜您，没有查到任何违章，\n请继续保持哦!");
                            // Counts are stored only when the queried plate equals the saved one;
                            // here the total becomes 0.
                            if (plateNumber.equals(savedPlate)) {
                                editor.putInt("total_wz_count", 0);
                                editor.putBoolean("is_zero_count", true);
                                editor.commit();
                            }
                        } else if (getWzfromJHBean.getReason().equals("yes")) {
                            // Rows are appended to records, not replaced, before the adapter is
                            // told to redraw.
                            records.addAll(buildRecords(getWzfromJHBean));
                            adapter.notifyDataSetChanged();
                            if (plateNumber.equals(savedPlate)) {
                                editor = abSharedPreferences.edit();
                                editor.putInt("total_wz_count", getWzfromJHBean.getLists().size());
                                editor.putBoolean("is_zero_count", true);
                                editor.commit();
                                // The intent field is overwritten with a fixed broadcast action
                                // sent after the counts are committed.
                                intent = new Intent("com.besttone.car.intent.action.a900001");
                                sendBroadcast(intent);
                            }
                            // A "yes" reason with an empty list still shows the no-violation
                            // message.
                            if(getWzfromJHBean.getLists().size()==0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                messageText.setText("恭喜您，没有查到任何违章，\n请继续保持哦");
                            }
                            else {
                                emptyLayout.setVisibility(View.GONE);
                            }
                        } else {
                            errorImage.setBackgroundResource(R.drawable.illegal_error);
                            emptyLayout.setVisibility(View.VISIBLE);
                            messageText.setText("您好,你所查询的城市正在维护中");
                        }
                    } else {
                        errorImage.setBackgroundResource(R.drawable.illegal_error);
                        emptyLayout.setVisibility(View.VISIBLE);
                        // Code 206 asks the user to check the car data; 208 and every other code
                        // show the same maintenance text.
                        if(getWzfromJHBean.getResultcode().equals("206")){
                            messageText.setText("您输入的车辆信息有误\n请仔细核对后在查询");
                        }
                        else if(getWzfromJHBean.getResultcode().equals("208")){
                            messageText.setText("您好,你所查询的城市正在维护中\n请您耐心等待");
                        }
                        else{
                            messageText.setText("您好,你所查询的城市正在维护中\n请您耐心等待");
                        }
                    }
                } else {
                    showToast(msg);
                }
                break;
            case 210202:
                editor.putString("mycar_city", cityCode);
                // The plate is stored with dashes removed, so "A-123" is saved as "A123".
                editor.putString("mycar_number", plateNumber.replace("-", ""));
                editor.putString("mycar_chejia", frameNumber);
                editor.putString("mycar_fadongji", engineNumber);
                editor.commit();
                break;
        }
    }

    /**
     * Builds one map per violation with keys date, place, act, fee, point and status; a null or
     * empty fen gives an empty point, otherwise "3" becomes "3分", and handled "1" reads 已处理 while
     * any other value reads 未处理.
     */
    private List<HashMap<String, Object>> buildRecords(GetWzfromJHBean getWzfromJHBean){
        List<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();
        int unwaited = 0;

        for (int i = 0; i < getWzfromJHBean.getLists().size(); i++) {
            WzResultList wzResultList = getWzfromJHBean.getLists().get(i);
            HashMap<String, Object> record = new HashMap<String, Object>();
            record.put("date", wzResultList.getDate());
            record.put("place", wzResultList.getArea());
            record.put("act", wzResultList.getAct());
            record.put("fee", wzResultList.getMoney());
            if (wzResultList.getFen() == null || wzResultList.getFen().equals("")) {
                record.put("point", "");
            } else {
                record.put("point", wzResultList.getFen() + "分");
            }
            if (wzResultList.getHandled().equals("1")) {
                record.put("status", "已处理");
            } else {
                record.put("status", "未处理");
            }
            if (wzResultList.getHandled().equals("0")) {
                unwaited++;
            }
            records.add(record);
        }

        return records;
    }
}
