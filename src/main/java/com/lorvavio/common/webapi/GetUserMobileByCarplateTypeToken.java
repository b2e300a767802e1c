package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.wzbean.GetUserMobileByCarplateBean;

// Type token used to parse GetUserMobileByCarplateBean responses.
class GetUserMobileByCarplateTypeToken extends a_2<GetUserMobileByCarplateBean> {
}
