package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.bean.DealerInfo;

import java.util.List;

/**
 * Its declared type argument, List<DealerInfo>, is what ApiClient$249 reads through getType().
 */
class ApiClient$249$1 extends a_2<List<DealerInfo>> {
    final ApiClient$249 outer;

    ApiClient$249$1(ApiClient$249 outer) {
        this.outer = outer;
    }
}
