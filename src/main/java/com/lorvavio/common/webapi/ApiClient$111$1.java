package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.bean.GetUserCookieBean;

/**
 * Its getType() supplies the generic target type for parsing GetUserCookieBean.
 */
class ApiClient$111$1 extends a_2<GetUserCookieBean>
{
  final ApiClient$111 this$1;

  ApiClient$111$1(ApiClient$111 outer)
  {
    this.this$1 = outer;
  }
}
