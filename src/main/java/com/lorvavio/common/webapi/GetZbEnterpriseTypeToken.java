/*
 * A Gson TypeToken subclass whose type argument lets getType() return the GetZbEnterpriseBean type
 * for the matching response listener.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;

/**
 * 获取资讯企业类型
 * 
 */
class GetZbEnterpriseTypeToken extends
		TypeToken<GetZbEnterpriseBean> {

	/**
	 * 构造器
	 * 
	 * @param owner
	 *            持有者
	 */
	GetZbEnterpriseTypeToken(GetZbEnterpriseResponseListener owner) {
		super();
	}
}
