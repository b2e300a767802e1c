/*
 * Shows alarm screenshots as fixed-size tiles. The constructor computes one tile size from the
 * screen width, and convert applies it to each row's container before Glide loads the image from
 * Api.URL_ALARM_PREFIX followed by the file's path.
 */
package com.teldatro.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.mvp.model.response.AlarmLogInfo;
import com.teldatro.app.utils.DensityUtils;

import java.util.ArrayList;

/**
 * 报警截图（单张）
 */
public class AlarmScreenshotListAdapter extends BaseQuickAdapter<AlarmLogInfo.AsAlarmFilesBean, BaseViewHolder> {

    private Context context;
    private int imageWidth;
    private int imageHeight;

    public AlarmScreenshotListAdapter(Context context) {
        super(R.layout.item_alarm_screenshot, new ArrayList<>());
        this.context = context;
        // Three tiles share the screen width less 20dp: with a 1080px screen and dp2px returning
        // 60, each tile is (1080 − 60) / 3 = 340px wide and 350px high.
        this.imageWidth = (int)((DensityUtils.screenWidth(context) - DensityUtils.dp2px(context, 20.0F)) / 3.0F);
        this.imageHeight = this.imageWidth + 10;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmLogInfo.AsAlarmFilesBean item) {
        ViewGroup.LayoutParams flParams = new ViewGroup.LayoutParams(imageWidth, imageHeight);
        helper.getView(R.id.item_layout_alarm_screenshot).setLayoutParams(flParams);
        ImageView imageView = (ImageView)helper.getView(R.id.item_alarm_screenshot);
        Glide.with(this.context).load(Api.URL_ALARM_PREFIX + item.getFilePath()).into(imageView);
    }
}
