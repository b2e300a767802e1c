/*
 * Reports a failed single-coupon request under code 150104, matching UserCouponResponseListener.
 * It prints the stack trace and forwards VolleyErrorHelper's message, built with the ApiClient
 * context, with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserCouponErrorListener implements Response.ErrorListener
{
	final ApiClient		apiClient;
	final ApiListener	listener;

	UserCouponErrorListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		listener.notifyUpdateView(150104, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
