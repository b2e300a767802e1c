/*
 * Shows one enterprise's name, address, phone and image, and lets the user switch between two
 * panels, place a call or move on to an order screen. loadEnterprise starts the GetZbEnterprise
 * request with this activity as listener and prepares the image options. The reply arrives in
 * notifyUpdateView, which fills the views from the first list entry and stores its phone for
 * btnCall. btnTop1 and btnTop2 set viewMode, which btnGo passes as the type to NianJianOrder_;
 * when no mobile is stored, btnGo opens Login_ instead.
 */
package com.teldatro.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.listener.DefaultDisplayer;
import com.lorvavio.common.util.CityUtil;
import com.lorvavio.common.util.EmptyChecker;
import com.lorvavio.common.util.IntentUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.GetZbEnterpriseBean;
import com.lorvavio.common.webapi.bean.MapDataJasonBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.nianjian)
public class NianJian extends AbsView implements ApiListener {

	@ViewById
	View lineTop1, lineTop2;
	@ViewById
	TextView tvName, tvAddress, tvCall;
	@ViewById
	ImageView ivIcon;
	@ViewById
	RelativeLayout body1, body2;

	private ImageLoader imageLoader = null;
	private DisplayImageOptions displayOptions;
	/**
	 * Listener passed with the enterprise image load in notifyUpdateView.
	 */
	private ImageLoadingListener imageDisplayer = new DefaultDisplayer();

	/**
	 * Empty until a successful reply stores the enterprise phone, so btnCall does nothing before
	 * that.
	 */
	private String phone = "";
	/**
	 * 1 or 2, matching the panel that btnTop1 or btnTop2 last showed; it starts at 1 and is sent
	 * to the order screen as its type.
	 */
	private int viewMode = 1;

	@AfterViews
	void loadEnterprise() {
		// The city value holds two parts separated by "|".
		String city = CityUtil.getCity(this, "湖州");
		// Text before the first "|" is the id and text after it is the name: "a|b" gives cityId
		// "a" and cityName "b". The value must contain "|"; with none, indexOf returns -1 and
		// substring(0, -1) throws.
		String cityId = city.substring(0, city.indexOf("|"));
		String cityName = city.substring(city.indexOf("|") + 1);
		// The dialog is removed at the start of notifyUpdateView.
		showProgressDialog(getString(R.string.common_receive_data));
		App.getApi()
				.GetZbEnterprise(this, "120.137243", "30.877925", cityId,
						cityName, "11", "40", "", "10000", "10", "0");

		// Shows a placeholder while loading and the failure image for an empty URI or a failed
		// load; images are cached on disk but not in memory.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.picture_wait)
				.showImageForEmptyUri(R.drawable.picture_fail)
				.showImageOnFail(R.drawable.picture_fail).cacheInMemory(false).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).displayer(new SimpleBitmapDisplayer())
				.build();
		imageLoader = ImageLoader.getInstance();
	}


	@Click
	void btnBack() {
		finish();
	}

	@Click
	void btnTop1() {
		lineTop1.setVisibility(View.VISIBLE);
		lineTop2.setVisibility(View.GONE);
		body1.setVisibility(View.VISIBLE);
		body2.setVisibility(View.GONE);
		viewMode = 1;
	}

	@Click
	void btnTop2() {
		lineTop1.setVisibility(View.GONE);
		lineTop2.setVisibility(View.VISIBLE);
		body1.setVisibility(View.GONE);
		body2.setVisibility(View.VISIBLE);
		viewMode = 2;
	}

	@Click
	void btnCall() {
		// Skips the call while no phone has been stored.
		if (!EmptyChecker.isEmpty(phone)) {
			startActivity(IntentUtil.getCallIntent(phone));
		}
	}

	@Click
	void btnGo() {
		// An empty stored mobile sends the user to log in; otherwise the order screen opens with
		// the current viewMode as its type.
		String mobile = abSharedPreferences.getString("mobile", "");
		if (!mobile.equals("")) {
			NianJianOrder_.builder(this).withType(viewMode).start();
		} else {
			Login_.intentBuilder(this).start();
		}
	}

	@Override
	public void notifyUpdateView(int did, Object... params) {
		removeProgressDialog();
		try {
			String errMsg = (String) params[0];
			switch (did) {
			// Only id 20481 is handled; any other id does nothing beyond removing the dialog.
			case 20481:
				// An empty error message marks success, and params[1] then holds the result bean.
				if (errMsg.length() == 0) {
					GetZbEnterpriseBean zbEn = (GetZbEnterpriseBean) params[1];
					// Only the first entry of a non-empty list is shown; a null bean or an empty
					// list leaves the views unchanged.
					if (zbEn != null && zbEn.getListMd().size() > 0) {
						MapDataJasonBean entBean = zbEn
								.getListMd().get(0);
						tvName.setText(entBean.getEntname());
						tvAddress.setText(entBean.getEntaddress());
						tvCall.setText(entBean.getEntphone());
						phone = entBean.getEntphone();
						imageLoader.displayImage(entBean.getEntimg(), ivIcon, displayOptions,
								imageDisplayer);
					}
				} else {
					showToast(errMsg);
				}
				break;
			}
		} catch (Exception e) {
			// A wrong cast or too few params end up here and are only logged.
			e.printStackTrace();
		}

	}

}
