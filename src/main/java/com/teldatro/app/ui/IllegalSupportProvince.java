/*
 * Activity for choosing a province, then a city in it, and returning both. initView lists the
 * provinces from extra name1 and highlights the last saved province, or the located one. A tap
 * looks up that province's cities in the cache and fetches them through App.getApi() when they are
 * absent; notifyUpdateView caches the reply. Municipalities return at once with the province in
 * both name1 and name2; other provinces open the city screen under request 1105, whose result is
 * returned with the province, which is then saved as the next default.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldatro.app.AbsView;
import com.teldatro.app.App;
import com.teldatro.app.R;
import com.teldatro.app.adapter.CityListAdapter;
import com.teldatro.app.presenter.ViewPresenter;
import com.lorvavio.common.util.CacheManager;
import com.lorvavio.common.util.UrlUtil;
import com.lorvavio.common.webapi.ApiListener;
import com.lorvavio.common.webapi.bean.SupportCityList;
import com.lorvavio.common.webapi.bean.SupportProvince;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 查询违章支持的省
 * 
 */
@EActivity(R.layout.navigation_city)
public class IllegalSupportProvince extends AbsView<ViewPresenter> implements
		AdapterView.OnItemClickListener, ApiListener {

	@ViewById
	TextView titleView;
	@ViewById
	ListView listView;

	private CityListAdapter cityAdapter;
	private Intent intent;

	private CacheManager dataCache;

	/**
	 * Stays null when extra name1 is missing; then no click listener is set, so onItemClick, which
	 * indexes this, is never reached.
	 */
	private SupportProvince provinces = null;

	private String selectedProvince = null;

	/**
	 * Cities of selectedProvince, taken from the cache or from the last server reply, and passed
	 * to openCities.
	 */
	private SupportCityList cities = null;
	// 传递过来的城市参数

	private String cityName = "";

	@AfterViews
	void initView() {
		dataCache = CacheManager.getInstance(this);
		intent = getIntent();
		cityName = intent.getStringExtra("name2");
		titleView.setText("选择省");
		provinces = (SupportProvince) intent.getSerializableExtra("name1");
		if (provinces != null) {
			cityAdapter = new CityListAdapter(this, provinces.getProvince(),
					R.layout.listview_city_item);
			// 读取上次选定的省
			selectedProvince = abSharedPreferences.getString("LAST_SUPPORT_PROVICE", "");
			// Empty means nothing has been saved yet, so the located province, with 省 stripped, is
			// used instead.
			if (selectedProvince.length()==0) {
				selectedProvince = App.getInstance().getLocation().getProvince().replace("省", "");
			}
			cityAdapter.setSelectedIndex(UrlUtil.findIndex(provinces.getProvince(),
					selectedProvince));
			listView.setAdapter(cityAdapter);
			listView.setOnItemClickListener(this);
		}
	}

	@Click
	void goBack() {
		this.finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		selectedProvince = provinces.getProvince()[position];

		// 取得支持的城市
		cities = (SupportCityList) dataCache.getObject("SUPPORT_WZ_CITY_" + selectedProvince);
		// An empty cached list counts as missing and triggers a fetch.
		if (cities != null && cities.getCitys().size() > 0) {
			if (UrlUtil.isMunicipality(selectedProvince)) {
				// 是直辖市直接返回
				returnSelection();
			} else {
				openCities(cities);
			}
		} else {
			// 从服务器查询城市
			showProgressDialog(this.getString(R.string.common_receive_data));
			// The reply arrives in notifyUpdateView, which removes this dialog.
			App.getApi().getSupportCity(this, 3, selectedProvince);
		}
	}

	private void returnSelection() {
		// Both extras carry the province since there is no separate city; unlike onActivityResult,
		// this path does not save the province.
		intent = new Intent(this, IllegalSupportProvince_.class);
		intent.putExtra("name1", selectedProvince);
		intent.putExtra("name2", selectedProvince);
		setResult(RESULT_OK, intent);
		this.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the city screen's request is handled; a null data intent, as after leaving that
		// screen without a pick, keeps this screen open.
		if ((requestCode == 1105) && (data != null)) {
			String sCity = data.getStringExtra("name1");
			intent = new Intent(this, IllegalSupportProvince_.class);
			intent.putExtra("name1", sCity);
			intent.putExtra("name2", selectedProvince);
			// 保存选定省
			SharedPreferences.Editor edit = abSharedPreferences.edit();
			// The saved province becomes the default that initView highlights next time.
			edit.putString("LAST_SUPPORT_PROVICE", selectedProvince);
			edit.commit();
			setResult(RESULT_OK, intent);
			this.finish();
		}
	}

	private void openCities(SupportCityList scl) {
		intent = new Intent(this, IllegalSupportCity_.class);
		intent.putExtra("name1", scl);
		intent.putExtra("name2", cityName);
		startActivityForResult(intent, 1105);
	}

	@Override
	public void notifyUpdateView(int dataType, Object... params) {
		// Removed for every reply type, before the switch picks the one it handles.
		removeProgressDialog();
		switch (dataType) {
		case 600002:
			// params[0] is an error message, empty on success, in which case params[1] holds the
			// city list.
			String sErr = ((String) params[0]).toString();
			if (sErr.length() == 0) {
				cities = (SupportCityList) params[1];
				// Stored under the key onItemClick reads, so the next tap on this province skips
				// the server.
				dataCache.put("SUPPORT_WZ_CITY_" + selectedProvince, cities,
											15552000);
				if (UrlUtil.isMunicipality(selectedProvince)) {
					// 是直辖市直接返回
					returnSelection();
				} else {
					openCities(cities);
				}
			} else {
				showToast(sErr);
			}
			break;
		}
	}

}
