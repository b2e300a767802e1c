/*
 * Presenter whose showData calls the view's onProgress, then passes it the fixed string "1"; no
 * request is made and no onComplete follows.
 */
package com.teldatro.app.mvp.presenter;

import com.teldatro.app.mvp.contract.DeviceGoogleMapContact;
import com.teldatro.app.mvp.presenter.base.BasePresenter;

public class DeviceGoogleMapPresenter extends BasePresenter<DeviceGoogleMapContact.View>{
    public DeviceGoogleMapPresenter(DeviceGoogleMapContact.View view) {
        super(view);
    }

    public void showData(String data){
        view.onProgress();
        view.showData("1");
    }
}
