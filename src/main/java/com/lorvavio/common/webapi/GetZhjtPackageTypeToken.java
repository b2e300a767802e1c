package com.lorvavio.common.webapi;

import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.webapi.bean.GetZhjtPackageBean;

/**
 * 
 * 获取 Zhjt 套餐数据类型
 * 
 */
class GetZhjtPackageTypeToken extends
		TypeToken<GetZhjtPackageBean> {

	/**
	 * 构造器
	 * 
	 * @param owner
	 *            持有者
	 */
	GetZhjtPackageTypeToken(GetZhjtPackageResponseListener owner) {
		// The owner argument is ignored: it is neither stored nor passed to super.
		super();
	}
}
