/*
 * Shows a recorder's live position on a Google map, with a details card under the title. onCreate
 * registers a signalling listener, then initView sets up the card and requests the map
 * asynchronously. Once the map is ready, runnable sends one location query. Each LocationMessage
 * reply is moved to the UI thread, stored in deviceItem, drawn as the only marker and formatted
 * into the card. getAddress then reverse-geocodes the stored point through AMap to fill in the
 * address, and onDestroy removes the listener.
 */
package com.teldatro.app.ui.activity.deviceSide;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.DeviceItem;
import com.teldatro.app.ui.activity.base.BaseActivity;
import com.teldatro.app.utils.SpUtils;
import com.teldatro.app.utils.DateUtils;
import com.teldatro.streaminglib.signalling.SignalingRequestHelper;
import com.teldatro.streaminglib.signalling.SignallingClientService;
import com.teldatro.streaminglib.signalling.message.response.LocationMessage;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMapDeviceSideActivity extends BaseActivity {

    // Views are assigned by GoogleMapDeviceSideActivity$$ViewBinder
    ImageView titleLeft2;
    TextView titleContext2;
    TextView titleRight2;
    TextView tvMapVehicleLicense;
    ImageView ivMapClose;
    TextView tvMapTime;
    TextView tvMapAddress;
    TextView tvMapSpeed;
    LinearLayout layoutMapMonitor;
    LinearLayout layoutMapTrack;
    LinearLayout layoutMapReplay;
    LinearLayout layoutMapAlarm;
    LinearLayout layoutMapArchive;
    LinearLayout layoutMapBottom;
    CardView layoutMapDeviceDetails;

    /**
     * Recreated with a fresh listener on every getAddress call.
     */
    private GeocodeSearch geocodeSearch;
    private String vehicleLicense;
    private String speedUnit;

    /**
     * Null until getMapAsync delivers the map. While it is null, showLocation stores the position
     * but skips drawing.
     */
    private GoogleMap mMap;

    private DeviceItem deviceItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView dereferences the bound views, so they must already be bound when super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        speedUnit = SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM);
        deviceItem = new DeviceItem();
        // The listener is registered before the map exists, so a reply that arrives early updates
        // deviceItem but isn't drawn. The hop to runOnUiThread is needed because showLocation
        // touches views and the map.
        SignallingClientService.setNotifyService(message -> {
            if (message instanceof LocationMessage) {
                runOnUiThread(() -> showLocation((LocationMessage) message));
            }
        });
        initView();
    }

    private void initView() {
        titleLeft2.setVisibility(View.VISIBLE);
        titleContext2.setText(getString(R.string.str_device_monitor));

        layoutMapDeviceDetails.setVisibility(View.VISIBLE);
        ivMapClose.setVisibility(View.INVISIBLE);
        layoutMapBottom.setVisibility(View.GONE);

        tvMapVehicleLicense.setText("");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_google_monitor_zoom);
        mapFragment.getMapAsync(googleMap -> {
            mMap = googleMap;
            // Posting with zero delay runs the query once, after this callback returns. The
            // runnable never reposts itself, so one query goes out per map load.
            handler.postDelayed(runnable, 0);
        });
    }

    /**
     * Created while the activity is constructed, so it is bound to that thread's looper.
     */
    private Handler handler = new Handler();
    private void getAddress() {
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // A non-success code, a null result or a null address each leave the previous
                // address text unchanged.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                tvMapAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });

        // 200 is the search radius in metres, and GeocodeSearch.AMAP declares the point to be in
        // AMap's coordinate system.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(
                new LatLonPoint(deviceItem.getLatitude(), deviceItem.getLongitude())
                , 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /** Asks the recorder where it is (signalling 0x8201); the report arrives in showLocation. */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A failed send is only logged. No retry is scheduled, so the map keeps its last
            // state.
            try {
                SignalingRequestHelper.sendDeviceQueryLocation("00000000000");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /** The recorder's location report: the map centres on it with a marker, the card shows its time and address. */
    private void showLocation(LocationMessage location) {
        deviceItem.setLatitude(location.getLatitude());
        deviceItem.setLongitude(location.getLongitude());
        deviceItem.setGpsTime(location.getGpsTime());
        if (mMap == null) {
            return;
        }
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        // Clearing first keeps a single marker on the map. The camera then jumps, without
        // animation, to zoom level 16 centred on the report.
        mMap.clear();
        mMap.addMarker(new MarkerOptions().position(point));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16));
        String t = location.getGpsTime(); // yyMMddHHmmss
        // The date gets a "20" prefix to make a four-digit year before bcdToString. substring(6)
        // keeps only the last six characters, the HHmmss part, for the time. A gpsTime shorter
        // than six characters throws here.
        tvMapTime.setText(DateUtils.bcdToString("20" + t) + " " + DateUtils.timeToStr(DateUtils.strToTime2(t.substring(6))));
        getAddress();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_google_map;
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the listener registered in onCreate, so location messages stop reaching this
        // activity once it is gone.
        SignallingClientService.setNotifyService(null);
        super.onDestroy();
    }

}
