package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.bean.GetEnterpriseCommentBean;

/**
 * Its getType() supplies the generic target type for parsing GetEnterpriseCommentBean.
 */
class ApiClient$101$1 extends a_2<GetEnterpriseCommentBean>
{
  final ApiClient$101 this$1;

  ApiClient$101$1(ApiClient$101 outer)
  {
    this.this$1 = outer;
  }
}
