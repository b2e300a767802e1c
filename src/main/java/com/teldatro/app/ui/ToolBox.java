/*
 * Menu screen whose buttons each open another tool screen by Intent, passing an extra where the
 * target needs one, and report some taps to the web API with a fixed code. onResume shows or hides
 * the city button depending on the city stored in App. The update and API callbacks do nothing
 * with their input.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.presenter.ViewPresenter2;
import com.lorvavio.common.webapi.ApiListener;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 工具箱
 */
@EActivity(R.layout.toolbox)
public class ToolBox extends AbsView<ViewPresenter2> implements UpdateListener, ApiListener {

	private Intent intent;

	@ViewById
	Button cityButton;
	
	@AfterViews
	void afterViews() {
		// presenter is inherited from AbsView; here it is set with this activity as both
		// arguments.
		this.presenter = new ViewPresenter2(this, this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Checked on each resume, so a city changed on another screen takes effect when the user
		// returns. The button is hidden only for one fixed city name.
		if(App.getInstance().getCity().equals("温州")){
			cityButton.setVisibility(View.GONE);
		}else{
			cityButton.setVisibility(View.VISIBLE);
		}
	}

	@Click
	void goBack() {
		finish();
	}

	@Click(R.id.gas)
	void openNearbyGas() {
		this.intent = new Intent(ToolBox.this, NearByText_.class);
		// "name1" selects the NearByText_ mode: 2 here, 1 in openNearbyPark.
		this.intent.putExtra("name1", 2);
		startActivity(intent);
		// Reported after the screen is started; the reply comes back through notifyUpdateView,
		// which ignores it.
		App.getApi().SyncClientAct(this, "9001");
	}

	@Click(R.id.park)
	void openNearbyPark() {
		this.intent = new Intent(ToolBox.this, NearByText_.class);
		this.intent.putExtra("name1", 1);
		startActivity(intent);
		App.getApi().SyncClientAct(this, "9002");
	}

	@Click
	void openBus() {
		this.intent = new Intent(ToolBox.this, ToolBoxBus_.class);
		startActivity(intent);
		App.getApi().SyncClientAct(this, "9003");
	}

	@Click
	void openSubway() {
		// Unlike the gas, park and bus handlers, the subway and web handlers send no report to the
		// API.
		this.intent = new Intent(ToolBox.this, ToolBoxSubway_.class);
		startActivity(intent);
	}

	@Click
	void openFlightWeb() {
		this.intent = new Intent(ToolBox.this, ToolBoxWeb_.class);
		// ToolBoxWeb compares this title string against the flight string to choose which page to
		// load.
		this.intent.putExtra("name1", this.getString(R.string.toolbox_fight));
		startActivity(intent);
	}

	@Click
	void openTrainWeb() {
		this.intent = new Intent(ToolBox.this, ToolBoxWeb_.class);
		this.intent.putExtra("name1", this.getString(R.string.toolbox_train));
		startActivity(intent);
	}

	@Override
	public void onUpdate(int what, boolean backThread, int status, int tag, Object... params) {
	}

	@UiThread
	@Override
	public void notifyUpdateView(int requestId, Object... params) {

		switch (requestId) {

			default :
				break;
		}
	}

}
