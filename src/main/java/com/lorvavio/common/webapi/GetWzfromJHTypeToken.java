/*
 * A Gson TypeToken subclass whose type argument lets getType() return the GetWzfromJHBean type for
 * the matching response listener.
 */
package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetWzfromJHBean;

/**
 * GetWzfromJH 接口数据类型
 * 
 */
class GetWzfromJHTypeToken extends
		TypeToken<GetWzfromJHBean> {

	/**
	 * 构造器
	 * 
	 * @param owner
	 *            持有者
	 */
	GetWzfromJHTypeToken(GetWzfromJHResponseListener owner) {
		super();
	}
}
