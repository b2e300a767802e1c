package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.gsbean.GsGetETCinfoBean;

/**
 * Anonymous TypeToken subclass with type argument GsGetETCinfoBean; holds a reference to its enclosing
 * ApiClient$193.
 */
class ApiClient$193$1 extends TypeToken<GsGetETCinfoBean> {
   final ApiClient$193 outer;
   ApiClient$193$1(ApiClient$193 outer) {
      this.outer = outer;
   }
}
