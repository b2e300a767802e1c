/*
 * Stores the given regKey in WebServiceRequest.REGKEY, parses the login body into LoginInfo,
 * prints it, then hands the regKey parsed from the body to the callback.
 */
package com.teldatro.streaminglib.webservice.processor;

import com.teldatro.streaminglib.utils.JSONHelper;
import com.teldatro.streaminglib.webservice.WebServiceRequest;
import com.teldatro.streaminglib.webservice.base.beans.response.LoginInfo;

public class LoginProcessor {
    public static void process(String regKey, String msgBody, final iLoginCallBack callBack) {
        WebServiceRequest.REGKEY = regKey;
        LoginInfo loginInfo = (LoginInfo) JSONHelper.getObjectFromJson(msgBody, LoginInfo.class);
        System.out.println("login:" + loginInfo.toString());
        callBack.call(loginInfo.getRegKey());
    }
}
