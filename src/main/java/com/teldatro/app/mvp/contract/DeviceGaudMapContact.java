/*
 * View contract with one extra callback that hands the view a string.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;

public interface DeviceGaudMapContact {
    interface View extends BaseView {
        void showData(String str);
    }
}
