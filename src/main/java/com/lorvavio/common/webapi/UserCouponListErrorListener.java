/*
 * Reports a failed coupon-list request under code 150101. It prints the Volley error's stack trace
 * and sends VolleyErrorHelper's message, built with the ApiClient context, to the ApiListener with
 * null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserCouponListErrorListener implements Response.ErrorListener
{
	final ApiClient		apiClient;
	final ApiListener	listener;

	UserCouponListErrorListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		listener.notifyUpdateView(150101, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
