/*
 * Captures GetUserCookieBean as a Gson type token, so ApiClient$111 can parse through getType().
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetUserCookieBean;

class ApiClient$111$1 extends TypeToken<GetUserCookieBean>
{
  final ApiClient$111 outer;

  ApiClient$111$1(ApiClient$111 outer)
  {
    this.outer = outer;
  }
}
