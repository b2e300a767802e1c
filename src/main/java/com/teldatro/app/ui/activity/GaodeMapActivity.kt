/*
 * Draws the vehicle held in DeviceDetailsActivity.deviceItem on an AMap through one runnable that
 * reposts itself every 5 seconds, each time copying the latest position into the details panel and
 * redrawing the marker. Speed unit, GPS correction and map language are read once in initView, so
 * they change only when the screen is reopened. initView starts the runnable, onDestroy removes
 * it, and each lifecycle call is passed on to the map view.
 */
package com.teldatro.app.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.teldatro.app.App
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityGaudMapBinding
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.utils.MapFixUtil
import com.teldatro.app.utils.SpUtils

/**
 * The full-screen AMap of the monitor tab: the vehicle held in DeviceDetailsActivity.deviceItem,
 * its marker (GPS-corrected when that setting is on) and its details, refreshed every 5 seconds.
 */
class GaodeMapActivity : BaseActivity() {

    private lateinit var binding: ActivityGaudMapBinding

    private var aMap: AMap? = null

    //速度单位
    private var speedUnit: String? = null

    //是否开启gps校正
    private var gpsCorrecting: Boolean = false

    /**
     * Created while the activity is constructed on the main thread, so the runnable runs on the UI
     * thread and may touch views.
     */
    private val handler = Handler()

    //刷新地图上的车辆坐标的runnable
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // Read again on each run, so the map follows whatever position the shared device item
            // holds by then; with no position the views stay as they were.
            val position = DeviceDetailsActivity.deviceItem.devicePosition
            if (position != null) {
                binding.includeMapDeviceDetails.tvMapTime.text = position.positioningTime
                // Any stored unit other than SPEED_UNIT_KM shows the speed multiplied by
                // App.scale, with the second unit label.
                if (speedUnit == SpUtils.SPEED_UNIT_KM) {
                    binding.includeMapDeviceDetails.tvMapSpeed.text =
                        position.speed.toString() + getString(R.string.str_speed_unit)
                } else {
                    binding.includeMapDeviceDetails.tvMapSpeed.text =
                        (position.speed * App.scale).toString() + getString(R.string.str_speed_unit3)
                }
                binding.includeMapDeviceDetails.tvMapAddress.text = position.location
                var latLng = LatLng(position.latitude, position.longitude)
                // transform gives latitude at index 0 and longitude at index 1, and these replace
                // the raw coordinates only when correction is on.
                if (gpsCorrecting) {
                    val dd = MapFixUtil.transform(position.latitude, position.longitude)
                    latLng = LatLng(dd[0], dd[1])
                }
                // Clearing first leaves only the newest marker; otherwise each run would add
                // another car icon.
                aMap?.clear()
                // The icon is turned by 360 minus the reported direction, e.g. 90 gives 270.
                aMap?.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_equip_map_car_y))
                        .rotateAngle(360 - position.direction)
                )
                // newLatLng moves only the centre, so the zoom of 15 set in initView, or any zoom
                // the user picks, stays.
                aMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            }
            // Rescheduled on every run, including runs without a position, until onDestroy removes
            // it.
            handler.postDelayed(this, 5000L)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_gaud_map
    }

    /**
     * BaseActivity skips its own setContentView for Kotlin screens, so the binding is set here;
     * the map view's onCreate comes before initView reads its map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGaudMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mapGaudDetails.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        speedUnit = SpUtils.get(SpUtils.SPEED_UNIT, SpUtils.SPEED_UNIT_KM)
        gpsCorrecting = SpUtils.get(SpUtils.GPS_CORRECTION, false)
        val vehicleLicense = DeviceDetailsActivity.deviceItem.licenseNum
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleContext2.text = vehicleLicense
        binding.includeTitle.titleLeft2.setOnClickListener { finish() }

        binding.includeMapDeviceDetails.layoutMapDeviceDetails.visibility = View.VISIBLE
        binding.includeMapDeviceDetails.ivMapClose.visibility = View.INVISIBLE
        binding.includeMapDeviceDetails.layoutMapBottom.visibility = View.GONE
        binding.includeMapDeviceDetails.tvMapVehicleLicense.text = vehicleLicense

        aMap = binding.mapGaudDetails.map
        aMap?.uiSettings?.setZoomControlsEnabled(false)
        aMap?.setMapLanguage(if (SpUtils.get("isEnglish", false)) "en" else "zh_cn")
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
        handler.post(runnable)
    }

    override fun onResume() {
        super.onResume()
        binding.mapGaudDetails.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapGaudDetails.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapGaudDetails.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Removing the runnable before the map view is destroyed keeps a pending run from drawing
        // on it.
        handler.removeCallbacks(runnable)
        binding.mapGaudDetails.onDestroy()
        super.onDestroy()
    }
}
