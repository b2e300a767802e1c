/*
 * Captures GetOrderListBean as a Gson type token, so ApiClient$105 can parse through getType().
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetOrderListBean;

class ApiClient$105$1 extends TypeToken<GetOrderListBean>
{
  final ApiClient$105 outer;

  ApiClient$105$1(ApiClient$105 outer)
  {
    this.outer = outer;
  }
}
