/*
 * City picker: it receives the current city in the name1 extra and a list of city names in name2.
 * It fills a CityListAdapter with the names and the output of UrlUtil.match. On a row tap it
 * stores the name with App.setCity and returns it as the result intent's action. requestCityInfo
 * builds a JSON request to AppConfig.baseUrl and adds it to the app's Volley queue.
 */
package com.teldatro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.teldatro.app.App;
import com.teldatro.app.AppConfig;
import com.teldatro.app.MyBaseMapActivity;
import com.teldatro.app.R;
import com.teldatro.app.adapter.CityListAdapter;
import com.lorvavio.common.util.UrlUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 定位城市
 */
@EActivity(R.layout.navigation_city)
public class NavigationCity extends MyBaseMapActivity implements AdapterView.OnItemClickListener{
	private String tag = NavigationCity.class.getSimpleName();

	@ViewById
    ListView listView;
	
	String searchKeyword = "";
	String lastCity = "";
    
    private Intent intent;
    private String cityName;
    private String[] cityNames;
    private CityListAdapter adapter;

    /**
     * 初始化城市列表
     */
    @AfterViews
    void initViews() {
    	intent = getIntent();
    	cityName = intent.getStringExtra("name1");
    	cityNames = intent.getStringArrayExtra("name2");
    	System.out.println(tag+cityName);
    	adapter = new CityListAdapter(this,cityNames, R.layout.listview_city_item);
		// Every 市 is removed from cityName before matching. cityName must not be null here, so the
		// name1 extra is required.
		adapter.setData(UrlUtil.match(cityNames,cityName.replace("市","")));
	    listView.setAdapter(adapter);
	    listView.setOnItemClickListener(this);
    }
    
    @UiThread
    void onCityResult(String response){}

    @Click(R.id.back)
    void goBack() {
        finish();
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		String mCity = cityNames[position];
		App.getInstance().setCity(mCity);
		// The name travels as the result intent's action string, so the caller reads it with
		// getAction.
		setResult(RESULT_OK,new Intent().setAction(mCity));
		finish();
    }
    
    private void requestCityInfo(String city) {
        String url = AppConfig.baseUrl
    			+"gss/simple?sid=1021&resType=json&encode=UTF-8"
    			+ "&city="+UrlUtil.encode(city+"市")
				+ "&key="+AppConfig.apiKey;
        System.out.println(url);
    	JsonObjectRequest req = 
    			new JsonObjectRequest(
    					url,null,
    					new CityResponseListener(this,city),
    					new CityErrorListener(this));
    	
    	App.getInstance().addToRequestQueue(req);
    }
}
