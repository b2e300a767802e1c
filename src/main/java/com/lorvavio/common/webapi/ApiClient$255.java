/*
 * Sends a brand id and three text values as a form body. Each text value is URL-encoded in UTF-8,
 * so spaces, ampersands and non-ASCII letters cannot break the key=value pairs.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import com.lorvavio.common.util.LogUtil;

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
        // brandID is an int and needs no encoding. A name of "A & B" is sent as name=A+%26+B.
        String body = "brandID=" + this.brandID + "&name=" + formEncode(this.name) + "&city=" + formEncode(this.city) + "&province=" + formEncode(this.province);
        LogUtil.d("VolleyPatterns", body);
        return body.getBytes();
    }

    private static String formEncode(String value) {
        try {
            // String.valueOf turns a null value into the text null before it is encoded.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not reached in
            // practice.
            throw new RuntimeException(e);
        }
    }
}
