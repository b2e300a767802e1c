package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetUserTicketIDBean;

/**
 * Typed TypeToken subclass for GetUserTicketIDBean, holding its enclosing ApiClient$142.
 */
class ApiClient$142$1 extends TypeToken<GetUserTicketIDBean>
{
  final ApiClient$142 parent;

  ApiClient$142$1(ApiClient$142 parent)
  {
    this.parent = parent;
  }
}
