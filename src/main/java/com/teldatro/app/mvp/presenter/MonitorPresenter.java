/*
 * Posts a list of vehicle ids and passes the returned positions to the monitor view.
 */
package com.teldatro.app.mvp.presenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.MonitorContact;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.JSON;

import java.util.List;

public class MonitorPresenter extends BasePresenter<MonitorContact.View> {

    public MonitorPresenter(MonitorContact.View view) {
        super(view);
    }

    //获取车辆位置信息
    public void getVehicleGpsInfo(List<Long> list) {
        // The id list goes out as a bare JSON array such as [12,34], not wrapped in an object.
        String jsonStr = JSON.toJson(list);
        HttpRequestUtils.postJson(Api.URL_GET_VEHICLE_GPS_INFO, jsonStr,new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                int code =jsonObject.get("code").getAsInt();
                // Only code 200 reaches the view; other codes and transport failures produce no
                // view call.
                if (code==200){
                    JsonArray dataArr =jsonObject.getAsJsonArray("data");
                    // data must be an array, and each element binds to the position type nested in
                    // VehicleListBean's vehicle entries.
                    List<VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean> list = JSON.fromJsonArray(dataArr.toString(), VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean.class);
                    view.upVehicleGpsInfo(list);
                }
            }

            @Override
            public void doFailure(String message) {

            }
        });
    }


}
