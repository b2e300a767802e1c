/*
 * Holds eight values given at construction. When the request asks for its body, it joins them into
 * one key=value string split by ampersands, logs that string under the VolleyPatterns tag and
 * returns it as bytes.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;

class ApiClient$245 extends MyRequest {
    final ApiClient apiClient;
    final String buydate;
    final String enddate;
    final String commpany;
    final String compulsory;
    final String vehicleTax;
    final String commercial;
    final int commpanyid;
    final String commercialDetails;

    ApiClient$245(ApiClient apiClient, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String buydate, String enddate, String commpany, String compulsory, String vehicleTax, String commercial, int commpanyid, String commercialDetails) {
        super(method, url, listener, errorListener);
        this.apiClient = apiClient;
        this.buydate = buydate;
        this.enddate = enddate;
        this.commpany = commpany;
        this.compulsory = compulsory;
        this.vehicleTax = vehicleTax;
        this.commercial = commercial;
        this.commpanyid = commpanyid;
        this.commercialDetails = commercialDetails;
    }

    @Override
    public byte[] getBody() {
        // Each value goes in as its String.valueOf text with no encoding, so a null field is sent
        // as the text null. An int such as commpanyid 7 becomes commpanyid=7.
        String body = "buydate=" + this.buydate + "&enddate=" + this.enddate + "&commpany=" + this.commpany + "&compulsory=" + this.compulsory + "&vehicletax=" + this.vehicleTax + "&commercial=" + this.commercial + "&commpanyid=" + this.commpanyid + "&commercialdetails=" + this.commercialDetails;
        LogUtil.d("VolleyPatterns", body);
        // getBytes with no charset argument uses the platform default encoding.
        return body.getBytes();
    }
}
