/*
 * Screen that shows the driver_info layout and closes when its back button is clicked.
 */
package com.teldatro.app.ui;

import com.teldatro.app.AbsView;
import com.teldatro.app.R;
import com.teldatro.app.presenter.ViewPresenter;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.driver_info)
public class DriverInfo extends AbsView<ViewPresenter>{
	
	@Click
	void btnBack(){
		finish();
	}
}
