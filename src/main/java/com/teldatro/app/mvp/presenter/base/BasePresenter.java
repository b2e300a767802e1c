/*
 * Base for presenters that keeps the view passed at construction in a field for subclasses. It
 * also offers static helpers for a wrapped message format. formatRequest serializes the header
 * fields and body into a MessageBody, zips that JSON, and places the zipped text as the body of a
 * WsRequest that repeats the same header fields. parseResult undoes the inner step by unzipping,
 * mapping to MessageBody and returning its body.
 */
package com.teldatro.app.mvp.presenter.base;

import android.util.Log;

import com.teldatro.app.mvp.model.request.MessageBody;
import com.teldatro.app.mvp.model.request.WsRequest;
import com.teldatro.app.utils.EncryptUtil;
import com.teldatro.app.utils.JSONHelper;

public abstract class BasePresenter<V> {
    protected V view;


    public BasePresenter(V view) {
        this.view = view;

    }

    /**
     * 生成指令字符串
     */
    public static String formatRequest(String regKey, int transNo, String messageType,
        String messageBody) throws Exception {
        MessageBody request = new MessageBody();
        request.setRegKey(regKey);
        request.setTransNo(transNo);
        request.setMessageType(messageType);
        request.setMessageBody(messageBody);
        String netData = JSONHelper.getJson(request);
        System.out.println(netData);
        // From here netData is the zipped form, so the inner MessageBody travels only as
        // compressed text inside the outer request.
        netData = EncryptUtil.zip(netData);

        // The outer WsRequest repeats regKey, transNo and messageType in plain form beside the
        // zipped body.
        WsRequest value = new WsRequest();
        value.setRegKey(regKey);
        value.setTransNo(transNo);
        value.setMessageType(messageType);
        value.setMessageBody(netData);
        return JSONHelper.getJson(value);
    }

    /**
     * 解析返回的数据
     */
    public static String parseResult(String data) {
        Log.d("WSResponseProcessor", "parseResult_run: " + data);
        // A null input gives an empty string, while a body that fails to map gives null, so
        // callers can see two different empty results.
        if (data == null) {
            return "";
        }
        data = EncryptUtil.unZip(data);

        MessageBody message = JSONHelper.getObjectFromJson(data, MessageBody.class);

        if (message == null) {
            return null;
        }
        Integer type = Integer.parseInt(message.getMessageType());
        return message.getMessageBody();
    }
}
