/*
 * Activity that lists cities and returns the one picked. After the views are bound, initView reads
 * a city list from extra name1, keeps only the cities whose names also appear in the cached
 * Constants.SUPPORT_CITY list, and highlights the name from extra name2, or the located city when
 * that extra is empty. Tapping a row puts the chosen name under name1 in a RESULT_OK intent and
 * finishes.
 */
package com.teldatro.app.ui;

import android.content.Intent;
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
import com.lorvavio.common.webapi.Constants;
import com.lorvavio.common.webapi.bean.SupportCity;
import com.lorvavio.common.webapi.bean.SupportCityList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;

/**
 * 城市列表
 */
@EActivity(R.layout.navigation_city)
public class IllegalSupportCity extends AbsView<ViewPresenter> implements
		AdapterView.OnItemClickListener{

	@ViewById
	TextView titleView;
	@ViewById
	ListView listView;

	private CityListAdapter cityAdapter;
	private Intent intent;
	private String[] cityNames;
	private String selectedCity;
	private CacheManager dataCache;

	/**
	 * Stays null when extra name1 is absent; then no adapter or click listener is set and the list
	 * shows nothing.
	 */
	private SupportCityList supportCities = null;

	@AfterViews
	void initView() {
		intent = getIntent();
		dataCache = CacheManager.getInstance(this);
		titleView.setText("选择城市");
		// 初始化支持城市
		supportCities = (SupportCityList)intent.getSerializableExtra("name1");
		if(supportCities!=null) {
			filterCities();
			cityAdapter = new CityListAdapter(this, cityNames,
					R.layout.listview_city_item);
			String sCity = intent.getStringExtra("name2");
			// An empty extra means no preselection was passed, so the located city, with 市
			// stripped, is highlighted instead.
			if (sCity.length() == 0) {
				// 定位的城市名称，用于高亮
				sCity = App.getInstance().getLocation().getCity().replace("市", "");
			}
			cityAdapter.setSelectedIndex(UrlUtil.findIndex(cityNames, sCity));
			listView.setAdapter(cityAdapter);
			listView.setOnItemClickListener(this);
		}
	}

	// 按缓存得支持城市过滤
	private void filterCities(){
		// 缓存支持的下列表
		SupportCityList cachedCities = (SupportCityList)dataCache.getObject(Constants.SUPPORT_CITY);

		// Sized to the cached list; the loop below fills it in iteration order using the counter
		// i.
		String[] cachedCityNames = new String[cachedCities.getCitys().size()];

		int i = 0;
		ArrayList<String> cities = new ArrayList<String>();
		// 按城市名称作为比较标志，不能用拼音

		for(SupportCity pcity : cachedCities.getCitys()){
			cachedCityNames[i] = pcity.getCityname();
			i++;
		}
		// 遍历机动车支持的城市，看是否和支持城市相同
		int pos = -1;
		// Keeps the incoming order and drops names not found in the cache, e.g. incoming [A, B, C]
		// with cached [C, A] gives [A, C].
		for(int j=0; j<supportCities.getCitys().size(); j++){
			pos = UrlUtil.indexOf(cachedCityNames, supportCities.getCitys().get(j).getCityname());
			if(pos>-1) {
				cities.add(supportCities.getCitys().get(j).getCityname());
				System.out.println("is:"+supportCities.getCitys().get(j).getCityname());
			} else {
				System.out.println("no:"+supportCities.getCitys().get(j).getCityname());
			}
		}

		cityNames = cities.toArray(new String[0]);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The adapter was built from cityNames, so the row position indexes it directly.
		selectedCity = cityNames[position];
		intent = new Intent(this, IllegalSupportCity_.class);
		intent.putExtra("name1", selectedCity);
		// IllegalSupportProvince reads this result under request code 1105 and takes the city from
		// name1.
		setResult(RESULT_OK, intent);
		this.finish();
	}
	
	@Click
	void goBack(){
		this.finish();
	}

}
