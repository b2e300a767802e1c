package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetUserVipRecordBean;

/**
 * Built by ApiResponseListener210009 only to get the Type handed to gson.fromJson.
 */
class GetUserVipRecordBeanType extends TypeToken<GetUserVipRecordBean>
{
	final private ApiResponseListener210009 responseListener;
	public GetUserVipRecordBeanType(ApiResponseListener210009 responseListener)
	{
	this.responseListener=responseListener;
	}
}
