/*
 * Shows the car sticker image and links to the print and send screens. initViews prepares the
 * image options and requests GetCarSticker. The reply (event 210301) supplies a URL whose CJK
 * characters are percent-encoded in GBK before ImageLoader displays it in stickerView.
 * onPrintClicked and onSendClicked start MovePrint_ and MoveSend_.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.controller.ViewController;
import com.lorvavio.common.image.ImageDisplayListener;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetCarStickerBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@EActivity(R.layout.movecar)
public class MoveView extends AbsView<ViewController> implements ApiListener {
	@ViewById
	ImageView stickerView;
	private Intent intent;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader = null;
	private ImageLoadingListener loadingListener = new ImageDisplayListener();

	@AfterViews
	void initViews() {
		// Loading and failure placeholders, disk caching only (no memory cache) and
		// EXACTLY_STRETCHED scaling for the sticker.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.picture_wait)
				.showImageForEmptyUri(R.drawable.picture_fail).showImageOnFail(R.drawable.picture_fail)
				.cacheInMemory(false).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.displayer(new SimpleBitmapDisplayer()).build();
		imageLoader = ImageLoader.getInstance();
		// The reply arrives in notifyUpdateView, which also calls removeProgressDialog.
		App.getApi().GetCarSticker(this);
	}

	@Click
	void onBackClicked() {
		finish();
	}

	@Click
	void onPrintClicked() {
		intent = new Intent(this, MovePrint_.class);
		startActivity(intent);
	}

	@Click
	void onSendClicked() {
		intent = new Intent(this, MoveSend_.class);
		startActivity(intent);
	}

	@UiThread
	@Override
	public void notifyUpdateView(int event, Object... response) {
		removeProgressDialog();
		try {
			// response[0] is an error text where "" means success, and response[1] is then the
			// sticker bean; any cast or null failure is caught below.
			String errMsg = (String) response[0];
			switch (event) {
			case 210301:// 获取挪车贴
				if (errMsg.length() == 0) {
					GetCarStickerBean bean = (GetCarStickerBean) response[1];
					String url = bean.getStickurl();
					// An empty URL skips display, so stickerView keeps what the layout gave it.
					if (!EmptyChecker.isEmpty(url)) {
						// 链接中的中文部分按 GBK 编码，其余部分原样保留
						Pattern pattern_test = Pattern
								.compile("([\u4e00-\u9fa5]*)([^\u4e00-\u9fa5]*)");
						// Each match pairs a run of CJK characters (group 1, possibly empty) with
						// the run of other characters after it (group 2), so successive matches
						// cover the whole URL.
						Matcher matcher_test = pattern_test.matcher(url);
						String test_en = "", test_ch;
						while (matcher_test.find()) {
							if ((test_ch = matcher_test.group(1)) != null) {
								try {
									test_ch = URLEncoder.encode(test_ch, "GBK");
									test_en += test_ch + matcher_test.group(2);
								} catch (UnsupportedEncodingException e1) {
									e1.printStackTrace();
								}
							} else {
								test_en += matcher_test.group(2);
							}
						}
						// The rebuilt URL replaces the original before it is handed to imageLoader
						// with displayOptions and loadingListener.
						url = test_en;
						// 加载图片
						imageLoader.displayImage(url, stickerView,
								displayOptions, loadingListener);
					}
				} else {
					showToast(errMsg);
				}
				break;
			}
		} catch (Exception e) {
			// A failure here is only printed, and the screen keeps showing its placeholder.
			e.printStackTrace();
		}
	}

}
