/*
 * Base for response handlers: a subclass must supply success handling, while the failure and
 * token-error callbacks default to doing nothing.
 */
package com.teldatro.streaminglib.webservice;

import com.teldatro.streaminglib.webservice.processor.iLoginCallBack;

public abstract class ResponseProcessor implements iResponseProcessor {

    @Override
    public abstract void doSucess(String str, iLoginCallBack callBack);

    @Override
    public void doFailure(String str) {
    }

    @Override
    public void doTokenError() {

    }
}
