/*
 * Static helpers with no state. They read the version and the channel meta-data of this package
 * from the PackageManager, join them into a text report, check mainland mobile and fixed-line
 * numbers, and open a share chooser. Each package lookup falls back to "" or 0 instead of throwing
 * when the information is missing.
 */
package com.lorvavio.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.regex.Pattern;

/**
 * 应用信息与号码校验
 */
public class AppInfo {
	/**
	 * Exactly eleven digits with a leading 1, e.g. "12345678901"; a "+86" prefix, spaces or dashes
	 * inside make it fail.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
	/** A fixed-line number: optional area code (0 and 2-3 digits, optional "-") and 7-8 digits. */
	private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");

	private static PackageInfo packageInfo(Context context) {
		try {
			// Flag 0 asks for the basic PackageInfo only; the checked exception becomes null,
			// which the two version getters turn into "" and 0.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getVersionName(Context context) {
		PackageInfo info = packageInfo(context);
		return info == null || info.versionName == null ? "" : info.versionName;
	}

	public static int getVersion(Context context) {
		PackageInfo info = packageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	/** The meta-data "UMENG_CHANNEL" of the application, "" when absent. */
	public static String getAppChannel(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// The value may be stored as a number rather than text in the manifest, so it is read
			// as Object and turned into text with toString.
			Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
			return channel == null ? "" : channel.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** The application's version and the system it runs on, for a report. */
	public static String getInfo(Context context) {
		return "应用信息\n" + "PACKAGE: " + context.getPackageName() + "\n" + "VERSION NAME: " + getVersionName(context)
				+ "\n" + "VERSION CODE: " + getVersion(context) + "\n" + "SDK: " + Build.VERSION.SDK_INT;
	}

	public static boolean isMobileNumber(String mobile) {
		// Only the trimmed copy is matched, so " 12345678901 " passes while the caller still holds
		// the spaced text.
		return mobile != null && MOBILE.matcher(mobile.trim()).matches();
	}

	public static boolean isValidMobile(String mobile) {
		return isMobileNumber(mobile);
	}

	/** A mobile or a fixed-line number. */
	public static boolean isPhoneNumber(String phone) {
		// The fixed-line pattern also trims. E.g. "010-12345678" fails the mobile test, then
		// matches PHONE as area code 010, the dash, and eight digits.
		return phone != null && (isMobileNumber(phone) || PHONE.matcher(phone.trim()).matches());
	}

	public static boolean isValidPhoneNumber(String phone) {
		return isPhoneNumber(phone);
	}

	/** Offers the text to the apps that share text (subject may be null). */
	public static void shareText(Context context, String subject, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		if (subject != null) {
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		}
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// With a null subject the chooser has no title. NEW_TASK lets this start from a
		// non-activity context such as the application context.
		Intent chooser = Intent.createChooser(intent, subject);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
