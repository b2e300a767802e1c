/*
 * View contract whose extra callback delivers one TrackInfoBean to the view, besides the BaseView
 * message and progress hooks.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;
import com.teldatro.app.mvp.model.response.TrackInfoBean;

/**
 * 功能：获取历史轨迹信息
 */

public interface TrackContact {
    interface View extends BaseView {
        void showHistoryTrackInfo(TrackInfoBean trackBean);
    }
}
