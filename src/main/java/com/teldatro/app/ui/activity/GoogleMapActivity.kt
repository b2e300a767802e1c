/*
 * Shows the selected vehicle's latest position on a Google map and refreshes it every five
 * seconds. onCreate inflates the binding and calls initView, which reads the speed-unit and
 * GPS-correction preferences, fills the title and the details panel from
 * DeviceDetailsActivity.deviceItem, and requests the map asynchronously. When the map arrives, the
 * runnable starts and then reposts itself. Each pass reads the shared deviceItem again, so it
 * always draws the latest position stored there. onDestroy stops the loop.
 */
package com.teldatro.app.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.teldatro.app.App
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityGoogleMapBinding
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.utils.SpUtils

class GoogleMapActivity : BaseActivity() {

    private lateinit var binding: ActivityGoogleMapBinding

    private var mMap: GoogleMap? = null

    //车牌号
    private var vehicleLicense: String? = null

    //速度单位
    private var speedUnit: String? = null

    //是否开启gps校正
    private var gpsCorrecting: Boolean = false

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main looper
     * and the runnable can touch views directly.
     */
    private val handler = Handler()

    //刷新地图上的车辆坐标的runnable
    var runnable: Runnable = object : Runnable {
        // Requires deviceItem and its devicePosition to be non-null on every pass, otherwise the
        // !! operators throw and the loop stops.
        override fun run() {
            //更新UI
            binding!!.includeMapDeviceDetails.tvMapTime
                .setText(DeviceDetailsActivity.deviceItem!!.devicePosition!!.positioningTime)
            // With the km unit the raw speed is shown; otherwise it is multiplied by App.scale, so
            // a speed of 10.0 with a scale of 2 is shown as 20.0 with the other unit string.
            if (speedUnit == SpUtils.SPEED_UNIT_KM) {
                binding!!.includeMapDeviceDetails.tvMapSpeed
                    .setText(DeviceDetailsActivity.deviceItem!!.devicePosition!!.speed
                        .toString() + getString(R.string.str_speed_unit))
            } else {
                binding!!.includeMapDeviceDetails.tvMapSpeed
                    .setText((DeviceDetailsActivity.deviceItem!!.devicePosition!!.speed * App.scale)
                        .toString() + getString(R.string.str_speed_unit3))
            }
            binding!!.includeMapDeviceDetails.tvMapAddress
                .setText(DeviceDetailsActivity.deviceItem!!.devicePosition!!.location)
            // Clearing first keeps only one car marker on the map instead of adding another every
            // five seconds.
            mMap!!.clear()
            val latLng = LatLng(
                DeviceDetailsActivity.deviceItem!!.devicePosition!!.latitude,
                DeviceDetailsActivity.deviceItem!!.devicePosition!!.longitude
            )
            // The icon is rotated by the stored direction, so the car points along its heading.
            mMap!!.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.icon_equip_map_car_y
                        )
                    )
                    .rotation(DeviceDetailsActivity.deviceItem!!.devicePosition!!.direction)
            )
            mMap!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            // Reposting itself makes the five-second loop, which runs until onDestroy removes it.
            handler.postDelayed(this, 5000L)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_google_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoogleMapBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initView()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so no pending pass touches the binding or map after the
        // activity is gone.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    private fun initView() {
        // Defaults are the km unit and GPS correction off when nothing is saved.
        speedUnit = SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM)
        gpsCorrecting = SpUtils.get(SpUtils.GPS_CORRECTION, false)
        //获取车牌号
        vehicleLicense =
            DeviceDetailsActivity.deviceItem!!.licenseNum
        binding!!.includeTitle.titleLeft2.visibility =
            View.VISIBLE
        binding!!.includeTitle.titleContext2
            .setText(vehicleLicense)

        //基本操作栏
        binding!!.includeMapDeviceDetails
            .layoutMapDeviceDetails.visibility =
            View.VISIBLE
        // This screen hides the close icon and the bottom bar of the shared details panel.
        binding!!.includeMapDeviceDetails.ivMapClose
            .visibility = View.INVISIBLE
        binding!!.includeMapDeviceDetails
            .layoutMapBottom.visibility =
            View.GONE
        binding!!.includeMapDeviceDetails.tvMapVehicleLicense
            .setText(vehicleLicense)

        val supportMapFragment = supportFragmentManager
            .findFragmentById(R.id.map_google_monitor_zoom) as SupportMapFragment

        // mMap is assigned before the first post, and the runnable's mMap!! depends on that order.
        supportMapFragment.getMapAsync { googleMap ->
            mMap = googleMap
            handler.postDelayed(runnable, 0)
        }
        binding!!.includeTitle.titleLeft2.setOnClickListener { v: View? -> finish() }
    }
}
