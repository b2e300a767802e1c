/*
 * Gson TypeToken for List<RentalOrderBean>; the subclass keeps the element type that erasure drops
 * from List, and owner holds the listener passed in.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.rental.RentalOrderBean;

import java.util.List;

class RentalOrderListTypeToken extends TypeToken<List<RentalOrderBean>> {

	RentalOrderListTypeToken(RentalOrderListResponseListener responseListener) {
		this.owner = responseListener;
	}

	final RentalOrderListResponseListener owner;
}
