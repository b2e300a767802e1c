/*
 * Activity base for pages shown in a ProgressWebView, exposing @JavascriptInterface methods that
 * page scripts call to reload, log in, open tickets, pay, show messages, close, open URLs or dial.
 * These calls arrive on the WebView's JavaScript thread, so each hands its work to the UI thread
 * through runOnUiThread or webView.post, except the two payment calls, which start a separate task
 * object. On destroy the web view is hidden and destroyed before the base class tears down.
 */
package com.teldatro.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;

import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.widget.ProgressWebView;

import java.util.List;

public class AbsWebView extends AbsView {
	private String logTag = AbsWebView.class.getSimpleName();
	public String url;
	public ProgressWebView webView;
	public String error_url = "file:///android_asset/error/error.html";
	public String payReturnUrl = "";

	public Handler handler = new WebViewHandler(this);
	Handler mHandler = new JsMessageHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		// The whole teardown sits in one try block because webView may be null and getCurrentFocus
		// may return null; either failure is printed and super.onDestroy still runs.
		try {
			webView.setVisibility(View.GONE);
			webView.destroy();
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

	public Boolean isAliPayExist() {
		// True when either of the two payment app package names is installed.
		if (!isAppInstalled(this, "com.eg.android.AlipayGphone")
				&& !isAppInstalled(this, "com.alipay.android.app"))
			return false;
		return true;
	}

	boolean isAppInstalled(Context context, String packageName) {
		// Linear scan of every installed package with no extra flags; a null list or no match
		// gives false, and entries without a package name are skipped.
		List<PackageInfo> packages = context.getPackageManager()
				.getInstalledPackages(0);
		if (packages != null)
			for (int i = 0; i < packages.size(); i++) {
				PackageInfo packageInfo = packages.get(i);
				if (packageInfo.packageName == null)
					continue;
				if (packageInfo.packageName.equals(packageName)) {
					return true;
				}
			}
		return false;
	}

	@JavascriptInterface
	public void reload() {
		LogUtil.d(logTag, "javascript:reload");
		LogUtil.d(logTag, url);
		webView.post(new ReloadTask(this));
	}

	@JavascriptInterface
	public void login() {
		LogUtil.d(logTag, "javascript:login");
		runOnUiThread(new LoginAction(this));
	}

	@JavascriptInterface
	public void myTickets() {
		LogUtil.d(logTag, "javascript:redirectMyTicket");
		runOnUiThread(new MyTicketsAction(this));
	}

	@JavascriptInterface
	public void myTicketDetail(int id) {
		LogUtil.d(logTag, "javascript:myTicketDetail");
		runOnUiThread(new TicketDetailAction(this, id));
	}

	@JavascriptInterface
	public void alipay(String orderInfo) {
		LogUtil.d(logTag, "javascript:alipay");
		LogUtil.d(logTag, orderInfo);
		new AlipayTask(this, orderInfo).start();
	}

	@JavascriptInterface
	public void alipayAndBack(String orderInfo, String payReturnUrl) {
		LogUtil.d(logTag, "javascript:alipayandback" + payReturnUrl);
		// Kept in the field before the task starts, replacing any earlier return URL.
		this.payReturnUrl = payReturnUrl;
		LogUtil.d(logTag, orderInfo);
		new AlipayBackTask(this, orderInfo).start();
	}

	/**
	 * Empty protected hook with no behaviour here; a subclass can override it.
	 */
	protected void AliPaySuccess() {

	}

	@JavascriptInterface
	public void showMessage(String message) {
		LogUtil.d(logTag, "javascript:showMessage");
		runOnUiThread(new ShowMessageAction(this, message));
	}

	@JavascriptInterface
	public void close() {
		LogUtil.d(logTag, "javascript:close");
		runOnUiThread(new CloseAction(this));
	}

	@JavascriptInterface
	public void openURL(String webUrl, String payType, String callbackUrl) {
		LogUtil.d(logTag, "javascript:openURL");
		runOnUiThread(new OpenUrlAction(this, webUrl, callbackUrl, payType));
	}

	@JavascriptInterface
	public void dial(String phoneNumber) {
		LogUtil.d(logTag, "javascript:dial");
		runOnUiThread(new DialAction(this, phoneNumber));
	}

	private static final int RQF_PAY = 1;
}
