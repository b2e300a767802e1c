package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.wzbean.GetUserMobileByCarplateBean;

// Type token used to parse GetUserMobileByCarplateBean responses.
class GetUserMobileByCarplateTypeToken extends TypeToken<GetUserMobileByCarplateBean> {
}
