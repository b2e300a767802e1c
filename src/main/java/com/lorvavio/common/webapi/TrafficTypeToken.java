/*
 * Gson TypeToken for GsGetTrafficBean, created by the traffic response listener; owner holds that
 * listener.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.gsbean.GsGetTrafficBean;

class TrafficTypeToken extends TypeToken<GsGetTrafficBean> {

	TrafficTypeToken(TrafficResponseListener responseListener) {
		this.owner = responseListener;
	}

	final TrafficResponseListener owner;
}
