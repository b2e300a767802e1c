/*
 * View contract adding one callback that delivers a string.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;

public interface LogContact {
    interface View extends BaseView {
        void showData(String str);
    }
}
