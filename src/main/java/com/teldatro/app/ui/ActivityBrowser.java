/*
 * Activity that shows a web page inside a ProgressWebView. Its intent extras pick the source: type
 * 2 with a non-empty id first asks the API for a car tip and loads the tip's URL when the response
 * arrives in notifyUpdateView, while any other case loads defaultUrl at once through setWeb.
 * setWeb enables JavaScript, exposes this activity to page scripts, adds login and version
 * parameters with getParamsUrl, and routes links: phone links go to the dialer, http links on
 * another host go to an external app, everything else stays in the view. When an Alipay payment
 * succeeds, a delayed redirect loads the success URL or opens FreeOrderView_, and closing the page
 * reopens AppStart_ if the app was not already running.
 */
package com.teldatro.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.teldatro.app.AbsWebView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.lorvavio.common.util.AppInfo;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.CarTipsBean;
import com.lorvavio.common.widget.ProgressWebView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.mybrowser)
public class ActivityBrowser extends AbsWebView implements ApiListener {
	String logTag = ActivityBrowser.class.getSimpleName();

	@ViewById
	TextView tv_title;
	/**
	 * Defaults to 1; only the value 2 together with a non-empty id triggers the tip request in
	 * init.
	 */
	@Extra
	int type = 1;
	@Extra
	String id = "";
	@Extra
	String defaultUrl = "";
	@Extra
	String title = "";
	@Extra
	Boolean isChangeTitle = true;

	/**
	 * Set to false by the push receiver when the app had no running task, so that onDestroy
	 * launches AppStart_.
	 */
	@Extra
	Boolean isRunning = true;

	@Extra
	String paySuccessUrl = "";

	@SuppressLint("SetJavaScriptEnabled")
	@AfterViews
	void init() {
		LogUtil.d(logTag, "init");
		LogUtil.d(logTag, "payurl:" + paySuccessUrl);
		// The dialog is removed by onPageFinished, onReceivedError or notifyUpdateView, whichever
		// runs first.
		showProgressDialog("正在加载，请稍后...");
		tv_title.setText(title);

		webView = (ProgressWebView) findViewById(R.id.webView);
		// url starts as defaultUrl and is replaced by the tip's URL in notifyUpdateView for type
		// 2.
		url = defaultUrl;

		if (type == 2 && !EmptyChecker.isEmpty(id)) {
			showProgressDialog(getString(R.string.common_receive_data));
			App.getApi().GetTopCarTip(this, id);
		} else {
			setWeb();
		}

	}

	@Override
	public void onResume() {
		Log.d(logTag, "onResume");
		super.onResume();
	}

	private void setWeb() {

		if (url.length() > 0) {
			LogUtil.d(logTag, "setWeb");
			// 启用javascript
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setBuiltInZoomControls(true);
			// Page scripts can call this activity's exposed methods through the object named
			// "android".
			webView.addJavascriptInterface(this, "android");
			// The parameterized URL is stored back into url, so link handling below compares hosts
			// against the page actually loaded.
			url = getParamsUrl(url);
			webView.loadUrl(url);
			webView.setWebChromeClient(new WebChromeClient() {
			});

			webView.setWebViewClient(new WebViewClient() {

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Host A loaded and a tapped http link on host B goes to an external app; a
					// link on host A, or one with no host, loads here. Returning true in every
					// branch keeps WebView from also loading the URL itself.
					String host = Uri.parse(url).getHost();
					if (url.startsWith("tel:")) {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						startActivity(intent);
					} else if (url.startsWith("http") && host != null && !host.equals(Uri.parse(
							ActivityBrowser.this.url).getHost())) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse(url)));
					} else {
						view.loadUrl(url);
					}
					return true;
				}

				@Override
				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					removeProgressDialog();
					showToast("信息加载失败");
				}

				// 当加载结束调用
				@Override
				public void onPageFinished(WebView view, String url) {
					removeProgressDialog();
					// isChangeTitle defaults to true, so the header normally ends up showing the
					// page's own title instead of the title extra.
					if (isChangeTitle) {
						tv_title.setText(webView.getTitle());
					}
				}

			});
		} else {
			showToast("url获取不到");
		}
	}

	/**
	 * 得到带登录状态的url
	 */
	private String getParamsUrl(String url) {
		LogUtil.d(logTag, "getParamsUrl:" + url);
		// Parameters are added only when the URL has none of token=, ?t=, &t= or ver=; a URL
		// without '?' gets "?st=android&token=…&t=…&ver=…", and one with '?' gets the same block
		// joined with '&'.
		if (url.indexOf("token=") == -1 && url.indexOf("?t=") == -1
				&& url.indexOf("&t=") == -1 && url.indexOf("ver=") == -1) {
			url += (url.indexOf("?") == -1 ? "?" : "&");
			url += "st=android&token="
					+ abSharedPreferences.getString("token", "") + "&t="
					+ System.currentTimeMillis() + "&ver="
					+ AppInfo.getVersionName(this);
		}

		// The ap flag is appended with '&' on every call, whether or not the block above ran.
		if (isAliPayExist()) {
			url += "&ap=1";
		} else {
			url += "&ap=0";
		}
		return url;
	}

	@Override
	public void onDestroy() {
		LogUtil.d(logTag, "onDestroy");
		// When the page was opened from a notification while the app had no running task, closing
		// it starts the app's start screen in a new task.
		if (!isRunning) {
			Intent intent = new Intent(ActivityBrowser.this, AppStart_.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		super.onDestroy();
	}

	@Click
	void btn_backClicked() {
		finish();
	}

	@Override
	public void notifyUpdateView(int event, Object... object) {
		removeProgressDialog();
		switch (event) {
		// Event 200001 answers the GetTopCarTip request from init; an empty message means
		// object[1] holds the CarTipsBean whose tips value becomes the URL to load.
		case 200001:
			try {
				String message = (String) object[0];
				if (message.length() == 0) {
					CarTipsBean bean = (CarTipsBean) object[1];
					title = "贴士详情";
					tv_title.setText(title);
					url = bean.getTips();
					setWeb();
				} else {
					showToast(message);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void AliPaySuccess() {
		redirectRecordList();
	}

	@UiThread(delay = 1000L)
	void redirectRecordList() {
		// Failures while dismissing the dialog are ignored so the redirect still happens.
		try {
			removeProgressDialog();
		} catch (Exception e) {
		}
		if (!EmptyChecker.isEmpty(payReturnUrl)) {
			paySuccessUrl = payReturnUrl;
		}
		if (EmptyChecker.isEmpty(paySuccessUrl))
			return;
		if (paySuccessUrl.equals("ticket")) {
			FreeOrderView_.builder(this).start();
		} else {
			webView.loadUrl(getParamsUrl(paySuccessUrl));
		}
	}
}
