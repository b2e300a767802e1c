/*
 * Callback through which LoginProcessor hands back the regKey parsed from the login response.
 */
package com.teldatro.streaminglib.webservice.processor;

public interface iLoginCallBack {
    void call(String regKey);
}
