/*
 * Captures GetEnterpriseCommentBean as a Gson type token, so ApiClient$101 can parse through
 * getType().
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetEnterpriseCommentBean;

class ApiClient$101$1 extends TypeToken<GetEnterpriseCommentBean>
{
  final ApiClient$101 outer;

  ApiClient$101$1(ApiClient$101 outer)
  {
    this.outer = outer;
  }
}
