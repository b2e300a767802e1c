/*
 * Reports a failed sticker request. It prints the Volley error's stack trace, turns the error into
 * text with VolleyErrorHelper and the ApiClient context, and sends that text to the ApiListener
 * under code 210301 with null data.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CarStickerErrorListener implements Response.ErrorListener
{
	final ApiClient		apiClient;
	final ApiListener	listener;
	
	CarStickerErrorListener(ApiClient apiClient, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.listener = listener;
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		error.printStackTrace();
		listener.notifyUpdateView(210301, VolleyErrorHelper.getMessage(error, apiClient.context), null);
	}
}
