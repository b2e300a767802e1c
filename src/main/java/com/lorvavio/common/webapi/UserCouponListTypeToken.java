/*
 * Gives Gson the List<UserCouponBean> type by subclassing TypeToken, and keeps the listener that
 * created it in a field.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.UserCouponBean;

import java.util.List;

class UserCouponListTypeToken extends TypeToken<List<UserCouponBean>>
{
	final UserCouponListResponseListener	responseListener;
	
	UserCouponListTypeToken(UserCouponListResponseListener userCouponListResponseListener)
	{
		super();
		responseListener = userCouponListResponseListener;
	}
}
