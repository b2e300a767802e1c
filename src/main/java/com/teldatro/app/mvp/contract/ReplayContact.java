/*
 * View contract that hands the view a list of ReplayListBean entries, plus the shared BaseView
 * callbacks.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;
import com.teldatro.app.mvp.model.response.ReplayListBean;

import java.util.List;

public interface ReplayContact {
    interface View extends BaseView {
        void replayList(List<ReplayListBean> replayListBeanList);
    }
}
