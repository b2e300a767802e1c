package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.bean.SearchEnterpriseServiceListBean;

/**
 * Its getType() supplies the generic target type for parsing SearchEnterpriseServiceListBean.
 */
class ApiClient$118$1 extends a_2<SearchEnterpriseServiceListBean>
{
  final ApiClient$118 this$1;

  ApiClient$118$1(ApiClient$118 outer)
  {
    this.this$1 = outer;
  }
}
