/*
 * Captures GetZbEnterpriseBean as a Gson type token, the same type as ApiClient$120$1, for parsing
 * through getType().
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;

class ApiClient$122$1 extends TypeToken<GetZbEnterpriseBean>
{
  final ApiClient$122 outer;

  ApiClient$122$1(ApiClient$122 outer)
  {
    this.outer = outer;
  }
}
