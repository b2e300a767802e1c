/*
 * Requests stream addresses for a device channel and sends camera commands, reporting each outcome
 * to the monitor-control view. Three getters build the same GET query from device number, media
 * type, physical channel and stream type, and differ only in which view method receives the
 * resulting MonitorBean. Each getter first checks the channel against the channel list of
 * DeviceDetailsActivity.deviceItem, so that static item must be set before any call. The getters
 * deliver a bean on success, server error and transport failure alike, with data filled only when
 * a non-empty address came back. cameraRevolve and cameraControl report success or the server
 * message, while closeControl gives the view no result.
 */
package com.teldatro.app.mvp.presenter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.app.HT;
import com.teldatro.app.R;
import com.teldatro.app.http.Api;
import com.teldatro.app.http.HttpRequestUtils;
import com.teldatro.app.http.iResponseProcessor;
import com.teldatro.app.mvp.contract.MonitorControlContact;
import com.teldatro.app.mvp.model.request.CameraControlReq;
import com.teldatro.app.mvp.model.request.CameraRevolveReq;
import com.teldatro.app.mvp.model.request.CloseControlBean;
import com.teldatro.app.mvp.model.response.MonitorBean;
import com.teldatro.app.mvp.presenter.base.BasePresenter;
import com.teldatro.app.ui.activity.DeviceDetailsActivity;
import com.teldatro.app.utils.JSON;
import com.teldatro.app.utils.JSONHelper;
import com.teldatro.app.utils.T;

/**
 * 监控控制
 */
public class MonitorControlPresenter extends BasePresenter<MonitorControlContact.View> {

    public MonitorControlPresenter(MonitorControlContact.View view) {
        super(view);
    }

    //获取监控地址
    public boolean getMonitorListInfo(String deviceNum, int mediaType,int physicalChannel,int streamType) {
        // A channel number greater than the device's channel count shows a no-video toast and
        // returns false without sending anything. For example, with two channels, 3 is refused and
        // 2 passes. A return of true means only that the request was sent, not that an address
        // came back.
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()<physicalChannel){
            T.s(HT.get().getApplication().getString(R.string.str_no_video));
            return false;
        }
        // The four arguments are captured by the callback and copied into every bean, so the view
        // can tell which channel and stream a reply belongs to.
        HttpRequestUtils.get(Api.URL_GET_MONITOR_INFO+"?deviceNum="+deviceNum+"&mediaType="+mediaType+"&physicalChannel="+physicalChannel+"&streamType="+streamType,new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                // The bean is built before the code is checked so that every reply path can hand
                // one to the view.
                MonitorBean monitorBean = new MonitorBean();
                monitorBean.setDeviceNum(deviceNum);
                monitorBean.setMediaType(mediaType);
                monitorBean.setPhysicalChannel(physicalChannel);
                monitorBean.setStreamType(streamType);
                int code =jsonObject.get("code").getAsInt();
                // "data" must be a JSON primitive or null. An empty or null value counts as no
                // address, and the bean then goes out with data unset.
                if (code==200&&jsonObject.get("data")!=null&&!jsonObject.get("data").isJsonNull()&&!jsonObject.get("data").getAsString().equals("")){
                    monitorBean.setData(jsonObject.get("data").getAsString());
                }else{
                    // This path needs a string message in the envelope; a 200 reply with an empty
                    // or null address also lands here and shows that message.
                    view.showMessage(jsonObject.get("message").getAsString());
                }
                // Called on both branches, so the view must treat a bean with no data as having no
                // stream.
                view.monitorList(monitorBean);
            }

            @Override
            public void doFailure(String message) {
                view.showMessage(HT.get().getApplication().getString(R.string.str_please_check_if_the_ip_is_correct));
                // A transport failure still delivers a bean with the identifying fields and no
                // data, after the fixed check-IP message.
                MonitorBean monitorBean = new MonitorBean();
                monitorBean.setDeviceNum(deviceNum);
                monitorBean.setMediaType(mediaType);
                monitorBean.setPhysicalChannel(physicalChannel);
                monitorBean.setStreamType(streamType);
                view.monitorList(monitorBean);
            }
        });
        return true;
    }

    //请求监听url
    public boolean getMonitorListeningUrl(String deviceNum, int mediaType,int physicalChannel,int streamType) {
        // Same channel check, endpoint and query as getMonitorListInfo; only the view callback
        // differs.
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()<physicalChannel){
            T.s(HT.get().getApplication().getString(R.string.str_no_video));
            return false;
        }
        HttpRequestUtils.get(Api.URL_GET_MONITOR_INFO+"?deviceNum="+deviceNum+"&mediaType="+mediaType+"&physicalChannel="+physicalChannel+"&streamType="+streamType,new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                MonitorBean monitorBean = new MonitorBean();
                monitorBean.setDeviceNum(deviceNum);
                monitorBean.setMediaType(mediaType);
                monitorBean.setPhysicalChannel(physicalChannel);
                monitorBean.setStreamType(streamType);
                int code =jsonObject.get("code").getAsInt();
                // Same acceptance test as above: code 200 plus a non-null, non-empty primitive
                // data value.
                if (code==200&&jsonObject.get("data")!=null&&!jsonObject.get("data").isJsonNull()&&!jsonObject.get("data").getAsString().equals("")){
                    monitorBean.setData(jsonObject.get("data").getAsString());
                }else{
                    view.showMessage(jsonObject.get("message").getAsString());
                }
                // The result goes to monitorListeningUrl on both reply branches and on failure.
                view.monitorListeningUrl(monitorBean);
            }

            @Override
            public void doFailure(String message) {
                view.showMessage(HT.get().getApplication().getString(R.string.str_please_check_if_the_ip_is_correct));
                MonitorBean  monitorBean = new MonitorBean();
                monitorBean.setDeviceNum(deviceNum);
                monitorBean.setMediaType(mediaType);
                monitorBean.setPhysicalChannel(physicalChannel);
                monitorBean.setStreamType(streamType);
                view.monitorListeningUrl(monitorBean);
            }
        });
        return true;
    }

    //获取对讲url
    public boolean getTheIntercomUrl(String deviceNum, int mediaType,int physicalChannel,int streamType) {
        // Same channel check, endpoint and query again; results go to monitorIntercomUrl instead.
        if (DeviceDetailsActivity.deviceItem.getDeviceChannelList().size()<physicalChannel){
            T.s(HT.get().getApplication().getString(R.string.str_no_video));
            return false;
        }
        HttpRequestUtils.get(Api.URL_GET_MONITOR_INFO+"?deviceNum="+deviceNum+"&mediaType="+mediaType+"&physicalChannel="+physicalChannel+"&streamType="+streamType,new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                MonitorBean monitorBean = new MonitorBean();
                monitorBean.setDeviceNum(deviceNum);
                monitorBean.setMediaType(mediaType);
                monitorBean.setPhysicalChannel(physicalChannel);
                monitorBean.setStreamType(streamType);
                int code =jsonObject.get("code").getAsInt();
                // The same acceptance rule as the other two getters; data must be a primitive or
                // null, or getAsString throws.
                if (code==200&&jsonObject.get("data")!=null&&!jsonObject.get("data").isJsonNull()&&!jsonObject.get("data").getAsString().equals("")){
                    monitorBean.setData(jsonObject.get("data").getAsString());
                }else{
                    view.showMessage(jsonObject.get("message").getAsString());
                }
                view.monitorIntercomUrl(monitorBean);
            }

            @Override
            public void doFailure(String message) {
                view.showMessage(HT.get().getApplication().getString(R.string.str_please_check_if_the_ip_is_correct));
                MonitorBean monitorBean = new MonitorBean();
                monitorBean.setDeviceNum(deviceNum);
                monitorBean.setMediaType(mediaType);
                monitorBean.setPhysicalChannel(physicalChannel);
                monitorBean.setStreamType(streamType);
                view.monitorIntercomUrl(monitorBean);
            }
        });
        return true;
    }

    public void cameraRevolve(CameraRevolveReq req){
        // The request object is turned into JSON by JSONHelper and posted as it is.
        String json = JSONHelper.getJson(req);
        HttpRequestUtils.postJson(Api.URL_CAMERA_REVOLVE,json, new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                int code =jsonObject.get("code").getAsInt();
                if (code==200){
                    // Success carries no payload, so the view callback takes no arguments.
                    view.cameraRevolveResult();
                }else{
                    view.showMessage(jsonObject.get("message").getAsString());
                }
            }
            @Override
            public void doFailure(String message) {
                // A failure shows the transport message text directly, whereas the getters show a
                // fixed resource string.
                view.showMessage(message);
            }
        });
    }

    public void cameraControl(CameraControlReq req){
        // Same flow as cameraRevolve against URL_CAMERA_CONTROL, with JSON.toJson building the
        // body.
        String json = JSON.toJson(req);
        HttpRequestUtils.postJson(Api.URL_CAMERA_CONTROL,json, new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
                int code =jsonObject.get("code").getAsInt();
                if (code==200){
                    view.cameraControlResult();
                }else{
                    view.showMessage(jsonObject.get("message").getAsString());
                }
            }
            @Override
            public void doFailure(String message) {
                view.showMessage(message);
            }
        });
    }

    public void closeControl(String deviceNum, int streamType, int command){
        CloseControlBean controlBean = new CloseControlBean();
        // The channel number is set to 1 on every call, and the device number is sent as the
        // client id.
        controlBean.setChannelNo(1);
        controlBean.setClientId(deviceNum);
        controlBean.setStreamType(streamType);
        controlBean.setCommand(command);
        String json = JSON.toJson(controlBean);
        // Neither callback calls the view, so the caller gets no confirmation either way.
        HttpRequestUtils.postJson(Api.URL_CLOSE_CONTROL,json, new iResponseProcessor() {
            @Override
            public void doSuccess(String response) {
                JsonObject jsonObject= JsonParser.parseString(response).getAsJsonObject();
            }
            @Override
            public void doFailure(String message) {
            }
        });
    }

}
