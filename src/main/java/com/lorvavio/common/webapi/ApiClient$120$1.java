/*
 * Captures GetZbEnterpriseBean as a Gson type token, so ApiClient$120 can parse through getType().
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;

class ApiClient$120$1 extends TypeToken<GetZbEnterpriseBean>
{
  final ApiClient$120 outer;

  ApiClient$120$1(ApiClient$120 outer)
  {
    this.outer = outer;
  }
}
