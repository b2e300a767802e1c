/*
 * Shows one alarm log record, passed in through the launching intent, across three tabs: device
 * info, screenshots and videos. initView reads the record, fills the info fields and sorts its
 * attached files by resource type into a screenshot list and a video list, each with its own
 * adapter. It also wires the click listeners, and it must run only after onCreate has inflated the
 * binding. onClick switches tabs by first resetting every tab header through cancelEnabled, then
 * enabling the chosen one and showing only its content. Tapping a video opens a player screen with
 * that file.
 */
package com.teldatro.app.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityAlarmLogDetailsBinding
import com.teldatro.app.mvp.contract.AlarmLogDetailsContact
import com.teldatro.app.mvp.model.response.AlarmLogInfo
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.ui.adapter.AlarmScreenshotListAdapter
import com.teldatro.app.ui.adapter.AlarmVideoListAdapter
import com.teldatro.app.ui.adapter.GridItemDecoration
import com.teldatro.app.ui.adapter.SpacesItemDecoration
import com.teldatro.app.utils.AlarmTypeConversion

class AlarmLogDetailsActivity : BaseActivity(), AlarmLogDetailsContact.View, View.OnClickListener {

    private lateinit var binding: ActivityAlarmLogDetailsBinding
    /**
     * Null when the intent has no extras, or when the "alarmListBean" extra is missing or is not
     * an AlarmLogInfo; every text field is then set to null.
     */
    private var alarmListBean: AlarmLogInfo? = null
    /**
     * Holds the files whose resourceType is 4. It is filled once in initView and then handed to
     * the screenshot adapter.
     */
    private val alarmScreenBeans: MutableList<AlarmLogInfo.AsAlarmFilesBean> = mutableListOf()
    /**
     * Holds the files whose resourceType is 2 or 3. The video click handler indexes this list with
     * the adapter position it receives.
     */
    private val alarmVideoBeans: MutableList<AlarmLogInfo.AsAlarmFilesBean> = mutableListOf()
    private var alarmScreenshotListAdapter: AlarmScreenshotListAdapter? = null
    private var alarmVideoListAdapter: AlarmVideoListAdapter? = null

    override fun getLayoutResource(): Int = R.layout.activity_alarm_log_details
    /**
     * The progress, message and media callbacks required by the view contract do nothing here;
     * everything shown comes from the intent extras.
     */
    override fun onProgress() {}
    override fun onComplete() {}
    override fun showMessage(msg: String) {}
    override fun showHistoryMediaInfo(msgBody: String, mediaType: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView runs, because initView reads it throughout.
        binding = ActivityAlarmLogDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.includeNoData.layoutNoData.visibility = View.GONE
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleContext2.text = getString(R.string.str_log_details)

        val bundle = intent.extras
        // The safe cast yields null instead of throwing when the extra has another type.
        alarmListBean = if (bundle != null) {
            bundle.getSerializable("alarmListBean") as? AlarmLogInfo
        } else {
            null
        }

        // Lays out screenshots in three columns.
        val gridManager = GridLayoutManager(this, 3)
        val itemDecoration: GridItemDecoration = GridItemDecoration.Builder(this) //设置水平布局的分隔线高度
            .setHorizontalSpan(R.dimen.dim_monitor_toor_padding2) //设置垂直布局的分隔线高度
            .setVerticalSpan(R.dimen.dim_monitor_toor_padding2) //设置分隔线的颜色
            .setColorResource(R.color.white)
            .setShowLastLine(true).build()
        binding.rvAlarmScreenshot.addItemDecoration(itemDecoration)
        binding.rvAlarmScreenshot.layoutManager = gridManager
        alarmScreenshotListAdapter = AlarmScreenshotListAdapter(this)
        binding.rvAlarmScreenshot.adapter = alarmScreenshotListAdapter

        val linearLayout = LinearLayoutManager(this)
        binding.rvAlarmVideo.layoutManager = linearLayout
        binding.rvAlarmVideo.addItemDecoration(SpacesItemDecoration(45))
        alarmVideoListAdapter = AlarmVideoListAdapter(this)
        binding.rvAlarmVideo.adapter = alarmVideoListAdapter

        // Clears every tab header, then selects device info again, so the screen opens on that tab
        // with both lists hidden.
        cancelEnabled()
        binding.tvDeviceInfo.isEnabled = true
        binding.viewDeviceInfo.visibility = View.VISIBLE
        binding.rvAlarmScreenshot.visibility = View.GONE
        binding.rvAlarmVideo.visibility = View.GONE
        binding.scrollViewDeviceInfo.visibility = View.VISIBLE
        // Handler type and time are filled only when solveStatus is 1; otherwise those fields keep
        // whatever the layout holds.
        if (alarmListBean?.solveStatus == 1) {
            binding.tvLogDetailsAlarmState.text = getString(R.string.str_processed)
            binding.tvLogDetailsHandlerType.text =
                AlarmTypeConversion.getHandlerType(this, alarmListBean?.solveStatus)
            binding.tvLogDetailsHandlerTime.text = alarmListBean?.solveTime
        } else {
            binding.tvLogDetailsAlarmState.text = getString(R.string.str_unprocessed)
        }
        binding.tvLogDetailsAlarmAddress.text = alarmListBean?.location
        binding.tvLogDetailsVehicleLicense.text = alarmListBean?.licenseNum
        binding.tvLogDetailsAlarmType.text = alarmListBean?.alarmType
        binding.tvLogDetailsAlarmTime.text = alarmListBean?.startTime
        binding.tvLogDetailsCompany.text = alarmListBean?.companyName
        binding.tvLogDetailsDriverName.text = alarmListBean?.driverName
        binding.tvLogDetailsDriverNamePhone.text = alarmListBean?.driverPhone
        binding.tvLogDetailsDriverLicense.text = alarmListBean?.driverLicenseNum

        // A null file list becomes an empty one, so the loop runs zero times. Type 4 goes to
        // screenshots, types 2 and 3 go to videos, and any other type is dropped. For example,
        // types [4, 2, 5, 3] give one screenshot and two videos.
        for (alarmFile in alarmListBean?.asAlarmFiles ?: mutableListOf()) {
            if (alarmFile.resourceType == 4) {
                alarmScreenBeans.add(alarmFile)
            }
            if (alarmFile.resourceType == 2 || alarmFile.resourceType == 3) {
                alarmVideoBeans.add(alarmFile)
            }
        }

        // The adapters get the lists only after the loop has filled them.
        alarmScreenshotListAdapter?.setNewData(alarmScreenBeans)
        alarmVideoListAdapter?.setNewData(alarmVideoBeans)
        alarmScreenshotListAdapter?.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                }
            }
        alarmVideoListAdapter?.onItemClickListener =
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Passes the tapped file under the key "alarmVideoBean" to
                    // AlarmVideoPlayActivity.
                    val bundle1 = Bundle()
                    bundle1.putSerializable("alarmVideoBean", alarmVideoBeans[position])
                    openActivity(AlarmVideoPlayActivity::class.java, bundle1)
                }
            }
        // The back button and the three tab layouts all go through onClick.
        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.layoutDeviceInfo.setOnClickListener(this)
        binding.layoutAlarmScreenshot.setOnClickListener(this)
        binding.layoutAlarmVideo.setOnClickListener(this)
    }

    /**
     * Puts all three tab headers in the unselected state. The label is disabled and its underline
     * view becomes INVISIBLE, so it still takes up space and the header row keeps its layout.
     */
    private fun cancelEnabled() {
        binding.tvDeviceInfo.isEnabled = false
        binding.viewDeviceInfo.visibility = View.INVISIBLE
        binding.tvAlarmScreenshot.isEnabled = false
        binding.viewAlarmScreenshot.visibility = View.INVISIBLE
        binding.tvAlarmVideo.isEnabled = false
        binding.viewAlarmVideo.visibility = View.INVISIBLE
    }

    override fun onClick(v: View?) {
        // Every click first clears all tab selections, so each branch only has to enable its own
        // header. The back button also passes through here just before finishing.
        cancelEnabled()
        when (v?.id) {
            R.id.title_left2 -> {
                this.finish()
            }

            R.id.layout_device_info -> {
                binding.tvDeviceInfo.isEnabled = true
                binding.viewDeviceInfo.visibility = View.VISIBLE
                binding.rvAlarmScreenshot.visibility = View.GONE
                binding.rvAlarmVideo.visibility = View.GONE
                binding.scrollViewDeviceInfo.visibility = View.VISIBLE
                // The info tab always has content, so the no-data layout is hidden here.
                binding.includeNoData.layoutNoData.visibility = View.GONE
            }

            R.id.layout_alarm_screenshot -> {
                binding.tvAlarmScreenshot.isEnabled = true
                binding.viewAlarmScreenshot.visibility = View.VISIBLE
                binding.scrollViewDeviceInfo.visibility = View.GONE
                binding.rvAlarmVideo.visibility = View.GONE
                binding.rvAlarmScreenshot.visibility = View.VISIBLE
                // An empty list shows the no-data layout instead. For example, a record with no
                // type 4 files shows the empty state on this tab.
                if (alarmScreenBeans.size == 0) {
                    binding.includeNoData.layoutNoData.visibility = View.VISIBLE
                } else {
                    binding.includeNoData.layoutNoData.visibility = View.GONE
                }
            }

            R.id.layout_alarm_video -> {
                binding.tvAlarmVideo.isEnabled = true
                binding.viewAlarmVideo.visibility = View.VISIBLE
                binding.scrollViewDeviceInfo.visibility = View.GONE
                binding.rvAlarmScreenshot.visibility = View.GONE
                binding.rvAlarmVideo.visibility = View.VISIBLE
                // Same rule as the screenshot tab: the no-data layout shows only when no type 2 or
                // 3 files were found.
                if (alarmVideoBeans.size == 0) {
                    binding.includeNoData.layoutNoData.visibility = View.VISIBLE
                } else {
                    binding.includeNoData.layoutNoData.visibility = View.GONE
                }
            }

            else -> {}
        }
    }
}
