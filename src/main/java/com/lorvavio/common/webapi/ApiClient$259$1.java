/*
 * Subclassing TypeToken captures List of MaintenaceItem, so Gson can build a typed list despite
 * erasure.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.insurance.MaintenaceItem;

import java.util.List;

class ApiClient$259$1 extends TypeToken<List<MaintenaceItem>> {
    final ApiClient$259 outer;

    ApiClient$259$1(ApiClient$259 outer) {
        this.outer = outer;
    }
}
