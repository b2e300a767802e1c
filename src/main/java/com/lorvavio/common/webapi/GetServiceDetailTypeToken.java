package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.bean.GetServiceDetailBean;

/**
 * 获取服务项详情类型
 * 
 */
class GetServiceDetailTypeToken extends
		a_2<GetServiceDetailBean> {

	/**
	 * 构造器
	 * 
	 * @param owner
	 *            持有者
	 */
	GetServiceDetailTypeToken(
			GetServiceDetailResponseListener owner) {
		// The owner argument is ignored: it is neither stored nor passed to super.
		super();
	}
}
