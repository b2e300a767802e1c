/*
 * A detail screen built on InfoScreen that shows a coupon's name, number and state from its intent
 * extras. CouponBuilder sets those extras under the keys fill reads, and callers get one only
 * through builder(context).
 */
package com.teldatro.app.ui;

import android.content.Context;

/**
 * One of the user's coupons: its number, name and state.
 */
public class MyCouponListDialogView_ extends InfoScreen {
	public static class CouponBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<CouponBuilder> {
		CouponBuilder(Context context) {
			super(context, MyCouponListDialogView_.class);
		}

		public CouponBuilder couponID(String couponID) {
			return extra("couponID", couponID);
		}

		public CouponBuilder couponName(String couponName) {
			return extra("couponName", couponName);
		}

		public CouponBuilder state(int state) {
			return extra("state", state);
		}
	}

	public static CouponBuilder builder(Context context) {
		return new CouponBuilder(context);
	}

	@Override
	protected String title() {
		return "优惠券";
	}

	@Override
	protected void fill() {
		line(extra("couponName"));
		line("券号：" + extra("couponID"));
		// The state is put in as an int, and extra turns it into text. A missing one shows as an
		// empty string.
		line("状态：" + extra("state"));
	}
}
