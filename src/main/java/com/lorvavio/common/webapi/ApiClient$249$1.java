/*
 * Subclassing TypeToken captures the full type List of DealerInfo, so Gson can rebuild a typed
 * list that erasure would otherwise hide.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.DealerInfo;

import java.util.List;

class ApiClient$249$1 extends TypeToken<List<DealerInfo>> {
    final ApiClient$249 outer;

    ApiClient$249$1(ApiClient$249 outer) {
        this.outer = outer;
    }
}
