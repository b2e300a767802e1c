/*
 * Presenter whose showData calls onProgress on the view, then gives it the fixed string "1", with
 * no request and no onComplete.
 */
package com.teldatro.app.mvp.presenter;

import com.teldatro.app.mvp.contract.DeviceContact;
import com.teldatro.app.mvp.presenter.base.BasePresenter;

public class DevicePresenter extends BasePresenter<DeviceContact.View> {
    public DevicePresenter(DeviceContact.View view) {
        super(view);
    }

    public void showData(String data){
        view.onProgress();
        view.showData("1");
    }
}
