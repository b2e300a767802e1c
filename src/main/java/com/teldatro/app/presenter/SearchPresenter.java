package com.teldatro.app.presenter;

import com.teldatro.app.bean.PoiResult;
import com.teldatro.app.listener.UpdateListener;
import com.teldatro.app.ui.NavigationSearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a page of the map-data service's keyword search for NavigationSearchResult: "count" (the total
 * number of places) and "data" (the places: name, address, tel, x, y). The places go to the screen's
 * pendingResults and the count to its total; then showResult gets "" or the service's "message" when its
 * "status" is not 0.
 */
public class SearchPresenter extends ViewPresenter {
	private final NavigationSearchResult screen;

	public SearchPresenter(NavigationSearchResult screen, UpdateListener listener) {
		super(screen, listener);
		this.screen = screen;
	}

	public void updateLoadResult(JSONObject response) {
		if (screen == null || response == null) {
			return;
		}
		if (response.optInt("status", 0) != 0) {
			screen.showResult(response.optString("message", "查询失败"));
			return;
		}
		screen.total = response.optInt("count", 0);
		JSONArray places = response.optJSONArray("data");
		for (int i = 0; places != null && i < places.length(); i++) {
			JSONObject place = places.optJSONObject(i);
			if (place == null) {
				continue;
			}
			PoiResult result = new PoiResult();
			result.setName(place.optString("name"));
			result.setAddress(place.optString("address"));
			result.setTel(place.optString("tel"));
			result.setX(place.optDouble("x", 0));
			result.setY(place.optDouble("y", 0));
			screen.pendingResults.add(result);
		}
		screen.showResult("");
	}
}
