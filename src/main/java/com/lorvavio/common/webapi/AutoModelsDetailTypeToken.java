/*
 * Gives Gson the ListAutoModelsDetailBean type at runtime by subclassing TypeToken, and keeps the
 * listener that created it in a field.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.ListAutoModelsDetailBean;

class AutoModelsDetailTypeToken extends TypeToken<ListAutoModelsDetailBean>
{
	final AutoModelsDetailResponseListener	responseListener;
	
	AutoModelsDetailTypeToken(AutoModelsDetailResponseListener autoModelsDetailResponseListener)
	{
		super();
		responseListener = autoModelsDetailResponseListener;
	}
}
