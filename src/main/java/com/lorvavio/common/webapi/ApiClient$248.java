/*
 * Carries seven values set at construction. When the request asks for its body, it joins them into
 * one key=value string split by ampersands, logs the string and returns it as bytes.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;

class ApiClient$248 extends MyRequest {
    final ApiClient apiClient;
    final String buydate;
    final String id;
    final String distributorid;
    final String price;
    final String gift;
    final int modetype;
    final int autotypeid;

    ApiClient$248(ApiClient apiClient, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String buydate, String id, String distributorid, String price, String gift, int modetype, int autotypeid) {
        super(method, url, listener, errorListener);
        this.apiClient = apiClient;
        this.buydate = buydate;
        this.id = id;
        this.distributorid = distributorid;
        this.price = price;
        this.gift = gift;
        this.modetype = modetype;
        this.autotypeid = autotypeid;
    }

    @Override
    public byte[] getBody() {
        // Strings go in unencoded through String.valueOf, so a null becomes the text null. The two
        // int fields appear as decimals, for example modetype 2 gives modetype=2.
        String body = "buydate=" + this.buydate + "&id=" + this.id + "&distributorid=" + this.distributorid + "&price=" + this.price + "&gift=" + this.gift + "&modetype=" + this.modetype + "&autotypeid=" + this.autotypeid;
        LogUtil.d("VolleyPatterns", body);
        // The bytes use the platform default charset, because getBytes is given no charset.
        return body.getBytes();
    }
}
