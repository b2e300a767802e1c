/*
 * About screen that shows the app version and closes on the back button. After the views are
 * bound, the version name is appended to the existing text of the version label. notifyUpdateView
 * handles API callbacks on the UI thread: it hides the progress dialog, then for event 230404
 * either prints the mobile number from the returned bean or shows the error message as a toast.
 */
package com.teldatro.app.ui;

import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.util.AppInfo;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.wzbean.GetDrvsCodeBean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.about)
public class AboutView
		extends AbsView<ViewPresenter>
		implements ApiListener {
	@ViewById
	TextView versionView;

	@AfterViews
	void updateVersionText() {
		// Appends rather than replaces, so a label reading "Version" becomes "Version V1.2" when
		// the version name is "1.2".
		versionView.append(" V" + AppInfo.getVersionName(this));
	}

	@Click
	void onBackClicked() {
		finish();
	}

	@UiThread
	@Override
	public void notifyUpdateView(int event, Object... object) {
		removeProgressDialog();
		try {
			// Callers pass the message first; an empty message means success with the bean in
			// object[1]. A wrong type or a missing element throws and is caught below.
			String message = (String) object[0];
			switch (event) {
			case 230404:
				if (message.length() == 0) {
					GetDrvsCodeBean bean = (GetDrvsCodeBean) object[1];
					System.out.println(bean.getMobile());
				} else {
					showToast(message);
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
