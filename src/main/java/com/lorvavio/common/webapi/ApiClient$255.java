package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;

/**
 * Request that posts brandID, name, city and province as a form body, in that order.
 */
class ApiClient$255 extends MyRequest {
    final ApiClient apiClient;
    final int brandID;
    final String name;
    final String city;
    final String province;

    ApiClient$255(ApiClient apiClient, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, int brandID, String name, String city, String province) {
        super(method, url, listener, errorListener);
        this.apiClient = apiClient;
        this.brandID = brandID;
        this.name = name;
        this.city = city;
        this.province = province;
    }

    @Override
    public byte[] getBody() {
        // brandID prints in decimal, so 12 gives "brandID=12". A null name, city or province is
        // sent as the text "null".
        String body = "brandID=" + this.brandID + "&name=" + this.name + "&city=" + this.city + "&province=" + this.province;
        LogUtil.d("VolleyPatterns", body);
        return body.getBytes();
    }
}
