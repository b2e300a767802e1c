/*
 * Gives Gson the generic List<UserCouponBean> type by subclassing TypeToken, which keeps the type
 * argument readable at runtime; it stores the creating listener.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.UserCouponBean;

import java.util.List;

class UserCouponListAltTypeToken extends TypeToken<List<UserCouponBean>>
{
	final UserCouponListAltResponseListener	responseListener;
	
	UserCouponListAltTypeToken(UserCouponListAltResponseListener userCouponListAltResponseListener)
	{
		super();
		responseListener = userCouponListAltResponseListener;
	}
}
