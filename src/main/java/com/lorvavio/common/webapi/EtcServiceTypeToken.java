/*
 * Gson TypeToken for GsGetETCServiceBean, created by the ETC-service response listener; owner
 * holds that listener.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.gsbean.GsGetETCServiceBean;

class EtcServiceTypeToken extends TypeToken<GsGetETCServiceBean> {

	EtcServiceTypeToken(EtcServiceResponseListener responseListener) {
		this.owner = responseListener;
	}

	final EtcServiceResponseListener owner;
}
