/*
 * Fetches the vehicle group tree and hands it to the main view. The reply is a JSON envelope: code
 * 200 binds its data object to VehicleListBean, and any other code shows the server message. A
 * transport failure shows a string resource looked up through the Activity passed in.
 */
package com.teldatro.app.mvp.presenter;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.MainContact;
import com.teldatro.app.mvp.model.response.VehicleListBean;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.utils.JSON;

public class MainPresenter extends BasePresenter<MainContact.View> {

    public MainPresenter(MainContact.View view) {
        super(view);
    }

    //查询车辆分组树列表
    public void getVehicleAllTreeList(final Activity context) {
        // The Activity is captured by the callback only to resolve the failure string, so it must
        // still be usable when a failure arrives.
        HttpRequestUtils.get(Api.URL_GET_VEHICLE_ALL_TREE_LIST, new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                int code =jsonObject.get("code").getAsInt();
                if (code==200){
                    JsonObject dataObj = jsonObject.getAsJsonObject("data");
                    // The data object is turned back into text so the JSON helper can bind it to
                    // the tree bean.
                    VehicleListBean vehicleListBean = JSON.parseObject(dataObj.toString(), VehicleListBean.class);
                    view.vehicleAllTreeList(vehicleListBean);
                }else{
                    view.showMessage(jsonObject.get("message").getAsString());
                }

            }

            @Override
            public void doFailure(String message) {
                view.showMessage(context.getString(R.string.str_please_check_if_the_ip_is_correct));
            }
        });
    }





}
