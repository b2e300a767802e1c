package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.bean.GetUserTicketIDBean;

/**
 * Typed a_2 subclass for GetUserTicketIDBean, holding its enclosing ApiClient$142.
 */
class ApiClient$142$1 extends a_2<GetUserTicketIDBean>
{
  final ApiClient$142 parent;

  ApiClient$142$1(ApiClient$142 paramParent)
  {
    this.parent = paramParent;
  }
}
