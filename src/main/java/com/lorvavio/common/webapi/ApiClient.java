/*
 * Builds each request URL from apiUrl and the method's key-value pairs. Each request gets a copy
 * of the current headers and goes onto one Volley queue that all instances share. The headers and
 * sign are shared mutable state, changed by setHeader and read at each call. A request built
 * before a setHeader call keeps the old values. Every request method returns at once. The event
 * code each one names lives in its listener pair, and the reply arrives later through that pair.
 */
package com.lorvavio.common.webapi;

import android.content.Context;
import android.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lorvavio.common.util.DigestUtil;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.util.UrlUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口调用客户端: each request method sends one request to the API ("apiUrl + Name.ashx?...", the query values
 * URL-encoded, "&sign=" last) and hands the reply to the listener pair of its event code, which parse it and call
 * ApiListener.notifyUpdateView. No inner or anonymous class here: the ApiClient$N classes of this package hold
 * those names.
 */
public class ApiClient {
	/** Message of the last reply (written by the listeners). */
	String errorMsg = "";
	/**
	 * The tag used when get() logs each URL; the listeners shown log the raw reply text under it
	 * as well.
	 */
	String logTag = "ApiClient";
	/**
	 * The application context when there is one; it outlives any screen and is used to create the
	 * shared Volley queue.
	 */
	Context context;
	/** Base URL, ending with "/": the preference Constants.API_URL_PREF, else Constants.API_URL. */
	String apiUrl;
	/** The session's sign (the token set by setHeader), sent as "&sign=". */
	String sign = "";
	/** error_code of the last 210001 reply. */
	String error_code = "";

	/**
	 * Current header values; add() copies this map into each request, so requests already queued
	 * keep the values they were built with.
	 */
	private final Map<String, String> headers = new HashMap<String, String>();

	/**
	 * Static and created lazily in add(), so every ApiClient shares one queue, built from the
	 * context of whichever instance sends first.
	 */
	private static RequestQueue requestQueue;

	/**
	 * @param context any context (its application context is kept)
	 * @param mobile  the user's mobile number ("" when nobody is logged in)
	 * @param token   the session token ("" when nobody is logged in)
	 * @param city    the current city
	 */
	public ApiClient(Context context, String mobile, String token, String city) {
		// The fallback covers a null application context, so context is only null if the argument
		// was.
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		// Read once here; a later change of the preference reaches only clients created after it.
		this.apiUrl = PreferenceManager.getDefaultSharedPreferences(this.context)
				.getString(Constants.API_URL_PREF, Constants.API_URL);
		// userId and cityCode start empty and are sent as "" until setHeader is called again with
		// them.
		setHeader(mobile, token, "", city, "");
	}

	/** The user values sent as headers with every request; the token is also the sign. */
	public void setHeader(String mobile, String token, String userId, String city, String cityCode) {
		// nz keeps null out of the map, so each of the five header keys is present on every
		// request, possibly as "".
		headers.put("mobile", nz(mobile));
		headers.put("token", nz(token));
		headers.put("userid", nz(userId));
		// The city alone is URL-encoded, since it may hold Chinese characters; header values
		// cannot carry non-ASCII text as such.
		headers.put("city", UrlUtil.encode(nz(city)));
		headers.put("citycode", nz(cityCode));
		// urlAt reads sign at each call, so from here on every URL ends with the new token.
		sign = nz(token);
	}

	/**
	 * The JSON text inside a traffic-violation ("wz") reply: a JSON string is unquoted and an ASP.NET wrapper
	 * {"d": ...} unwrapped, as often as they nest.
	 */
	public String getWzFinalJsonData(String data) {
		// Null in gives null out, before any parsing.
		if (data == null) {
			return null;
		}
		try {
			// Example: the text "{\"d\":\"[1]\"}", given as a JSON string, unquotes to an object,
			// the lone d unwraps to the string "[1]", and that parses to an array. The loop then
			// returns "[1]".
			JsonElement element = JsonParser.parseString(data);
			while (true) {
				if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
					JsonElement next = JsonParser.parseString(element.getAsString());
					// When a string's content parses back to an equal string, it is plain text
					// rather than more JSON. The loop stops and returns the unquoted text.
					if (next.equals(element)) {
						return element.getAsString();
					}
					element = next;
				} else if (element.isJsonObject() && element.getAsJsonObject().size() == 1
						&& element.getAsJsonObject().has("d")) {
					// Only an object with exactly one member named d is unwrapped; {"d":1,"e":2}
					// has two members and is returned whole.
					element = element.getAsJsonObject().get("d");
				} else {
					// Arrays, numbers, booleans, null and other objects end the loop and come back
					// as compact JSON text.
					return element.toString();
				}
			}
		} catch (RuntimeException e) {
			// A parse failure at any depth returns the original input, not the partly unwrapped
			// text.
			return data;
		}
	}

	// ------------------------------------------------------------------ requests

	/** 180001: a crash report. */
	public void PostErroeMessage(ApiListener l, String info) {
		// The report goes in the POST body through DataRequest. The URL carries only sign,
		// appended raw here, whereas urlAt URL-encodes it.
		add(new DataRequest(this, Request.Method.POST, apiUrl + "PostErroeMessage.ashx?sign=" + sign,
				new CommonSuccessListener180001(this, l), new CommonErrorListener180001(this, l), info));
	}

	/** 210001: log in. */
	public void ValitedUser(ApiListener l, String mobile, String pwd, boolean digest, int loginType) {
		get(url("ValitedUser.ashx", "usermobile", mobile, "pwd", digest ? DigestUtil.digest(pwd) : pwd,
				"logintype", loginType), new ValitedUserSuccessListener(this, l), new ValitedUserErrorListener(this, l));
	}

	/** 210002 */
	public void UpdatePwd(ApiListener l, String newPwd, String oldPwd) {
		get(url("UpdatePwd.ashx", "newpwd", DigestUtil.digest(newPwd), "oldpwd", DigestUtil.digest(oldPwd)),
				new ApiClient$173(this, l), new ApiClient$174(this, l));
	}

	/** 210003 */
	public void GetVerificeCodes(ApiListener l, String mobile) {
		get(url("GetVerificeCode.ashx", "usermobile", mobile), new ApiClient$177(this, l), new ApiClient$178(this, l));
	}

	/** 210003, with the kind of code. */
	public void GetVerificeCodes(ApiListener l, String mobile, int type) {
		get(url("GetVerificeCode.ashx", "usermobile", mobile, "type", type),
				new ApiResponseListener210003Mobile(this, mobile, type, l), new ApiErrorListener210003(this, l));
	}

	/** 210004 */
	public void RegisterUser(ApiListener l, String mobile, String pwd, String code, String name) {
		get(url("RegisterUser.ashx", "usermobile", mobile, "pwd", DigestUtil.digest(pwd), "vcode",
				DigestUtil.digest(code), "name", name), new ApiClient$179(this, pwd, code, l), new ApiClient$180(this, l));
	}

	/** 210005 */
	public void ResetPwd(ApiListener l, String mobile, String type) {
		get(url("ResetPwd.ashx", "usermobile", mobile, "type", type), new ApiClient$175(this, l), new ApiClient$176(this, l));
	}

	/** 210006 */
	public void GetLoginUserInfo(ApiListener l) {
		get(url("GetLoginUserInfo.ashx"), new LoginUserInfoResponseListener(this, l), new LoginUserInfoErrorListener(this, l));
	}

	/** 210007 */
	public void RegisterUserCheck(ApiListener l, String mobile, int regType) {
		get(url("RegisterUserCheck.ashx", "usermobile", mobile, "regtype", regType),
				new ApiResponseListener210007(this, l), new ApiErrorListener210007(this, l));
	}

	/** 210009 */
	public void GetUserVipRecord(ApiListener l) {
		get(url("GetUserVipRecord.ashx"), new ApiResponseListener210009(this, l), new ApiErrorListener210009(this, l));
	}

	/** 210101 */
	public void GetUserInfo(ApiListener l) {
		get(url("GetUserinfo.ashx"), new ApiClient$181(this, l), new ApiClient$182(this, l));
	}

	/** 210102 */
	public void UpdateUserInfo(ApiListener l, String name, String email, String head, String sex, String signature) {
		get(url("UpdateUserinfo.ashx", "name", name, "email", email, "head", head, "sex", sex, "signature", signature),
				new ApiClient$183(this, l), new ApiClient$184(this, l));
	}

	/** 210202 */
	public void UpdateCarInfo(ApiListener l, String cityCode, String carPlate, String frameNum, String engineNum, String license) {
		get(url("UpdateUserCarInfo.ashx", "citycode", cityCode, "carplate", carPlate, "framenum", frameNum, "enginenum",
				engineNum, "license", license), new ApiClient$187(this, l), new ApiClient$188(this, l));
	}

	/** 210301 */
	public void GetCarSticker(ApiListener l) {
		get(url("GetCarSticker.ashx"), new CarStickerResponseListener(this, l), new CarStickerErrorListener(this, l));
	}

	/** 230001 */
	public void GetWzfromJH(ApiListener l, String cityCode, String frameNum, String engineNum, String carPlate) {
		get(url("GetWzfromJH.ashx", "citycode", cityCode, "framenum", frameNum, "enginenum", engineNum, "carplate", carPlate),
				new GetWzfromJHResponseListener(this, l), new GetWzfromJHErrorListener(this, l));
	}

	/** 230303 */
	public void GetAreaList(ApiListener l, String type) {
		get(url("GetAreaList.ashx", "type", type), new GetAreaListSuccessListener(this, l), new GetAreaListErrorListener(this, l));
	}

	/** 230304 */
	public void GetVideoList(ApiListener l, String areaId, String districtId) {
		get(url("GetVideoList.ashx", "areaid", areaId, "districtid", districtId),
				new GetVideoListSuccessListener(this, l), new GetVideoListErrorListener(this, l));
	}

	/** 230305 */
	public void GetVideoAllList(ApiListener l) {
		get(url("GetVideoAllList.ashx"), new GetVideoAllListSuccessListener(this, l), new GetVideoAllListErrorListener(this, l));
	}

	/** 230404: the traffic-violation service at wzUrl. */
	public void GetDrvsCode(ApiListener l, String wzUrl, String idNumber) {
		get(urlAt(wzUrl, "GetDrvsCode.ashx", "idnumber", idNumber), new GetDrvsCodeSuccessListener(this, l),
				new ApiErrorListener230404(this, l));
	}

	/** 230405: the traffic-violation service at wzUrl. */
	public void GetqueryDrvInfoSign(ApiListener l, String wzUrl, String idNumber, String code) {
		get(urlAt(wzUrl, "GetqueryDrvInfoSign.ashx", "idnumber", idNumber, "code", code),
				new ApiResponseListener230405(this, l), new ApiErrorListener230405(this, l));
	}

	/** 260001 */
	public void GetZhjtPackage(ApiListener l) {
		get(url("GetZhjtPackage.ashx"), new GetZhjtPackageResponseListener(this, l), new GetZhjtPackageErrorListener(this, l));
	}

	/** 20481 */
	public void GetZbEnterprise(ApiListener l, String lon, String lat, String provinceId, String cityId, String type,
			String detail, String keyword, String radius, String pageSize, String pageIndex) {
		// ApiClient$117 builds the map of the ten shared query values; the two overloads below add
		// their own keys to a fresh one.
		getZbEnterprise(l, new ApiClient$117(this, lon, lat, provinceId, cityId, type, detail, keyword, radius, pageSize, pageIndex));
	}

	/** 20481, for one service type. */
	public void GetZbEnterprise(ApiListener l, String lon, String lat, String provinceId, String cityId, String type,
			String detail, String keyword, String radius, String pageSize, String pageIndex, int serviceType) {
		Map<String, Object> params = new ApiClient$117(this, lon, lat, provinceId, cityId, type, detail, keyword, radius, pageSize, pageIndex);
		// Added after construction under the key servicetype; urlAt turns the int into text with
		// String.valueOf.
		params.put("servicetype", serviceType);
		// All three overloads end in getZbEnterprise, so they share the listeners $120 and $121.
		getZbEnterprise(l, params);
	}

	/** 20481, sorted. */
	public void GetZbEnterprise(ApiListener l, String lon, String lat, String provinceId, String cityId, String type,
			String detail, String keyword, String radius, String pageSize, String pageIndex, int isHaveFw, String serviceName,
			int sortType) {
		Map<String, Object> params = new ApiClient$117(this, lon, lat, provinceId, cityId, type, detail, keyword, radius, pageSize, pageIndex);
		params.put("ishavefw", isHaveFw);
		// A null serviceName is still sent, as an empty value, because urlAt replaces null with
		// "".
		params.put("servicename", serviceName);
		params.put("sorttype", sortType);
		getZbEnterprise(l, params);
	}

	/**
	 * Flattens the map through url(path, Map); the URL then lists the parameters in the map's
	 * iteration order.
	 */
	private void getZbEnterprise(ApiListener l, Map<String, Object> params) {
		get(url("GetZbEnterprise.ashx", params), new ApiClient$120(this, l), new ApiClient$121(this, l));
	}

	/** 20482 */
	public void GetServiceByEntId(ApiListener l, String entId) {
		get(url("GetServiceByEntId.ashx", "entid", entId), new ApiClient$130(this, l), new ApiClient$131(this, l));
	}

	/** 12289 */
	public void GetUserCookie(ApiListener l) {
		get(url("GetUserCookie.ashx"), new ApiClient$111(this, l), new ApiClient$112(this, l));
	}

	/** 12290 */
	public void UpdateUserCookie(ApiListener l, String entId, String value) {
		get(url("UpdateUserCookie.ashx", "entid", entId, "value", value), new ApiClient$113(this, l), new ApiClient$114(this, l));
	}

	/** 300000 */
	public void GetEnterpriseMapData(ApiListener l, int serviceType, int serviceDetail, String point1, String point2,
			String centerPoint) {
		get(url("GetMapData.ashx", "servicetype", serviceType, "serviceDetail", serviceDetail, "point1", point1, "point2",
				point2, "centerPoint", centerPoint),
				new ApiClient$134(this, serviceType, serviceDetail, point1, point2, centerPoint, l), new ApiClient$135(this, l));
	}

	/** 150001 */
	public void GetOrderList(ApiListener l, String startTime, String endTime, String state, String service,
			String pageIndex, String pageSize) {
		get(url("GetOrderList.ashx", "starttime", startTime, "endtime", endTime, "state", state, "service", service,
				"pageindex", pageIndex, "pagesize", pageSize), new ApiClient$105(this, l), new ApiClient$106(this, l));
	}

	/** 150002 */
	public void GetOrderListByOrderID(ApiListener l, String orderId) {
		get(url("GetOrderListByOrderID.ashx", "orderid", orderId), new ApiClient$109(this, l), new ApiClient$110(this, l));
	}

	/** 150201 */
	public void UserCancelOrder(ApiListener l, String orderId, String reason) {
		get(url("UserCancelOrder.ashx", "orderid", orderId, "reason", reason), new ApiClient$107(this, l), new ApiClient$108(this, l));
	}

	/** 150101 */
	public void GetUserCoupon2(ApiListener l, String mobile) {
		get(url("GetUserCoupon2.ashx", "usermobile", mobile), new UserCouponListResponseListener(this, l),
				new UserCouponListErrorListener(this, l));
	}

	/** 150102 */
	public void GetStoreData(ApiListener l, String category, String location, String subCategory, String city,
			String pageIndex, String pageSize) {
		get(url("GetStoreData.ashx", "category", category, "location", location, "subcategory", subCategory, "city", city,
				"pageindex", pageIndex, "pagesize", pageSize), new GetStoreDataResponseListener(this, l),
				new GetStoreDataErrorListener(this, l));
	}

	/** 150301 */
	public void getOrderUserGift(ApiListener l, int serviceId, String serviceType) {
		get(url("GetCarServiceDetail.ashx", "serviceType", serviceType, "serviceID", serviceId),
				new ServiceDetailResponseListener(this, serviceType, serviceId, l), new ServiceDetailErrorListener(this, l));
	}

	/** 150302: the reservation, sent as a form body. */
	public void submitOrder(ApiListener l, int serviceId, String serviceType, String mobile, String reserveTime,
			String contactor, String phone, String description, int confirmEnterId, String couponId) {
		add(new ServiceReserveRequest(this, Request.Method.POST, apiUrl + "ServiceReserve.ashx?sign=" + sign,
				new OrderResultResponseListener(this, l), new OrderResultErrorListener(this, l), serviceId, mobile,
				reserveTime, contactor, phone, description, confirmEnterId, serviceType, couponId));
	}

	/** 200002 */
	public void GetCarTips(ApiListener l, String pageIndex, String pageSize, String type) {
		get(url("GetCarTips.ashx", "pageindex", pageIndex, "pagesize", pageSize, "type", type),
				new GetCarTipsResponseListener(this, pageIndex, pageSize, type, l), new GetCarTipsErrorListener(this, l));
	}

	/** 200001 */
	public void GetTopCarTip(ApiListener l, String id) {
		get(url("GetTopCarTip.ashx", "id", id), new CarTipsTrimResponseListener(this, l), new CarTipsTrimErrorListener(this, l));
	}

	/** 190001 */
	public void SyncClientAct(ApiListener l, String actCode) {
		get(url("SyncClientAct.ashx", "actcode", actCode), new SyncClientActResponseListener(this, l),
				new SyncClientActErrorListener(this, l));
	}

	/** 600002 */
	public void getSupportCity(ApiListener l, int functionType, String province) {
		get(url("GetCityInfo.ashx", "functiontype", functionType, "province", province),
				new ApiClient$19(this, functionType, province, l), new Api600002ErrorListener(this, l));
	}

	/** 900009: the map-data service (sid 102); pageIndex counts from 0. */
	public void getTianYiNearBy(ApiListener l, String city, Double lon, Double lat, int radius, String keyword,
			int pageIndex, int pageSize, String typeCode) {
		// ApiClient$10 encodes city and keyword itself
		Map<String, Object> params = new ApiClient$10(this, city, lon, lat, radius, keyword, typeCode, pageSize, pageIndex);
		// This path skips urlAt. Values are appended without encoding, no sign parameter is added,
		// and apiUrl is used without the null guard.
		StringBuilder query = new StringBuilder(apiUrl).append("dataquery/query?");
		for (Map.Entry<String, Object> param : params.entrySet()) {
			// Appending a null value writes the text "null" here, while urlAt would send an empty
			// value.
			query.append(param.getKey()).append('=').append(param.getValue()).append('&');
		}
		// Drops the trailing '&', or the '?' when the map is empty. E.g. "…query?a=1&" becomes
		// "…query?a=1".
		query.setLength(query.length() - 1);
		get(query.toString(), new ApiClient$11(this, l), new ApiClient$12(this, l));
	}

	/** 900013 */
	public void getPoiInfo(ApiListener l, String lonLat) {
		get(url("GetPoiInfo.ashx", "location", lonLat), new PoiInfoResponseListener(this, l), new PoiInfoErrorListener(this, l));
	}

	/** 900007 */
	public void SubmitDriverOrder(ApiListener l, String city, String mobile, String position, String time, String remark,
			String contactMobile, String appName, Double lon, Double lat, Integer driverNum) {
		get(url("SubmitDriverOrder.ashx", "city", city, "usermobile", mobile, "position", position, "time", time, "remark",
				remark, "contactmobile", contactMobile, "appname", appName, "lon", lon, "lat", lat, "drivernum", driverNum),
				new Api900007ResponseListener(this, l), new Api900007ErrorListener(this, l));
	}

	/** 900008 */
	public void GetDriverOrderList(ApiListener l, String mobile, int pageIndex, int pageSize) {
		get(url("GetDriverOrderList.ashx", "usermobile", mobile, "pageindex", pageIndex, "pagesize", pageSize),
				new Api900008ResponseListener(this, l), new Api900008ErrorListener(this, l));
	}

	/** 900001 */
	public void getCarInspectionList(ApiListener l, int type, String city) {
		get(url("GetCarInspectionList.ashx", "type", type, "city", city), new InspectionListResponseListener(this, l),
				new ErrorListener900001(this, l));
	}

	/** 900002 */
	public void getCarInspectionDetailList(ApiListener l, int enid) {
		get(url("GetCarInspectionDetailList.ashx", "enid", enid), new InspectionDetailSuccessListener(this, l),
				new InspectionDetailErrorListener(this, l));
	}

	// ------------------------------------------------------------------ helpers

	private String url(String path, Object... keysAndValues) {
		// Vararg pairs go straight to urlAt with apiUrl as the base.
		return urlAt(apiUrl, path, keysAndValues);
	}

	private String url(String path, Map<String, Object> params) {
		// Alternating key and value slots, twice the map size, in the layout urlAt's pair loop
		// reads; e.g. {a=1, b=2} becomes [a, 1, b, 2].
		Object[] keysAndValues = new Object[params.size() * 2];
		int i = 0;
		for (Map.Entry<String, Object> param : params.entrySet()) {
			keysAndValues[i++] = param.getKey();
			keysAndValues[i++] = param.getValue();
		}
		return urlAt(apiUrl, path, keysAndValues);
	}

	/** base + path + "?k=v&...&sign=", each value URL-encoded. */
	private String urlAt(String base, String path, Object... keysAndValues) {
		// nz(base) makes a null wzUrl yield a relative URL starting at path, instead of one
		// starting with the text "null".
		StringBuilder url = new StringBuilder(nz(base)).append(path).append('?');
		// The i + 1 < length test skips a trailing key with no value, so ("a", 1, "b") adds only
		// a=1.
		for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
			// Keys go in unencoded. Values pass through nz, then String.valueOf, then URL
			// encoding. So null becomes an empty value, 5 becomes "5", and ("name", "a b") adds
			// "name=a+b&".
			url.append(keysAndValues[i]).append('=').append(UrlUtil.encode(String.valueOf(nz(keysAndValues[i + 1])))).append('&');
		}
		// sign always comes last, even with no pairs: url("GetUserCookie.ashx") gives apiUrl +
		// "GetUserCookie.ashx?sign=" followed by the encoded token.
		return url.append("sign=").append(UrlUtil.encode(sign)).toString();
	}

	private void get(String url, Response.Listener<MyResponse> listener, Response.ErrorListener errorListener) {
		// Each GET URL is logged at debug level before it is queued.
		LogUtil.d(logTag, url);
		// Every request method except the two POST ones comes through here. A new MyRequest is
		// built per call, so each listener pair serves exactly one request.
		add(new MyRequest(Request.Method.GET, url, listener, errorListener));
	}

	private void add(MyRequest request) {
		// Copied at queue time, so a setHeader call made while the request waits does not change
		// what it sends.
		request.headers = new HashMap<String, String>(headers);
		// Volley's response cache is off, so every call reaches the server.
		request.setShouldCache(false);
		// The class lock ensures only one queue is ever created, even when clients on different
		// threads send their first request at the same moment.
		synchronized (ApiClient.class) {
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(context);
			}
		}
		// Returns at once; Volley sends the request and later calls the success or error listener.
		requestQueue.add(request);
	}

	/**
	 * Used for header values and sign, which are declared as String.
	 */
	private static String nz(String value) {
		return value == null ? "" : value;
	}

	/**
	 * Used by urlAt for values of any type, so a null Double such as SubmitDriverOrder's lon is
	 * sent as an empty value.
	 */
	private static Object nz(Object value) {
		return value == null ? "" : value;
	}
}
