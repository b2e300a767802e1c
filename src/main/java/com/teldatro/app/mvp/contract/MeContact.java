/*
 * View contract adding one callback, logoutSuccess, that carries a string.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;

public interface MeContact {
    interface View extends BaseView {
        void logoutSuccess(String str);
    }
}
