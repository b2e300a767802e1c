package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.bean.GetZhjtPackageBean;

/**
 * 
 * 获取 Zhjt 套餐数据类型
 * 
 */
class GetZhjtPackageTypeToken extends
		a_2<GetZhjtPackageBean> {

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
