/*
 * Presenter whose showData calls onProgress on the view, then gives it the fixed string "1"; no
 * request or onComplete call occurs.
 */
package com.teldatro.app.mvp.presenter;

import com.teldatro.app.mvp.contract.DeviceListContact;
import com.teldatro.app.mvp.presenter.base.BasePresenter;

public class DeviceListPresenter extends BasePresenter<DeviceListContact.View>{
    public DeviceListPresenter(DeviceListContact.View view) {
        super(view);
    }

    public void showData(String data){
        view.onProgress();
        view.showData("1");
    }
}
