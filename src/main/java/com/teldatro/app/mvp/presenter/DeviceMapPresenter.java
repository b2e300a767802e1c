/*
 * Fetches current GPS positions for a set of vehicles. The ids are posted as JSON to
 * Api.URL_GET_VEHICLE_GPS_INFO. With code 200 the "data" array is mapped to DevicePositionBean
 * objects and passed to view.upVehicleGpsInfo. This presenter makes no progress or completion
 * calls, and neither a non-200 code nor a failure produces any call to the view.
 */
package com.teldatro.app.mvp.presenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.DeviceMapContact;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.JSON;

import java.util.List;

public class DeviceMapPresenter extends BasePresenter<DeviceMapContact.View> {
    public DeviceMapPresenter(DeviceMapContact.View view) {
        super(view);
    }

    public void getVehicleGpsInfo(List<Long> vehicleIds) {
        // The ids are sent as a bare JSON array, not wrapped in an object.
        String json = JSON.toJson(vehicleIds);
        HttpRequestUtils.postJson(Api.URL_GET_VEHICLE_GPS_INFO, json, new iResponseProcessor() {
            @Override
            public void doSuccess(String data) {
                JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                int code = jsonObject.get("code").getAsInt();
                if (code == 200) {
                    // "data" is read as an array and turned back into text so JSON.fromJsonArray
                    // can map each element to a position bean.
                    String dataString = jsonObject.getAsJsonArray("data").toString();
                    List<VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean> devicePositionBeans =
                            JSON.fromJsonArray(dataString, VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean.class);
                    view.upVehicleGpsInfo(devicePositionBeans);
                }
            }

            @Override
            public void doFailure(String msg) {
            }
        });
    }
}
