/*
 * Shows a list of recording sub-settings for one channel. initView reads the channel number from
 * the launch intent and titles the screen with it. It then fills a vertical RecyclerView through
 * OtherSettingListAdapter with six fixed rows. The view fields are set by the companion ViewBinder
 * and must be bound before initView runs. Row taps are routed to onItemClick, and the back button
 * to onViewClicked, which closes the screen.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.OtherSettingListBean;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.ui.adapter.OtherSettingListAdapter;
import com.teldatro.app.view.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecordingMirroredStreamSubSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Channel number from the launch intent. It stays 0 until initView reads it.
     */
    private int channel = 0;
    /**
     * Row data handed to the adapter by setNewData in initView.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        // The launching intent must carry an extras bundle, because getExtras() returns null
        // otherwise. A missing "channel" key yields 0, which gives the title "CH0".
        channel = getIntent().getExtras().getInt("channel");
        titleLeft2.setVisibility(View.VISIBLE);
        titleContext2.setText("CH"+channel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(layoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);

        // Clearing first means a repeated initView call replaces the six rows instead of appending
        // a second copy.
        otherSettingListBeans.clear();
        // The row labels are a selectable configuration, enable, resolution, frame rate, picture
        // quality and audio recording. Each row's second value starts empty.
        otherSettingListBeans.add(new OtherSettingListBean("供选择配置", ""));
        otherSettingListBeans.add(new OtherSettingListBean("使能", ""));
        otherSettingListBeans.add(new OtherSettingListBean("分辨率", ""));
        otherSettingListBeans.add(new OtherSettingListBean("帧率", ""));
        otherSettingListBeans.add(new OtherSettingListBean("画质", ""));
        otherSettingListBeans.add(new OtherSettingListBean("录音", ""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);

        otherSettingListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Bound to title_left2 by the ViewBinder. It takes no view argument because this screen has
     * only one clickable view; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
