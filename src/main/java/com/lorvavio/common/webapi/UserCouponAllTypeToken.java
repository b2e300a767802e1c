/*
 * Gives Gson the GetUserCouponAllBean type at runtime by subclassing TypeToken; the constructor
 * stores the passed listener in a field.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetUserCouponAllBean;

class UserCouponAllTypeToken extends TypeToken<GetUserCouponAllBean>
{
	final UserCouponAllResponseListener	responseListener;
	
	UserCouponAllTypeToken(UserCouponAllResponseListener userCouponAllResponseListener)
	{
		super();
		responseListener = userCouponAllResponseListener;
	}
}
