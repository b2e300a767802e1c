/*
 * A MyRequest whose POST-style body is built from one caller-supplied data string; the ApiClient
 * is kept but not read here.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;

class DataRequest extends MyRequest {

    final ApiClient apiClient;
    final String data;

    DataRequest(ApiClient client, int method, String url, Response.Listener listener, Response.ErrorListener errorListener,String data) {
        super(method, url, listener, errorListener);
        this.apiClient = client;
        this.data = data;
    }

    // Sends the payload as a single encoded "data" form field.
    @Override
    public byte[] getBody()  {
        // The body begins with '&': for data "x" it is "&data=" followed by whatever
        // UrlUtil.encode returns for "x".
        String mBody = "&data=" + UrlUtil.encode(data);
        LogUtil.d("VolleyPatterns",mBody);
        // getBytes() with no argument encodes using the platform default charset.
        return mBody.getBytes();
    }


}
