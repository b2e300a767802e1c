package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.bean.GetCarTipsBean;

/**
 * 获取车辆使用知识类型
 * 
 */
class GetCarTipsTypeToken extends a_2<GetCarTipsBean> {

	/**
	 * 构造器
	 * 
	 * @param owner
	 *            持有者
	 */
	GetCarTipsTypeToken(GetCarTipsResponseListener owner) {
		// The owner argument is ignored: it is neither stored nor passed to super.
		super();
	}
}
