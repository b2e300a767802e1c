/*
 * View contract whose one extra callback passes a single URL string.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;

public interface ReplayPlayerContact {
    interface View extends BaseView {
        void replayUrl(String url);
    }
}
