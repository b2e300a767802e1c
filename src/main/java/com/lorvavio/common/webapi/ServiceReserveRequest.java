package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;

/**
 * 预约请求
 * 
 */
class ServiceReserveRequest extends MyRequest {

	/**
	 * 接口调用客户端
	 */
	final ApiClient client;

	/**
	 * 服务项ID
	 */
	final int serviceID;

	/**
	 * 用户手机号
	 */
	final String mobile;

	/**
	 * 预约时间的字符串
	 */
	final String reserveTime;

	/**
	 * 联系人姓名
	 */
	final String contactor;

	/**
	 * 电话
	 */
	final String phone;

	/**
	 * 预约说明
	 */
	final String description;

	/**
	 * 企业ID
	 */
	final int confirmEnterID;

	/**
	 * 服务类型
	 */
	final String serviceType;

	/**
	 * 优惠券ID
	 */
	final String couponID;

	/**
	 * 构造器
	 * 
	 * @param client
	 *            接口调用客户端
	 * @param method
	 *            请求方式
	 * @param url
	 *            请求地址
	 * @param listener
	 *            请求成功回调
	 * @param errorListener
	 *            请求失败回调
	 * @param serviceID
	 *            服务项ID
	 * @param mobile
	 *            用户手机号
	 * @param reserveTime
	 *            预约时间
	 * @param contactor
	 *            联系人姓名
	 * @param phone
	 *            电话
	 * @param description
	 *            预约说明
	 * @param confirmEnterID
	 *            企业ID
	 * @param serviceType
	 *            服务类型
	 * @param couponID
	 *            优惠券ID
	 */
	ServiceReserveRequest(ApiClient client, int method, String url,
			Response.Listener<MyResponse> listener,
			Response.ErrorListener errorListener, int serviceID, String mobile,
			String reserveTime, String contactor, String phone,
			String description, int confirmEnterID, String serviceType,
			String couponID) {
		super(method, url, listener, errorListener);
		this.client = client;
		this.serviceID = serviceID;
		this.mobile = mobile;
		this.reserveTime = reserveTime;
		this.contactor = contactor;
		this.phone = phone;
		this.description = description;
		this.confirmEnterID = confirmEnterID;
		this.serviceType = serviceType;
		this.couponID = couponID;
	}

	/**
	 * Keys are sent exactly as spelled here, mixed case included ("ServiceID", "servicetype",
	 * "couponid"); renaming one changes the field sent. contactor and Description are URL-encoded,
	 * the other values are appended as they are, and a null string becomes "null". For serviceID
	 * 5 and confirmEnterID 3, the body starts "ServiceID=5&" and contains "&confirmEnterId=3&".
	 */
	@Override
	public byte[] getBody() {
		String reserveBody = "ServiceID=" + serviceID + "&UserMobile="
				+ mobile + "&reserveTime=" + reserveTime + "&contactor="
				+ UrlUtil.encode(String.valueOf(contactor)) + "&Phone=" + phone
				+ "&Description=" + UrlUtil.encode(String.valueOf(description))
				+ "&confirmEnterId=" + confirmEnterID 
				+ "&servicetype=" + serviceType + "&couponid=" + couponID;
		LogUtil.d("VolleyPatterns", reserveBody);
		// getBytes() with no argument encodes with the platform default charset.
		return reserveBody.getBytes();
	}
}
