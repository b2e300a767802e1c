/*
 * Lists eight recorder channels, CH1 to CH8, with empty values. Tapping a row opens
 * RecordingMirroredStreamSubSettingActivity for that channel. The screen sends no device query
 * itself; the channel number in the bundle is the only data passed on. The left title button
 * closes the screen.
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

/**
 * 录像机镜像流
 */
public class RecordingMirroredStreamSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Set by the ViewBinder before initView runs.
     */
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    MaxHeightRecyclerView rvOtherSettingList;

    private OtherSettingListAdapter otherSettingListAdapter;
    /**
     * Holds one row per channel; the row index plus one is the channel number.
     */
    private List<OtherSettingListBean> otherSettingListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_other_settings_list;
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        // Only the left button is made visible here, and the right title gets no text.
        titleContext2.setText(getString(R.string.str_mirrored_stream));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvOtherSettingList.setLayoutManager(layoutManager);
        otherSettingListAdapter = new OtherSettingListAdapter();
        rvOtherSettingList.setAdapter(otherSettingListAdapter);
        otherSettingListBeans.clear();
        otherSettingListBeans.add(new OtherSettingListBean("CH1",""));
        otherSettingListBeans.add(new OtherSettingListBean("CH2",""));
        otherSettingListBeans.add(new OtherSettingListBean("CH3",""));
        otherSettingListBeans.add(new OtherSettingListBean("CH4",""));
        otherSettingListBeans.add(new OtherSettingListBean("CH5",""));
        otherSettingListBeans.add(new OtherSettingListBean("CH6",""));
        otherSettingListBeans.add(new OtherSettingListBean("CH7",""));
        otherSettingListBeans.add(new OtherSettingListBean("CH8",""));
        otherSettingListAdapter.setNewData(otherSettingListBeans);
        otherSettingListAdapter.setOnItemClickListener(this);
    }

    /**
     * Bound to the left title button only.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Channels are numbered from 1, so tapping the third row (position 2) passes channel 3
        // under the key "channel".
        bundle.putInt("channel",position + 1);
        openActivity(RecordingMirroredStreamSubSettingActivity.class,bundle);
    }
}
