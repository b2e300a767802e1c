/*
 * View contract for a screen that receives a list of AlarmLogInfo records, plus the shared
 * BaseView callbacks.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;
import com.teldatro.app.mvp.model.response.AlarmLogInfo;

import java.util.List;

/**
 * 功能：历史报警列表 Contact
 */

public interface AlarmLogContact {

    interface View extends BaseView {
        void showHistoryAlarmInfo(List<AlarmLogInfo> alarmListBMO);
    }
}
