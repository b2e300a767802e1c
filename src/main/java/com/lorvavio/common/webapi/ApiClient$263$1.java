/*
 * Subclassing TypeToken captures List of MaintenaceNoticeInfo, so Gson can rebuild a typed list
 * that erasure would otherwise lose.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.insurance.MaintenaceNoticeInfo;

import java.util.List;

class ApiClient$263$1 extends TypeToken<List<MaintenaceNoticeInfo>> {
    final ApiClient$263 outer;

    ApiClient$263$1(ApiClient$263 outer) {
        this.outer = outer;
    }
}
