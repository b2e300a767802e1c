/*
 * Carries an item id, a mileage and a date given at construction. When the body is requested, it
 * joins them into itemid, mileage and mdate form pairs, logs the text and returns its bytes.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;

class ApiClient$258 extends MyRequest {
    final ApiClient apiClient;
    final String itemid;
    final String mileage;
    final String mdate;

    ApiClient$258(ApiClient apiClient, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String itemid, String mileage, String mdate) {
        super(method, url, listener, errorListener);
        this.apiClient = apiClient;
        this.itemid = itemid;
        this.mileage = mileage;
        this.mdate = mdate;
    }

    @Override
    public byte[] getBody() {
        // Values are not encoded, and a null one is sent as the text null.
        String body = "itemid=" + this.itemid + "&mileage=" + this.mileage + "&mdate=" + this.mdate;
        LogUtil.d("VolleyPatterns", body);
        // Uses the platform default charset.
        return body.getBytes();
    }
}
