/*
 * Gson TypeToken for GsGetVehicleBean, created by the vehicle response listener; owner holds that
 * listener.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.gsbean.GsGetVehicleBean;

class VehicleTypeToken extends TypeToken<GsGetVehicleBean> {

	VehicleTypeToken(VehicleResponseListener responseListener) {
		this.owner = responseListener;
	}

	final VehicleResponseListener owner;
}
