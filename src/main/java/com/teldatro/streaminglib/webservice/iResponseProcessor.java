/*
 * Callbacks a response handler receives: doSucess gets the reply text plus an optional login
 * callback, doFailure gets a text argument, and doTokenError takes no argument.
 */
package com.teldatro.streaminglib.webservice;

import com.teldatro.streaminglib.webservice.processor.iLoginCallBack;

public interface iResponseProcessor {

    // 处理结果, 子类可以重写来处理具体的响应
    public void doSucess(String str, iLoginCallBack callBack);
    public void doFailure(String str);
    public void doTokenError();

}
