package com.lorvavio.common.webapi;

import com.a.a.c.a_2;
import com.lorvavio.common.webapi.bean.GetWzfromJHBean;

/**
 * GetWzfromJH 接口数据类型
 * 
 */
class GetWzfromJHTypeToken extends
		a_2<GetWzfromJHBean> {

	/**
	 * 构造器
	 * 
	 * @param owner
	 *            持有者
	 */
	GetWzfromJHTypeToken(GetWzfromJHResponseListener owner) {
		// The owner argument is ignored: it is neither stored nor passed to super.
		super();
	}
}
