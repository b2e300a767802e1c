package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.bean.GetUserVipRecordBean;

/**
 * Built by ApiResponseListener210009 only to get the Type handed to gson.a.
 */
class GetUserVipRecordBeanType extends a_2<GetUserVipRecordBean>
{
	final private ApiResponseListener210009 responseListener;
	public GetUserVipRecordBeanType(ApiResponseListener210009 responseListener)
	{
	this.responseListener=responseListener;
	}
}
