/*
 * A Gson TypeToken subclass; its generic argument makes getType() return the GetServiceDetailBean
 * type used by the detail response listener.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetServiceDetailBean;

/**
 * 获取服务项详情类型
 * 
 */
class GetServiceDetailTypeToken extends
		TypeToken<GetServiceDetailBean> {

	/**
	 * 构造器
	 * 
	 * @param owner
	 *            持有者
	 */
	GetServiceDetailTypeToken(
			GetServiceDetailResponseListener owner) {
		super();
	}
}
