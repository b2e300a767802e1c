/*
 * View contract whose one extra callback passes a string together with an int position.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;

/**
 * 功能：历史报警媒体列表 Contact
 */

public interface AlarmLogDetailsContact {
    interface View extends BaseView {
        void showHistoryMediaInfo(String str,int position);
    }
}
