/*
 * Handles an activity-list reply that arrived. It logs the request URL, rebuilt from the query
 * values captured at construction, and then logs the raw body. It stores the server message on the
 * shared client.errorMsg and parses the body into an ActivityList only when the status is 1. It
 * then hands code 200004, the message and the result to the listener.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.webapi.bean.ActivityList;

import java.lang.reflect.Type;

class ActivityListResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;
    /**
     * These query values are kept so onResponse can log the request URL; nothing in this class
     * uses them for parsing.
     */
    final String            pageIndex;
    final String            pageSize;
    final int               isFreeClean;
    final String            cityName;
    final String            province;
    final int               category;



    ActivityListResponseListener(final ApiClient client, final String pageIndex,
                                 final String pageSize, final int isFreeClean,
                                 final String cityName, final String province,
                                 final int category, final ApiListener listener) {
        this.client = client;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.isFreeClean = isFreeClean;
        this.cityName = cityName;
        this.province = province;
        this.category = category;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        // The URL is built only for the log: cityName and province go through UrlUtil.encode, and
        // the other values are appended as they are.
        LogUtil.d(client.logTag, client.apiUrl + "GetActivitlist.ashx?pageindex=" +
                pageIndex + "&pagesize=" + pageSize + "&type=" + isFreeClean +
                "&cityname=" + UrlUtil.encode(cityName) +
                "&province=" + UrlUtil.encode(province) + "&category=" + category);
        LogUtil.d(client.logTag, response.getResponse());

        // This is set before the status check, so the listener sees this reply's message even when
        // no parsing happens.
        client.errorMsg = response.getMessage();

        ActivityList activityList = null;

        // Any status other than 1 leaves activityList null; for example, status 0 sends 200004,
        // the server message and null.
        if(response.getStatus() == 1) {
            Gson gson = new Gson();
            Type tType = new TypeToken<ActivityList>(){}.getType();
            activityList = gson.fromJson(response.getResponse(), tType);
        }
        listener.notifyUpdateView(200004, client.errorMsg, activityList);
    }



}
