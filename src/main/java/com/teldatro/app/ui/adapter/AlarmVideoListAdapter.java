/*
 * Shows one frame of each alarm video as its thumbnail. Every bind starts a MyTask, which off the
 * main thread reads a frame from the remote video with MediaMetadataRetriever and encodes it as
 * PNG bytes. Back on the main thread, Glide center-crops those bytes into the row's image view.
 * Nothing is kept between binds, so each bind reads a frame over the network again.
 */
package com.teldatro.app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.mvp.model.response.AlarmLogInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 报警视频（单个）
 */
public class AlarmVideoListAdapter extends BaseQuickAdapter<AlarmLogInfo.AsAlarmFilesBean, BaseViewHolder> {

    public AlarmVideoListAdapter(Context context) {
        super(R.layout.item_alarm_video, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmLogInfo.AsAlarmFilesBean item) {
        // Each background task gets its own holder so it can find the image view when it finishes.
        new MyTask(helper).execute(Api.URL_ALARM_PREFIX + item.getFilePath());
    }

    /**
     * Returns null when setDataSource or getFrameAtTime throws IllegalArgumentException; other
     * exceptions reach the task. The retriever is released on every path.
     */
    private Bitmap getNetVideoBitmap(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoUrl, new HashMap());
            return retriever.getFrameAtTime();
        }catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            // release() declares IOException from API 29 on
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }

        return null;
    }

    class MyTask extends AsyncTask<String, Void, byte[]> {
        private final BaseViewHolder helper;

        MyTask(BaseViewHolder helper) {
            this.helper = helper;
        }

        @Override
        protected byte[] doInBackground(String... params) {
            Bitmap bitmap = getNetVideoBitmap(params[0]);
            if (bitmap == null) {
                return null;
            }
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 50 has no effect and the bytes hold the full
            // frame.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, byteStream);
            return byteStream.toByteArray();
        }

        @Override
        protected void onPostExecute(byte[] result) {
            super.onPostExecute(result);
            // A failed frame read leaves the image view as it was.
            if (result == null) {
                return;
            }
            ImageView imageView = (ImageView) helper.getView(R.id.item_alarm_video_img);
            Glide.with(mContext).load(result).centerCrop().into(imageView);
        }
    }
}
