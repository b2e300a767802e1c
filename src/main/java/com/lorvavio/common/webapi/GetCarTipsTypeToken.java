/*
 * A Gson TypeToken subclass whose type argument lets getType() return the GetCarTipsBean type for
 * deserialization.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetCarTipsBean;

/**
 * 获取车辆使用知识类型
 * 
 */
class GetCarTipsTypeToken extends TypeToken<GetCarTipsBean> {

	/**
	 * 构造器
	 * 
	 * @param owner
	 *            持有者
	 */
	GetCarTipsTypeToken(GetCarTipsResponseListener owner) {
		super();
	}
}
