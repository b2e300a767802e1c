/*
 * View contract with five callbacks: three deliver a MonitorBean, for the list, listening and
 * intercom cases, and two carry no data and only report that a camera result came back.
 */
package com.teldatro.app.mvp.contract;

import com.teldatro.app.mvp.BaseView;
import com.teldatro.app.mvp.model.response.MonitorBean;

public interface MonitorControlContact {

    interface View extends BaseView {
        void monitorList(MonitorBean monitorBean);

        void monitorListeningUrl(MonitorBean monitorBM);

        void monitorIntercomUrl(MonitorBean monitorBM);

        void cameraControlResult();
        void cameraRevolveResult();
    }
}
