/*
 * Handles a successful car-info update. It first logs a rebuilt request address made from the car
 * details it was constructed with, then logs the raw body and stores the server message in
 * ApiClient.errorMsg. Finally it reports code 210202 to the ApiListener, with a GetVerificeCode
 * bean when status is 1 or null otherwise.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.bean.GetVerificeCode;

class UpdateUserCarInfoResponseListener implements Response.Listener<MyResponse>
{
	final ApiClient	apiClient;
	final ApiListener	listener;
	/**
	 * These car details are captured at construction; onResponse reads them only to build the
	 * debug log line.
	 */
	final String	cityName;
	final String	frameNum;
	final String	engineNum;
	final String	carPlate;
	final String	license;
	final String	modelType;
	final String	time;
	final String	insureDate;
	
	UpdateUserCarInfoResponseListener(ApiClient apiClient, String cityName, String frameNum, String engineNum, String carPlate, String license, String modelType, String time, String insureDate, ApiListener listener)
	{
		this.apiClient = apiClient;
		this.cityName = cityName;
		this.frameNum = frameNum;
		this.engineNum = engineNum;
		this.carPlate = carPlate;
		this.license = license;
		this.modelType = modelType;
		this.time = time;
		this.insureDate = insureDate;
		this.listener = listener;
	}
	
	@Override
	public void onResponse(MyResponse response)
	{
		// Only cityname and carplate pass through UrlUtil.encode; the other values are appended as
		// given.
		LogUtil.d(apiClient.logTag, apiClient.apiUrl+"UpdateUserCarInfo.ashx?"
				+ "cityname="+UrlUtil.encode(cityName)			//城市:
				+ "&framenum="+frameNum			//车架号:
				+ "&enginenum="+engineNum			//发动机号:
				+ "&carplate="+UrlUtil.encode(carPlate)			//车牌号:
				+ "&license="+license
				+ "&modeltype="+modelType			//厂牌型号:
				+ "&carhometime="+time			//上牌时间:
				+ "&insuredate="+insureDate);
		
		LogUtil.d(apiClient.logTag, response.getResponse());
		apiClient.errorMsg = response.getMessage();
		GetVerificeCode info = null;
		// The log lines above run before this check, so they are written for every status.
		if (response.getStatus() == 1)
		{
			Gson gson = new Gson();
			info = gson.fromJson(response.getResponse(), GetVerificeCode.class);
		}
		listener.notifyUpdateView(210202, apiClient.errorMsg, info);
	}
}
