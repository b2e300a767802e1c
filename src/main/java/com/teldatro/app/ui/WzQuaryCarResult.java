/*
 * Screen that shows one vehicle's details, passed in as a plate string and a
 * GetqueryVehInfoSignBean extra. fillViews copies the bean's fields into the labels once the views
 * are bound, and the back button closes the screen. It takes no API results, so notifyUpdateView
 * does nothing.
 */
package com.teldatro.app.ui;

import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.GetqueryVehInfoSignBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.wz_quarycar_result)
public class WzQuaryCarResult extends AbsView implements ApiListener {

    @ViewById
    TextView titleView, carNoView, carTypeView, vinView, registerDateView, insuranceDateView, validDateView, ownerView, statusView, idCardView, phoneView;

    @Extra
    String carNo = "";

    @Extra
    GetqueryVehInfoSignBean vehicleInfo = null;

    @AfterViews
    void fillViews() {
        // Without a vehicleInfo extra, every label keeps its layout text, including the title.
        if (vehicleInfo != null) {
            titleView.setText(carNo);
            carNoView.setText(carNo);
            // Only an exact "B" from getSFZMMC selects the first label; every other value selects
            // the second. A null value throws here.
            if (vehicleInfo.getSFZMMC().equals("B")) {
                carTypeView.setText("单位用车");
            } else {
                carTypeView.setText("个人用车");
            }
            vinView.setText(vehicleInfo.getCLSBDH());
            registerDateView.setText(vehicleInfo.getCCRQ());
            insuranceDateView.setText(vehicleInfo.getBXZZRQ());
            validDateView.setText(vehicleInfo.getYXQZ());
            ownerView.setText(vehicleInfo.getSYR());
            statusView.setText(vehicleInfo.getZT());
            idCardView.setText(vehicleInfo.getSFZMHM());
            phoneView.setText(vehicleInfo.getSJHM());
        }
    }

    @Click
    void onBackClicked() {
        finish();
    }

    @Override
    public void notifyUpdateView(int event, Object... data) {

    }
}
