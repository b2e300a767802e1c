package com.teldatro.app.ui;

import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.GetqueryVehInfoSignBean;

/**
 * Shows one vehicle record passed in through the intent extras. Nothing is loaded from the network
 * on this screen.
 */
@org.a.a.l(a = R.layout.wz_quarycar_result)
public class WzQuaryCarResult extends AbsView implements ApiListener {

    @org.a.a.bj
    TextView titleView, carNoView, carTypeView, vinView, registerDateView, insuranceDateView, validDateView, ownerView, statusView, idCardView, phoneView;

    @org.a.a.w
    String carNo = "";

    @org.a.a.w
    GetqueryVehInfoSignBean vehicleInfo = null;

    @org.a.a.d
    void fillViews() {
        // Without vehicleInfo, every view keeps its layout text, including the title.
        if (vehicleInfo != null) {
            titleView.setText(carNo);
            carNoView.setText(carNo);
            // An SFZMMC of "B" selects 单位用车 and any other value selects 个人用车. A null SFZMMC throws
            // here.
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

    @org.a.a.j
    void onBackClicked() {
        finish();
    }

    @Override
    public void notifyUpdateView(int flag, Object... param) {

    }
}
