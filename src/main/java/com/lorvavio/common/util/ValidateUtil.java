package com.lorvavio.common.util;

public class ValidateUtil {
	/** An 11-digit mainland mobile number (1 then 10 digits). */
	public static boolean isMobileNo(String mobile) {
		return AppInfo.isMobileNumber(mobile);
	}
}
