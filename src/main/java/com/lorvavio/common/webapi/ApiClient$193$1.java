package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.gsbean.GsGetETCinfoBean;

/**
 * Anonymous a_2 subclass with type argument GsGetETCinfoBean; holds a reference to its enclosing
 * ApiClient$193.
 */
class ApiClient$193$1 extends a_2<GsGetETCinfoBean> {
   final ApiClient$193 outer;
   ApiClient$193$1(ApiClient$193 destination) {
      this.outer = destination;
   }
}
