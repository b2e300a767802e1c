/*
 * Shows one vehicle's details as five tabbed panes in one shared container, switching between them
 * with a single fragment transaction per switch. onCreate first recovers any panes the fragment
 * manager restored by tag. initView then reads the vehicle and starting tab from the intent extras
 * and wires the back button and the tab headers to onClick. Every switch goes through
 * showFragment, which hides all known panes and then shows the chosen pane, or adds it the first
 * time. onClick also records the previous and current tab, so leaving the monitor tab posts a
 * sticky StopRecordEvent on EventBus.
 */
package com.teldatro.app.ui.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityDetailsBinding
import com.teldatro.app.event.StopRecordEvent
import com.teldatro.app.mvp.model.response.VehicleListBean
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.ui.fragment.AlarmFragment
import com.teldatro.app.ui.fragment.ArchiveFragment
import com.teldatro.app.ui.fragment.MonitorFragment
import com.teldatro.app.ui.fragment.ReplayFragment
import com.teldatro.app.ui.fragment.TrackFragment
import com.teldatro.app.ui.fragment.TrackGoogleFragment
import com.teldatro.app.utils.SpUtils

import org.greenrobot.eventbus.EventBus

class DeviceDetailsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Starting tab, read from the "type" extra in initView; it defaults to the monitor tab and is
     * used only for the first showFragment call.
     */
    private var type: String = TYPE_MONITOR
    private lateinit var binding: ActivityDetailsBinding

    /**
     * Each pane stays null until its tab is first shown, or until onCreate recovers it by tag.
     * Panes are hidden rather than removed, so each keeps its state across tab switches.
     */
    private var monitorFragment: MonitorFragment? = null
    private var trackGoogleFragment: TrackGoogleFragment? = null
    private var trackFragment: TrackFragment? = null
    private var replayFragment: ReplayFragment? = null
    private var alarmFragment: AlarmFragment? = null
    private var archiveFragment: ArchiveFragment? = null

    /**
     * Updated only in onClick, after showFragment has run, and read only by the stop-recording
     * check at the end of onClick.
     */
    private var currentSelectTag: String = TYPE_MONITOR
    private var lastSelectTag: String = TYPE_MONITOR
    /**
     * Begun fresh by every showFragment call and shared with cancelEnabled, which queues its hide
     * operations on it before showFragment commits.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    private var fragmentManager: FragmentManager? = null

    /**
     * Stored map preference. It equals SpUtils.MAP_GAUD to select TrackFragment; any other value
     * selects TrackGoogleFragment.
     */
    private var map: String? = null

    companion object {
        const val TYPE_MONITOR = "监控"
        const val TYPE_TRACK = "轨迹"
        const val TYPE_REPLAY = "回放"
        const val TYPE_ALARM = "报警"
        const val TYPE_ARCHIVE = "存档"

        /**
         * Because this lives in the companion, one value is shared by every instance of this
         * activity. It holds an empty bean until initView finds extras.
         */
        @JvmField
        var deviceItem: VehicleListBean.MotorcadesBean.VehiclesBean = VehicleListBean.MotorcadesBean.VehiclesBean()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already re-added the panes, so they are looked
        // up by the same tags that showFragment assigns. Without this lookup, showFragment would
        // add a second copy of each pane. These tag strings must stay in step with those used in
        // showFragment.
        if (savedInstanceState != null) {
            monitorFragment = supportFragmentManager.findFragmentByTag("monitorFragment") as MonitorFragment?
            trackFragment = supportFragmentManager.findFragmentByTag("trackFragment") as TrackFragment?
            trackGoogleFragment = supportFragmentManager.findFragmentByTag("trackGoogleFragment") as TrackGoogleFragment?
            replayFragment = supportFragmentManager.findFragmentByTag("replayFragment") as ReplayFragment?
            alarmFragment = supportFragmentManager.findFragmentByTag("alarmFragment") as AlarmFragment?
            archiveFragment = supportFragmentManager.findFragmentByTag("archiveFragment") as ArchiveFragment?
        }
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        map = SpUtils.get("map", SpUtils.MAP_GAUD)
        val intent = intent
        val bundle = intent.extras
        if (null != bundle) {
            // If extras exist but "device" is absent, the cast of null to this non-null type
            // throws.
            deviceItem = bundle.getSerializable("device") as VehicleListBean.MotorcadesBean.VehiclesBean
            type = bundle.getString("type", TYPE_MONITOR)
        }

        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        // The title shows the plate number of the vehicle that was just read.
        binding.includeTitle.titleContext2.text = deviceItem.licenseNum
        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.includeDeviceTitle.layoutTitleMonitor.setOnClickListener(this)
        binding.includeDeviceTitle.layoutTrack.setOnClickListener(this)
        binding.includeDeviceTitle.layoutReplay.setOnClickListener(this)
        binding.includeDeviceTitle.layoutAlarm.setOnClickListener(this)
        binding.includeDeviceTitle.layoutArchive.setOnClickListener(this)
        // Opens the tab named by the extra, or the monitor tab if there are no extras.
        showFragment(type)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The event is sticky, so a subscriber that registers after the post still receives
            // it.
            R.id.title_left2 -> {
                EventBus.getDefault().postSticky(StopRecordEvent())
                onBackPressed()
            }
            R.id.layout_title_monitor -> {
                showFragment(TYPE_MONITOR)
                lastSelectTag = currentSelectTag
                currentSelectTag = TYPE_MONITOR
            }
            R.id.layout_track -> {
                showFragment(TYPE_TRACK)
                lastSelectTag = currentSelectTag
                currentSelectTag = TYPE_TRACK
            }
            R.id.layout_replay -> {
                showFragment(TYPE_REPLAY)
                lastSelectTag = currentSelectTag
                currentSelectTag = TYPE_REPLAY
            }
            R.id.layout_alarm -> {
                showFragment(TYPE_ALARM)
                lastSelectTag = currentSelectTag
                currentSelectTag = TYPE_ALARM
            }
            R.id.layout_archive -> {
                showFragment(TYPE_ARCHIVE)
                lastSelectTag = currentSelectTag
                currentSelectTag = TYPE_ARCHIVE
            }
        }

        // Trace for monitor then track: lastSelectTag becomes monitor and currentSelectTag becomes
        // track, so the event is posted. For track then alarm, lastSelectTag is track, so nothing
        // is posted. Clicking monitor while on monitor leaves both tags as monitor, so nothing is
        // posted.
        if (lastSelectTag == TYPE_MONITOR && currentSelectTag != TYPE_MONITOR) {
            //切换页面停止录音
            EventBus.getDefault().postSticky(StopRecordEvent())
        }
    }

    /**
     * Resets all five headers to disabled with hidden indicators, and queues a hide for every pane
     * created so far. It must run after showFragment begins the transaction, because the hides are
     * queued on fragmentTransaction.
     */
    private fun cancelEnabled() {
        binding.includeDeviceTitle.tvTitleMonitor.setEnabled(false)
        binding.includeDeviceTitle.viewTitleMonitor.visibility = View.INVISIBLE
        binding.includeDeviceTitle.tvTitleTrack.setEnabled(false)
        binding.includeDeviceTitle.viewTitleTrack.visibility = View.INVISIBLE
        binding.includeDeviceTitle.tvTitleReplay.setEnabled(false)
        binding.includeDeviceTitle.viewTitleReplay.visibility = View.INVISIBLE
        binding.includeDeviceTitle.tvTitleAlarm.setEnabled(false)
        binding.includeDeviceTitle.viewTitleAlarm.visibility = View.INVISIBLE
        binding.includeDeviceTitle.tvTitleArchive.setEnabled(false)
        binding.includeDeviceTitle.viewTitleArchive.visibility = View.INVISIBLE

        monitorFragment?.let {
            fragmentTransaction?.hide(it)
        }
        trackFragment?.let {
            fragmentTransaction?.hide(it)
        }
        // Both track panes are hidden when present, so a pane created under an earlier map
        // preference does not stay visible.
        trackGoogleFragment?.let {
            fragmentTransaction?.hide(it)
        }
        replayFragment?.let {
            fragmentTransaction?.hide(it)
        }
        alarmFragment?.let {
            fragmentTransaction?.hide(it)
        }
        archiveFragment?.let {
            fragmentTransaction?.hide(it)
        }
    }

    /**
     * Builds a whole tab switch in one transaction: hide everything, mark the chosen header, then
     * show or add the chosen pane, then commit. The chosen pane is hidden and then shown in the
     * same transaction, so the later show leaves it visible. A tag that matches no branch still
     * disables every header but commits nothing.
     */
    private fun showFragment(tag: String) {
        fragmentManager = supportFragmentManager
        fragmentTransaction = fragmentManager?.beginTransaction()
        cancelEnabled()
        when (tag) {
            TYPE_MONITOR -> {
                binding.includeDeviceTitle.tvTitleMonitor.setEnabled(true)
                binding.includeDeviceTitle.viewTitleMonitor.visibility = View.VISIBLE
                // When the pane already exists it is shown again. Otherwise the run block creates
                // it and adds it under the tag that onCreate uses for recovery.
                monitorFragment?.let {
                    fragmentTransaction?.show(it)
                } ?: run {
                    monitorFragment = MonitorFragment()
                    fragmentTransaction?.add(R.id.layout_device_details, monitorFragment!!, "monitorFragment")
                }
                fragmentTransaction?.commit()
            }
            TYPE_TRACK -> {
                binding.includeDeviceTitle.run {
                    tvTitleTrack.setEnabled(true)
                    viewTitleTrack.visibility = View.VISIBLE
                    // The preference is read once in initView, so a change to it takes effect only
                    // when the activity is next created.
                    if (map == SpUtils.MAP_GAUD) {
                        trackFragment?.let {
                            fragmentTransaction?.show(it)
                        } ?: run {
                            trackFragment = TrackFragment()
                            fragmentTransaction?.add(R.id.layout_device_details, trackFragment!!, "trackFragment")
                        }
                    } else {
                        trackGoogleFragment?.let {
                            fragmentTransaction?.show(it)
                        } ?: run {
                            trackGoogleFragment = TrackGoogleFragment()
                            fragmentTransaction?.add(R.id.layout_device_details, trackGoogleFragment!!, "trackGoogleFragment")
                        }
                    }
                }
                // One commit covers both map branches and the hides queued by cancelEnabled.
                fragmentTransaction?.commit()
            }
            TYPE_REPLAY -> {
                binding.includeDeviceTitle.tvTitleReplay.setEnabled(true)
                binding.includeDeviceTitle.viewTitleReplay.visibility = View.VISIBLE
                replayFragment?.let {
                    fragmentTransaction?.show(it)
                } ?: run {
                    replayFragment = ReplayFragment()
                    // The replay pane is created only on its first visit and is reused on later
                    // visits.
                    fragmentTransaction?.add(R.id.layout_device_details, replayFragment!!, "replayFragment")
                }
                fragmentTransaction?.commit()
            }
            TYPE_ALARM -> {
                binding.includeDeviceTitle.tvTitleAlarm.setEnabled(true)
                binding.includeDeviceTitle.viewTitleAlarm.visibility = View.VISIBLE
                alarmFragment?.let {
                    fragmentTransaction?.show(it)
                } ?: run {
                    alarmFragment = AlarmFragment()
                    fragmentTransaction?.add(R.id.layout_device_details, alarmFragment!!, "alarmFragment")
                }
                fragmentTransaction?.commit()

            }
            // The archive tab follows the same show-or-add pattern as the other tabs: hides first,
            // then the header, then the pane, then the commit.
            TYPE_ARCHIVE -> {
                binding.includeDeviceTitle.tvTitleArchive.setEnabled(true)
                binding.includeDeviceTitle.viewTitleArchive.visibility = View.VISIBLE
                archiveFragment?.let {
                    fragmentTransaction?.show(it)
                } ?: run {
                    archiveFragment = ArchiveFragment()
                    fragmentTransaction?.add(R.id.layout_device_details, archiveFragment!!, "archiveFragment")
                }
                fragmentTransaction?.commit()
            }
        }
    }

}
