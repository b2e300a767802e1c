/*
 * View contract adding a single callback that delivers a string result.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;

public interface DeviceContact {
    interface View extends BaseView {
        void showData(String str);
    }
}
