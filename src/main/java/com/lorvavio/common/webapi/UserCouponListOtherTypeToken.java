/*
 * Gives Gson the List<UserCouponBean> type by subclassing TypeToken, so the generic argument
 * survives to runtime; the creating response listener is kept in a field.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.UserCouponBean;

import java.util.List;

class UserCouponListOtherTypeToken extends TypeToken<List<UserCouponBean>>
{
	final UserCouponListOtherResponseListener	responseListener;
	
	UserCouponListOtherTypeToken(UserCouponListOtherResponseListener userCouponListOtherResponseListener)
	{
		super();
		responseListener = userCouponListOtherResponseListener;
	}
}
