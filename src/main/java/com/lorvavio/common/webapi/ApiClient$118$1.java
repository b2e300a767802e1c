/*
 * Captures SearchEnterpriseServiceListBean as a Gson type token, so ApiClient$118 can parse
 * through getType().
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.SearchEnterpriseServiceListBean;

class ApiClient$118$1 extends TypeToken<SearchEnterpriseServiceListBean>
{
  final ApiClient$118 outer;

  ApiClient$118$1(ApiClient$118 outer)
  {
    this.outer = outer;
  }
}
