/*
 * Gson TypeToken for GsGetEnterpriseInfoBean, created by the enterprise-info response listener for
 * parsing; owner holds that listener.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.gsbean.GsGetEnterpriseInfoBean;

class EnterpriseInfoTypeToken extends TypeToken<GsGetEnterpriseInfoBean> {

	EnterpriseInfoTypeToken(EnterpriseInfoResponseListener responseListener) {
		this.owner = responseListener;
	}

	final EnterpriseInfoResponseListener owner;
}
