package com.lorvavio.common.data;

/**
 * 省份数据: the provinces, autonomous regions and municipalities of mainland China and the one-character
 * abbreviations that open their licence plates, in the same order.
 */
public class ProvinceData {
	public static final String[] PROVINCE_NAMES = { "北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海",
			"江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆", "四川", "贵州", "云南",
			"西藏", "陕西", "甘肃", "青海", "宁夏", "新疆" };
	public static final String[] PROVINCE_SHORT_NAMES = { "京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖",
			"闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新" };
}
