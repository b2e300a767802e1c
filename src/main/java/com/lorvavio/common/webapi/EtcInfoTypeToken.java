/*
 * Gson TypeToken for GsGetETCinfoBean, created by the ETC-info response listener; owner holds that
 * listener.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.gsbean.GsGetETCinfoBean;

class EtcInfoTypeToken extends TypeToken<GsGetETCinfoBean> {

	EtcInfoTypeToken(EtcInfoResponseListener etcInfoResponseListener) {
		this.owner = etcInfoResponseListener;
	}

	final EtcInfoResponseListener owner;
}
