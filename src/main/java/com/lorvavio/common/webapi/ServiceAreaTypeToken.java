/*
 * Gson TypeToken for GsGetServiceAreaBean, created by the service-area response listener; owner
 * holds that listener.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.gsbean.GsGetServiceAreaBean;

class ServiceAreaTypeToken extends TypeToken<GsGetServiceAreaBean> {

	ServiceAreaTypeToken(ServiceAreaResponseListener responseListener) {
		this.owner = responseListener;
	}

	final ServiceAreaResponseListener owner;
}
