/*
 * Web page screen for the train or flight query chosen in ToolBox. afterViews reads the title from
 * the "name1" extra, picks one of two fixed addresses based on it, and loads that address in the
 * WebView.
 */
package com.teldatro.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.ViewPresenter2;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 火车票和机票查询
 */
@EActivity(R.layout.toolbox_webview)
public class ToolBoxWeb extends AbsView<ViewPresenter2> implements UpdateListener {

	@ViewById
	WebView webView;

	@ViewById
	TextView title;

	private Intent intent;
	private String pageName = "";

	/**
	 * Index 1 is loaded when the title equals the flight string; index 0 is loaded for any other
	 * title.
	 */
	private String[] urls = {"http://wap.118114.cn/v2/1/train/index?fr=bst", "http://wap.118114.cn/v2/1/flight/index?fr=bst"};

	private String url = "";

	@SuppressLint("SetJavaScriptEnabled")
	@AfterViews
	void afterViews() {

		intent = this.getIntent();
		// The same string is shown as the title and used to choose the page.
		pageName = intent.getStringExtra("name1");

		this.title.setText(pageName);

		url = pageName.equals(this.getString(R.string.toolbox_fight)) ? urls[1] : urls[0];

		// JavaScript is turned on for the loaded page, along with built-in zoom controls.
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setBuiltInZoomControls(true);
		this.webView.loadUrl(url);

		this.webView.setWebChromeClient(new WebChromeClient() {
		});

	}

	@Click
	void goBack() {
		finish();
	}

	@Override
	public void onUpdate(int what, boolean backThread, int status, int tag, Object... params) {
	}
}
