/*
 * Shows the live position of the vehicle held in DeviceDetailsActivity.deviceItem on one of two
 * map views, chosen by the stored "map" preference, above a pager of monitor pages. onCreateView
 * reads the preferences, then initMap draws the first marker, initView builds the pages, and
 * upGpsInfo starts a timer that asks MonitorPresenter for fresh GPS data every 5 seconds. The
 * presenter answers through upVehicleGpsInfo, which writes the new position back into deviceItem
 * and redraws the marker on whichever map object is set. The AMap view gets the fragment's
 * lifecycle calls, hiding the fragment stops and restarts polling, and each MapZoomEvent toggles
 * the map area.
 */
package com.teldatro.app.ui.fragment

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.teldatro.app.R
import com.teldatro.app.databinding.FragmentMonitorBinding
import com.teldatro.app.event.MapZoomEvent
import com.teldatro.app.mvp.contract.MonitorContact
import com.teldatro.app.mvp.model.response.VehicleListBean
import com.teldatro.app.mvp.presenter.MonitorPresenter
import com.teldatro.app.ui.activity.DeviceDetailsActivity
import com.teldatro.app.ui.activity.GaodeMapActivity
import com.teldatro.app.ui.activity.GoogleMapActivity
import com.teldatro.app.ui.adapter.ViewPagerAdapter
import com.teldatro.app.ui.fragment.base.BaseFragment
import com.teldatro.app.utils.MapFixUtil
import com.teldatro.app.utils.SpUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MonitorFragment : BaseFragment(), MonitorContact.View {
    private lateinit var binding: FragmentMonitorBinding
    /**
     * Built with this fragment as its view, so its results come back through upVehicleGpsInfo and
     * showMessage.
     */
    private val presenter = MonitorPresenter(this)
    /**
     * Cached in onCreateView so showMessage can post toasts on it; it stays null until then.
     */
    private var activity: Activity? = null
    private val mFragments = ArrayList<Fragment>()
    private val mTopTabTitle = ArrayList<String>()
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * initView creates only as many of these pages as the channel count needs; the rest stay null.
     */
    private var fragment1: MonitorOneFragment? = null
    private var fragment2: MonitorTwoFragment? = null
    private var fragment3: MonitorThreeFragment? = null
    private var fragment4: MonitorFourFragment? = null
    /**
     * Only one of aMapGaode and mMapGoogle is ever set in a given view, chosen by map in initMap;
     * upVehicleGpsInfo redraws only the one that is non-null.
     */
    private var aMapGaode: AMap? = null
    private var mMapView: TextureMapView? = null
    private var mMapGoogle: GoogleMap? = null
    /**
     * Reused on every timer tick and always holds exactly one vehicle id when sent.
     */
    private var ids: MutableList<Long>? = null
    /**
     * When true, every coordinate goes through MapFixUtil.transform before it is placed on either
     * map.
     */
    private var gpsCorrecting: Boolean = false
    private var updateGPSTimer: CountDownTimer? =
        null //GPS定时器
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; with a 5,000 ms interval that is about 17,280 polls
     * before the timer stops, and since onFinish is empty polling then ends until start() is
     * called again.
     */
    private val millisInFuture: Long = 24 * 60 * 60 * 1000 //倒计时时间 ms
    private val countDownInterval: Long = 5000 // 每隔5000ms回调一次onTick()方法
    /**
     * Read once in onCreateView; SpUtils.MAP_GAUD selects the AMap view and any other value
     * selects the Google map.
     */
    private var map: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further presenter requests once the fragment is gone.
        updateGPSTimer?.cancel()
        EventBus.getDefault().unregister(this);
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // start() on a CountDownTimer restarts the whole countdown from millisInFuture, so
            // showing the fragment again gives another full polling period; before onCreateView
            // the timer is null and both calls do nothing.
            updateGPSTimer?.cancel()
        } else {
            updateGPSTimer?.start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMonitorBinding.inflate(inflater, container, false)
        // EventBus refuses a second register of the same subscriber, and onCreateView can run
        // again for the same instance, so the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        activity = getActivity()
        // Falls back to SpUtils.MAP_GAUD when no map choice has been stored.
        map = SpUtils.get("map", SpUtils.MAP_GAUD)
        gpsCorrecting = SpUtils.get(SpUtils.GPS_CORRECTION, false)

        if (map == SpUtils.MAP_GAUD) {
        }
        // Order matters: initMap needs map and gpsCorrecting already read, and upGpsInfo runs last
        // so its first tick, which a CountDownTimer fires right after start(), finds the map
        // objects set up.
        initMap(savedInstanceState)
        initView()
        upGpsInfo()
        return binding.root
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_monitor
    }

    private fun upGpsInfo() {
        // Cancels any earlier timer so a repeated call does not leave two timers polling at once.
        updateGPSTimer?.cancel()
        updateGPSTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Created on the first tick and then cleared and refilled on each later one.
                if (ids == null) {
                    ids = ArrayList<Long>()
                }
                ids?.clear()
                // The id is read from deviceItem on each tick, so it follows whatever device is
                // current at that moment.
                ids?.add(DeviceDetailsActivity.deviceItem.vehicleId.toLong())
                presenter.getVehicleGpsInfo(ids)
            }

            override fun onFinish() { //计时完毕时触发
            }
        }
        updateGPSTimer?.start()

    }

    private fun initMap(savedInstanceState: Bundle?) {
        if (map == SpUtils.MAP_GAUD) {
            val viewStub: ViewStub = binding.viewStubMapGaudMonitor
            // A ViewStub can be inflated only once; this works because onCreateView inflates a
            // fresh binding before each initMap call.
            val view: View = viewStub.inflate()
            mMapView = view?.findViewById<TextureMapView>(R.id.map_gaud_monitor)
            // TextureMapView must receive onCreate with the saved state before its map is used;
            // later lifecycle calls are forwarded in onResume, onPause, onSaveInstanceState and
            // onDestroyView.
            mMapView?.onCreate(savedInstanceState)
            // onDestroyView sets aMapGaode back to null, so a recreated view takes the map from
            // its new TextureMapView here.
            if (aMapGaode == null) {
                aMapGaode = mMapView?.map
            }
            // The "isEnglish" preference defaults to false, giving "zh_cn".
            if (SpUtils.get("isEnglish", false)) {
                aMapGaode?.setMapLanguage("en")
            } else {
                aMapGaode?.setMapLanguage("zh_cn")
            }
            aMapGaode?.uiSettings?.isZoomControlsEnabled = false
            aMapGaode?.uiSettings?.isRotateGesturesEnabled = false
            // Zoom 18 is set before the position check so the map keeps this zoom even when there
            // is no position to show.
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.zoomTo(18f)
            aMapGaode?.moveCamera(cameraUpdate)

            // With no stored position, no marker is added and the camera stays where the zoom step
            // left it.
            if (DeviceDetailsActivity.deviceItem.devicePosition != null) {
                var point: LatLng
                if (gpsCorrecting) {
                    val dd = MapFixUtil.transform(
                        DeviceDetailsActivity.deviceItem.devicePosition!!.latitude,
                        DeviceDetailsActivity.deviceItem.devicePosition!!.longitude
                    )
                    // The first two entries of the transform result are used as latitude and
                    // longitude, in that order.
                    point = LatLng(dd[0], dd[1])
                } else {
                    point = LatLng(
                        DeviceDetailsActivity.deviceItem.devicePosition!!.latitude,
                        DeviceDetailsActivity.deviceItem.devicePosition!!.longitude
                    )
                }
                if (aMapGaode != null) {
                    // The marker icon is turned by the position's direction, converted to a Float.
                    aMapGaode?.addMarker(
                        MarkerOptions()
                            .position(point)
                            .icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.drawable.icon_equip_map_car_y
                                    )
                                )
                            )
                            .rotateAngle(DeviceDetailsActivity.deviceItem.devicePosition!!.direction.toFloat())

                    )
                }
                if (aMapGaode != null) {
                    // Centers on the marker and keeps zoom 18.
                    aMapGaode?.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 18f))
                }
            }
        } else {
            val viewStub: ViewStub = binding.viewStubMapGoogleMonitor
            val view: View = viewStub.inflate()
            // The SupportMapFragment sits inside the layout inflated from the stub, so it can only
            // be found through childFragmentManager after the inflate above; the !! below throws
            // if it is missing.
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.map_google_monitor) as SupportMapFragment?
            mapFragment!!.getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(googleMap: GoogleMap) {
                    mMapGoogle = googleMap
                    if (DeviceDetailsActivity.deviceItem.devicePosition != null) {
                        var googlePoint: com.google.android.gms.maps.model.LatLng
                        if (gpsCorrecting) {
                            val dd = MapFixUtil.transform(
                                DeviceDetailsActivity.deviceItem.devicePosition!!.latitude,
                                DeviceDetailsActivity.deviceItem.devicePosition!!.longitude
                            )
                            googlePoint = com.google.android.gms.maps.model.LatLng(dd[0], dd[1])
                        } else {
                            googlePoint = com.google.android.gms.maps.model.LatLng(
                                DeviceDetailsActivity.deviceItem.devicePosition!!.latitude,
                                DeviceDetailsActivity.deviceItem.devicePosition!!.longitude
                            )
                        }
                        if (mMapGoogle != null) {
                            mMapGoogle?.addMarker(
                                com.google.android.gms.maps.model.MarkerOptions()
                                    .position(googlePoint)
                                    .icon(
                                        com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(com.teldatro.app.R.drawable.icon_equip_map_car_n)
                                    )
                                    .rotation(DeviceDetailsActivity.deviceItem.devicePosition!!.direction.toFloat())
                            )
                        }

                        if (mMapGoogle != null) {
                            // The Google map is centered at zoom 10, while the AMap branch uses
                            // 18.
                            mMapGoogle?.moveCamera(
                                com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                                    googlePoint, 10f
                                )
                            )

                        }
                    }
                }
            })
        }

    }


    private fun initView() {
        // Both lists are cleared so a repeated onCreateView does not add duplicate pages.
        mFragments.clear()
        mTopTabTitle.clear()
        // Page count follows the channel count: up to 4 gives one page, 5 to 8 two, 9 to 12 three,
        // and more than 12 or a null list four; for example 6 channels give the pages titled "1"
        // and "2".
        if (DeviceDetailsActivity.deviceItem.deviceChannelList != null && DeviceDetailsActivity.deviceItem.deviceChannelList.size <= 4) {
            fragment1 = MonitorOneFragment()
            mFragments.add(fragment1!!)
            mTopTabTitle.add("1")
        } else if (DeviceDetailsActivity.deviceItem.deviceChannelList != null && DeviceDetailsActivity.deviceItem.deviceChannelList.size <= 8) {
            fragment1 = MonitorOneFragment()
            fragment2 = MonitorTwoFragment()
            mFragments.add(fragment1!!)
            mFragments.add(fragment2!!)
            mTopTabTitle.add("1")
            mTopTabTitle.add("2")
        } else if (DeviceDetailsActivity.deviceItem.deviceChannelList != null && DeviceDetailsActivity.deviceItem.deviceChannelList.size <= 12) {
            fragment1 = MonitorOneFragment()
            fragment2 = MonitorTwoFragment()
            fragment3 = MonitorThreeFragment()
            mFragments.add(fragment1!!)
            mFragments.add(fragment2!!)
            mFragments.add(fragment3!!)
            mTopTabTitle.add("1")
            mTopTabTitle.add("2")
            mTopTabTitle.add("3")
        } else {
            fragment1 = MonitorOneFragment()
            fragment2 = MonitorTwoFragment()
            fragment3 = MonitorThreeFragment()
            fragment4 = MonitorFourFragment()
            mFragments.add(fragment1!!)
            mFragments.add(fragment2!!)
            mFragments.add(fragment3!!)
            mFragments.add(fragment4!!)
            mTopTabTitle.add("1")
            mTopTabTitle.add("2")
            mTopTabTitle.add("3")
            mTopTabTitle.add("4")
        }

        // mFragments and mTopTabTitle are filled in step, so each page's title sits at the same
        // index as its fragment.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, mFragments, mTopTabTitle)
        binding.viewPage.adapter = viewPagerAdapter
        // A limit of 4 covers the largest page count, so every page stays created while swiping.
        binding.viewPage.offscreenPageLimit = 4
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.ivMonitorMapZoom.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the full-screen activity that matches the same map choice as the embedded
                // view.
                if (map == SpUtils.MAP_GAUD) {
                    openActivity(GaodeMapActivity::class.java)
                } else {
                    openActivity(GoogleMapActivity::class.java)
                }
            }
        })
    }

    override fun onProgress() {
    }

    override fun onComplete() {
    }

    override fun onResume() {
        super.onResume()
        // mMapView is only set on the AMap branch, so on the Google branch these forwarded calls
        // do nothing.
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mMapView?.onDestroy()
        // Clearing the reference also makes upVehicleGpsInfo skip AMap redraws until initMap sets
        // a new one.
        aMapGaode = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(mapZoomEvent: MapZoomEvent) {
        // Each event flips the map area between shown and gone, so two events bring it back to its
        // earlier state.
        if (binding.layoutMonitorMap.visibility == View.VISIBLE) {
            binding.layoutMonitorMap.visibility = View.GONE
        } else {
            binding.layoutMonitorMap.visibility = View.VISIBLE
        }
    }

    override fun upVehicleGpsInfo(vehicleGpsInfoBeanList: List<VehicleListBean.MotorcadesBean.VehiclesBean.DevicePositionBean>) {
        try {
            // An empty list leaves deviceItem and both maps as they were.
            if (vehicleGpsInfoBeanList.isNotEmpty()) {
                // Only the first entry is used; storing it in deviceItem makes it the position
                // that later reads, such as the next initMap, will draw.
                DeviceDetailsActivity.deviceItem.setDevicePosition(vehicleGpsInfoBeanList[0])

                if (mMapGoogle != null) {
                    val googlePoint: com.google.android.gms.maps.model.LatLng
                    if (gpsCorrecting) {
                        val dd = MapFixUtil.transform(
                            DeviceDetailsActivity.deviceItem.devicePosition!!.latitude,
                            DeviceDetailsActivity.deviceItem.devicePosition!!.longitude
                        )
                        googlePoint = com.google.android.gms.maps.model.LatLng(dd[0], dd[1])
                    } else {
                        googlePoint = com.google.android.gms.maps.model.LatLng(
                            DeviceDetailsActivity.deviceItem.devicePosition!!.latitude,
                            DeviceDetailsActivity.deviceItem.devicePosition!!.longitude
                        )
                    }
                    // Clearing first removes the previous marker, so only one vehicle marker stays
                    // on the map after each update.
                    mMapGoogle?.clear()
                    if (mMapGoogle != null) {
                        mMapGoogle?.addMarker(
                            com.google.android.gms.maps.model.MarkerOptions()
                                .position(googlePoint)
                                .icon(
                                    com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(com.teldatro.app.R.drawable.icon_equip_map_car_y)
                                )
                                .rotation(DeviceDetailsActivity.deviceItem.devicePosition!!.direction.toFloat())
                        )
                    }

                    if (mMapGoogle != null) {
                        // Each Google update recenters at zoom 10 and undoes any zoom the user
                        // made.
                        mMapGoogle?.moveCamera(
                            com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(googlePoint, 10f)
                        )
                    }
                }

                if (aMapGaode != null) {
                    var point: LatLng
                    if (gpsCorrecting) {
                        val dd = MapFixUtil.transform(
                            DeviceDetailsActivity.deviceItem.devicePosition!!.latitude,
                            DeviceDetailsActivity.deviceItem.devicePosition!!.longitude
                        )
                        point = LatLng(dd[0], dd[1])
                    } else {
                        point = LatLng(
                            DeviceDetailsActivity.deviceItem.devicePosition!!.latitude,
                            DeviceDetailsActivity.deviceItem.devicePosition!!.longitude
                        )
                    }
                    // Same clear-then-add step as above, so the AMap view also shows one marker.
                    aMapGaode?.clear()
                    if (aMapGaode != null) {
                        aMapGaode?.addMarker(
                            MarkerOptions()
                                .position(point)
                                .icon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        BitmapFactory.decodeResource(
                                            resources,
                                            R.drawable.icon_equip_map_car_y
                                        )
                                    )
                                )
                                .rotateAngle(DeviceDetailsActivity.deviceItem.devicePosition!!.direction.toFloat())
                        )
                    }
                    if (aMapGaode != null) {
                        // Unlike the Google branch, newLatLng moves only the center and keeps the
                        // user's current zoom.
                        aMapGaode?.moveCamera(CameraUpdateFactory.newLatLng(point))
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun showMessage(msg: String) {
        if (activity != null) {
            // Posted to the UI thread, so the toast can be shown whichever thread the presenter
            // calls from; nothing is shown before onCreateView has set activity.
            activity!!.runOnUiThread(Runnable {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            })
        }
    }
}
