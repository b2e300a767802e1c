package com.lorvavio.common.image;

import android.graphics.Bitmap;
import android.view.View;

import com.lorvavio.common.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片显示监听 for the image loader: a failed load is logged (the options' fail image is shown by the loader).
 */
public class ImageDisplayListener implements ImageLoadingListener {
	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		LogUtil.d("ImageDisplayListener", imageUri + ": " + (failReason == null ? "" : failReason.getType()));
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
