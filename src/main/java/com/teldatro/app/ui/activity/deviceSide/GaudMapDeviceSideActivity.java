/*
 * Shows a recorder's reported position on an AMap map. onCreate starts the map, registers a
 * signalling listener that moves each LocationMessage onto the UI thread, and calls initView,
 * which configures the map and posts a single location query. Each report goes through
 * showLocation: it stores the position in deviceItem1, redraws one marker and centres on it, and
 * writes the GPS time. It then starts a reverse-geocode request whose callback fills in the
 * address. Every lifecycle callback is forwarded to the MapView, and onDestroy unregisters the
 * listener and cancels any pending query.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.DeviceItem;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.app.utils.DateUtils;
import com.teldatro.streaminglib.signalling.SignalingRequestHelper;
import com.teldatro.streaminglib.signalling.SignallingClientService;
import com.teldatro.streaminglib.signalling.message.response.LocationMessage;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public class GaudMapDeviceSideActivity extends BaseActivity {
    MapView mMapView;
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    TextView tvMapVehicleLicense;
    ImageView ivMapClose;
    TextView tvMapTime;
    TextView tvMapAddress;
    TextView tvMapSpeed;
    LinearLayout layoutBottom;
    CardView layoutMapDeviceDetails;
    private String vehicleLicense;
    private String speedUnit;
    /**
     * Holds the latest reported position. getAddress reads its coordinates, so they must be set
     * before the lookup starts.
     */
    private DeviceItem deviceItem1;
    private AMap aMap;

    private GeocodeSearch geocodeSearch;
    /**
     * Created during construction on the main thread, so the runnable posted to it runs there too.
     */
    private Handler handler = new Handler();
    /** Asks the recorder where it is (signalling 0x8201); the report arrives in showLocation. */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Send failures are printed and swallowed. The runnable does not repost itself, so
            // each activity instance sends the query once.
            try {
                SignalingRequestHelper.sendDeviceQueryLocation("00000000000");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /** The recorder's location report: the map centres on it with a marker, the card shows its time and address. */
    private void showLocation(LocationMessage location) {
        // Stored first because getAddress reads the coordinates back from deviceItem1, not from
        // the message.
        deviceItem1.setLatitude(location.getLatitude());
        deviceItem1.setLongitude(location.getLongitude());
        deviceItem1.setGpsTime(location.getGpsTime());
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        // Clearing first keeps exactly one marker, at the latest reported point.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(point));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
        String t = location.getGpsTime(); // yyMMddHHmmss
        // "20" plus the whole string goes to bcdToString, so a 12-digit yyMMddHHmmss becomes 14
        // digits. The time part is characters 6 onward (HHmmss), parsed and then formatted. A
        // string shorter than six characters would make substring throw.
        tvMapTime.setText(DateUtils.bcdToString("20" + t) + " " + DateUtils.timeToStr(DateUtils.strToTime2(t.substring(6))));
        // Runs last so the lookup uses the coordinates just stored.
        getAddress();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before initView calls getMap.
        mMapView.onCreate(savedInstanceState);
        speedUnit = SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM);
        deviceItem1 = new DeviceItem();
        // The callback may arrive off the main thread, so the view and map work is posted through
        // runOnUiThread. Messages of other types are ignored.
        SignallingClientService.setNotifyService(message -> {
            if (message instanceof LocationMessage) {
                runOnUiThread(() -> showLocation((LocationMessage) message));
            }
        });
        // initView comes after the listener is registered, so the query it posts already has a
        // receiver for the reply.
        initView();
    }

    /**
     * 定位得到具体地址
     */
    private void getAddress() {
        // Each call builds a new search object and listener, so every location report starts its
        // own asynchronous lookup.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // A failed or empty result leaves the address text as it was.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null
                        || result.getRegeocodeAddress() == null) {
                    return;
                }
                tvMapAddress.setText(result.getRegeocodeAddress().getFormatAddress());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {

            }
        });
        //发送请求
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(deviceItem1.getLatitude(), deviceItem1.getLongitude()), 200, GeocodeSearch.AMAP);
        // The query searches within 200 metres of the stored point, using AMap coordinates. The
        // reply comes back to onRegeocodeSearched above.
        geocodeSearch.getFromLocationAsyn(query);
    }


    private void initView() {
        // The map instance is fetched once and reused for markers and camera moves.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        UiSettings mapSettings = aMap.getUiSettings();
        mapSettings.setZoomControlsEnabled(false);//地图缩放按钮是否显示。
        // The map language follows the stored flag, which defaults to false, so the map shows
        // Chinese unless English was chosen.
        boolean isEnglish = SpUtils.get("isEnglish", false);
        if (isEnglish) {
            aMap.setMapLanguage("en");//英文
        } else {
            aMap.setMapLanguage("zh_cn");//中文
        }
        titleLeft2.setVisibility(View.VISIBLE);
        titleContext2.setText(getString(R.string.str_device_monitor));
        layoutMapDeviceDetails.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the close icon's space in the card, while GONE removes the bottom layout
        // from the layout entirely.
        ivMapClose.setVisibility(View.INVISIBLE);
        layoutBottom.setVisibility(View.GONE);
        tvMapVehicleLicense.setText("");
        // A zero delay still queues the query, so it is sent after onCreate returns rather than
        // inside it.
        handler.postDelayed(runnable, 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback is passed to the MapView, which needs onResume, onPause,
        // onSaveInstanceState and onDestroy to manage its rendering and state.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops later location messages from touching this destroyed
        // activity's views. removeCallbacks drops the query if it has not run yet.
        SignallingClientService.setNotifyService(null);
        handler.removeCallbacks(runnable);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_gaud_map;
    }


    /**
     * Bound only to the left title view, so it serves as the back action.
     */
    public void onViewClicked() {
        finish();
    }
}
