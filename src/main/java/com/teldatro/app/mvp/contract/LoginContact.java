/*
 * View contract whose extra callback hands the view a Gson JsonObject.
 */
package com.teldatro.app.mvp.contract;

import com.google.gson.JsonObject;
import com.teldatro.app.mvp.BaseView;

public interface LoginContact {
    interface View extends BaseView {
        void loginSuccess(JsonObject jsonObject);
    }
}
