/*
 * Shows a device's ADAS alarm parameters as an editable list with a calibration entry at the end,
 * loads them by querying one parameter id, and writes them back on save. On create the screen
 * registers with EventBus, fills the rows with labels and empty values, shows a loading dialog and
 * sends the query. The AdasResMessage reply is kept in resMessage and formatted into rows 0 to 17.
 * Tapping a row opens a picker or text-entry screen with request code 1000 plus the row index, and
 * onActivityResult writes the returned value into both the row text and resMessage. Save copies
 * resMessage into an AdasReqMessage and sends it with a fresh serial number; the matching
 * UniversalResMessage reports the outcome.
 */
package com.teldatro.app.ui.activity.aiSetting

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldatro.app.R
import com.teldatro.app.businessing.BusinessRequestHelper
import com.teldatro.app.businessing.message.request.AdasReqMessage
import com.teldatro.app.businessing.message.response.AdasResMessage
import com.teldatro.app.businessing.message.response.UniversalResMessage
import com.teldatro.app.businessing.processor.iBusinessProtocol
import com.teldatro.app.databinding.ActivityOtherSettingsListBinding
import com.teldatro.app.mvp.model.OtherSettingListBean
import com.teldatro.app.mvp.model.SelectSettingListBeans
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.ui.activity.deviceSide.EnterSettingActivity
import com.teldatro.app.ui.activity.deviceSide.SelectSettingActivity
import com.teldatro.app.ui.adapter.OtherSettingListAdapter
import com.teldatro.app.utils.LoadingDialog
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles both row clicks and title-bar clicks itself; initView attaches both listeners.
 */
class AdasSettingActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Assigned in onCreate before initView runs, because every view access goes through it.
     */
    private lateinit var binding: ActivityOtherSettingsListBinding

    /**
     * Row model shared by the adapter, the response handler and the result handler. Each index has
     * a fixed meaning from 0 (enable) to 18 (calibration), so adding or reordering rows means
     * changing every hard-coded index and request code in this class.
     */
    private val listBeans: MutableList<OtherSettingListBean> = mutableListOf()
    private var otherSettingListAdapter: OtherSettingListAdapter? = null
    /**
     * Replaced on each showLoading call, so dismiss calls only ever act on the dialog shown last.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Serial number of the last save request; a UniversalResMessage shows a toast only when its
     * number equals this one.
     */
    private var serialNo = 0

    /**
     * Created on the first save and reused afterwards; every field is overwritten from resMessage
     * before each send.
     */
    private var reqMessage: AdasReqMessage? = null
    /**
     * Last device response, also used as the working copy. Edits from onActivityResult are written
     * into it and save reads from it. While it is null, edits change only the row text and save
     * does nothing.
     */
    private var resMessage: AdasResMessage? = null

    override fun getLayoutResource(): Int {
        return R.layout.activity_other_settings_list
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate and runs before super.onDestroy, so responses
        // are no longer delivered to this finished screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherSettingsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration happens before the query below is sent, so a response posted afterwards
        // finds this subscriber.
        EventBus.getDefault().register(this)
        // initView must fill listBeans with all 19 rows before a response arrives, because
        // onMessageEvent writes into them by index.
        initView()
        // ADAS setting parameter id
        val settingArray = mutableListOf<Int>().apply {
            // Only the ADAS parameter id is queried; the AdasResMessage subscriber below is the
            // handler that fills the rows.
            add(iBusinessProtocol.PARAM_ADAS)
        }
        // onCreate already runs on the main thread, so runOnUiThread executes this block
        // immediately rather than posting it.
        runOnUiThread {
            try {
                showLoading(getString(R.string.str_loading))
                BusinessRequestHelper.querySettingParam(settingArray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets up the title bar with back and save buttons, the list, and 19 placeholder rows whose
     * values stay empty until a response fills them.
     */
    private fun initView() {
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text = getString(R.string.str_save)
        binding.includeTitle.titleContext2.text = getString(R.string.str_adas_setting)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        binding.rvOtherSettingList.layoutManager = layoutManager
        otherSettingListAdapter = OtherSettingListAdapter()
        binding.rvOtherSettingList.adapter = otherSettingListAdapter

        // Clearing first keeps the list at exactly 19 rows if this runs again.
        listBeans.clear()
        listBeans.add(OtherSettingListBean(getString(R.string.str_enable), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_alarm_recording), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_associated_channel), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_snap_enable), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_delay_time), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_duration), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_alarm_reporting_interval), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_level_1_alarm_speed), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_level_2_alarm_speed), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_left_lane_departure), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_right_lane_departure), ""))
        listBeans.add(
            OtherSettingListBean(
                getString(R.string.str_left_and_right_lane_line_distance_alarm_threshold),
                ""
            )
        )
        listBeans.add(OtherSettingListBean(getString(R.string.str_front_vehicle_collision), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_fcw_alarm_on_threshold), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_pedestrian_collision), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_pcw_on_threshold), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_distance_detection), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_hmw_on_threshold), ""))
        // Row 18 has no field in the response; tapping it opens a separate calibration screen
        // instead of a picker.
        listBeans.add(OtherSettingListBean(getString(R.string.str_adas_calibration_settings), ""))
        // The list is passed to the adapter again after every change to any row, which is what
        // redraws the new values.
        otherSettingListAdapter?.setNewData(listBeans)
        otherSettingListAdapter?.onItemClickListener = this
        // Both title buttons share onClick, which tells them apart by view id.
        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.includeTitle.titleRight2.setOnClickListener(this)
    }

    /**
     * Runs on the main thread for each AdasResMessage and fills rows 0 to 17. A toggle shows the
     * open string when its field equals 1 and the close string for any other value. Numbers get a
     * unit suffix, e.g. delayTime 3 becomes 3 followed by the seconds string. openEnable and
     * onActivityResult compare row text against these same open and close strings, so they must
     * stay the same resources.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: AdasResMessage) {
        // A later response replaces this working copy and the row texts, so any unsaved edits are
        // discarded.
        resMessage = message
        ((if (message.enable == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close))).also { listBeans[0].value = it }
        ((if (message.alarmVideo == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close))).also { listBeans[1].value = it }
        // A channel above 0 is shown as CH plus the number, e.g. 3 becomes CH3, which matches the
        // labels offered by row 2's picker; 0 or a negative value shows the close string.
        val associatedChannel: String =
            if (message.associatedChannel > 0) "CH${message.associatedChannel}" else getString(R.string.str_gps_correction_close)
        associatedChannel.also { listBeans[2].value = it }
        ((if (message.snapEnable == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close))).also { listBeans[3].value = it }
        (message.delayTime.toString() + getString(R.string.str_second)).also { listBeans[4].value = it }
        (message.duration.toString() + getString(R.string.str_second)).also { listBeans[5].value = it }
        (message.alarmReportingInterval.toString() + getString(R.string.str_second)).also { listBeans[6].value = it }
        (message.levelOneAlarmSpeed.toString() + getString(R.string.str_km_h)).also { listBeans[7].value = it }
        (message.levelTwoAlarmSpeed.toString() + getString(R.string.str_km_h)).also { listBeans[8].value = it }
        ((if (message.leftLaneDeparture == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close))).also {
            listBeans[9].value = it
        }
        ((if (message.rightLaneDeparture == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close))).also {
            listBeans[10].value = it
        }
        (message.leftAndRightLaneLineDistanceAlarmThreshold.toString() + getString(R.string.str_cm)).also {
            listBeans[11].value = it
        }
        ((if (message.frontVehicleCollision == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close))).also {
            listBeans[12].value = it
        }
        (message.fcwAlarmOnThreshold.toString() + getString(R.string.str_ms)).also { listBeans[13].value = it }
        ((if (message.pedestrianCollision == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close))).also {
            listBeans[14].value = it
        }
        (message.pcwOnThreshold.toString() + getString(R.string.str_ms)).also { listBeans[15].value = it }
        ((if (message.distanceDetection == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close))).also {
            listBeans[16].value = it
        }
        (message.hmwOnThreshold.toString() + getString(R.string.str_ms)).also { listBeans[17].value = it }
        // Row 18 is left untouched and keeps its empty value.
        otherSettingListAdapter?.setNewData(listBeans)
        // Closes the dialog opened by onCreate's query.
        loadingDialog?.dismiss()
    }

    /**
     * Handles the reply to a save. The dialog is dismissed for every UniversalResMessage, but the
     * toast appears only when the reply's number matches serialNo. Result 0 means success and any
     * other value means failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: UniversalResMessage) {
        loadingDialog?.dismiss()
        if (serialNo == message.no) {
            if (message.result == 0) {
                toast(getString(R.string.str_save_success))
            } else {
                toast(getString(R.string.str_save_failure))
            }
        }
    }

    /**
     * Builds a new dialog on every call instead of reusing one, so loadingDialog always refers to
     * the dialog shown last.
     */
    private fun showLoading(str: String) {
        loadingDialog = LoadingDialog
            .Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false).create()
        loadingDialog?.show()
    }

    /**
     * Opens the single-choice picker for a toggle row. It offers close at index 0 and open at
     * index 1 and preselects whichever equals the row's current text. An empty row, before any
     * response, preselects neither. The result returns to onActivityResult under requestCode,
     * which every caller sets to 1000 plus position.
     */
    private fun openEnable(title: String, position: Int, requestCode: Int) {
        val selectSettingList: MutableList<SelectSettingListBeans> = mutableListOf()
        selectSettingList.add(SelectSettingListBeans(getString(R.string.str_gps_correction_close), false))
        selectSettingList.add(SelectSettingListBeans(getString(R.string.str_gps_correction_open), false))
        if (listBeans[position].value == getString(R.string.str_gps_correction_close)) {
            selectSettingList[0].isSelect = true
        }
        if (listBeans[position].value == getString(R.string.str_gps_correction_open)) {
            selectSettingList[1].isSelect = true
        }
        val bundle1 = Bundle()
        bundle1.putString("title", title)
        // The options are wrapped in one SelectSettingListBeans and passed as Serializable under
        // data, with isMultiple set to false. Rows 2, 4 and 5 build the same bundle shape inline.
        bundle1.putSerializable("data", SelectSettingListBeans(selectSettingList))
        bundle1.putBoolean("isMultiple", false)
        openActivityForResult(SelectSettingActivity::class.java, bundle1, requestCode)
    }

    /**
     * Copies the first returned string into the row and redraws the list. It leaves resMessage
     * alone, so each caller sets the numeric field itself. The !! throws if the picker returned no
     * value list, and indexing [0] throws if that list is empty.
     */
    private fun selectEnable(data: Intent, position: Int) {
        val bodyStrings: MutableList<String?> = data.getStringArrayListExtra("value")!!
        val valu1: String? = bodyStrings[0]
        listBeans[position].value = valu1
        otherSettingListAdapter?.setNewData(listBeans)
    }

    /**
     * Dispatches on the row index. Toggle rows 0, 1, 3, 9, 10, 12, 14 and 16 use openEnable. Rows
     * 2, 4 and 5 build picker lists inline. Rows 6, 7, 8, 11, 13, 15 and 17 open the text-entry
     * screen, and row 18 opens calibration. Every request code is 1000 plus the row index, which
     * onActivityResult relies on.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (position) {
            0 -> {
                val title: String = getString(R.string.str_enable)
                openEnable(title, position, 1000)
            }
            1 -> {
                val title: String = getString(R.string.str_alarm_recording)
                openEnable(title, position, 1001)
            }
            2 -> {
                // Entry 0 is close and entries 1 to 8 are CH1 to CH8, so each list index equals
                // its channel number, and close sits at channel 0. onActivityResult stores the
                // returned key directly as associatedChannel.
                val selectSettingList: MutableList<SelectSettingListBeans> = mutableListOf()
                selectSettingList.add(
                    SelectSettingListBeans(
                        getString(R.string.str_gps_correction_close),
                        listBeans[position].value == getString(R.string.str_gps_correction_close)
                    )
                )
                // Only channels 1 to 8 are offered; a device value such as 9 shows as CH9, and
                // then no entry is preselected.
                for (i in 1..8) {
                    selectSettingList.add(
                        SelectSettingListBeans(
                            "CH$i",
                            listBeans[position].value == "CH$i"
                        )
                    )
                }
                val bundle1 = Bundle()
                bundle1.putString("title", getString(R.string.str_associated_channel))
                bundle1.putSerializable("data", SelectSettingListBeans(selectSettingList))
                bundle1.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle1, 1002)
            }
            3 -> {
                val title: String = getString(R.string.str_snap_enable)
                openEnable(title, position, 1003)
            }
            4 -> {
                val selectSettingList: MutableList<SelectSettingListBeans> = mutableListOf()
                // Offers 0 to 10 seconds at indices 0 to 10, so each index equals its number of
                // seconds; the returned key is written straight into delayTime. A current value
                // outside 0 to 10 preselects nothing.
                for (i in 0..10) {
                    selectSettingList.add(
                        SelectSettingListBeans(
                            i.toString() + getString(R.string.str_second),
                            listBeans[position].value == i.toString() + getString(R.string.str_second)
                        )
                    )
                }
                val bundle1 = Bundle()
                bundle1.putString("title", getString(R.string.str_delay_time))
                bundle1.putSerializable("data", SelectSettingListBeans(selectSettingList))
                bundle1.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle1, 1004)
            }
            5 -> {
                val selectSettingList: MutableList<SelectSettingListBeans> = mutableListOf()
                // Uses the same 0 to 10 second range as delay time; the key is stored into
                // duration.
                for (i in 0..10) {
                    selectSettingList.add(
                        SelectSettingListBeans(
                            i.toString() + getString(R.string.str_second),
                            listBeans[position].value == i.toString() + getString(R.string.str_second)
                        )
                    )
                }
                val bundle1 = Bundle()
                bundle1.putString("title", getString(R.string.str_duration))
                bundle1.putSerializable("data", SelectSettingListBeans(selectSettingList))
                bundle1.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle1, 1005)
            }
            6 -> {
                // Free numeric entry of up to 5 characters. onActivityResult shows the typed text
                // with the seconds suffix and stores it as alarmReportingInterval.
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_alarm_reporting_interval))
                bundle.putInt("maxLen", 5)
                openActivityForResult(EnterSettingActivity::class.java, bundle, 1006)
            }
            // Speed rows 7 and 8 take numeric text of at most 3 characters, so the entered speed
            // has at most three digits.
            7 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_level_1_alarm_speed))
                bundle.putInt("maxLen", 3)
                openActivityForResult(EnterSettingActivity::class.java, bundle, 1007)
            }
            8 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_level_2_alarm_speed))
                bundle.putInt("maxLen", 3)
                openActivityForResult(EnterSettingActivity::class.java, bundle, 1008)
            }
            9 -> {
                val title: String = getString(R.string.str_left_lane_departure)
                openEnable(title, position, 1009)
            }
            10 -> {
                val title: String = getString(R.string.str_right_lane_departure)
                openEnable(title, position, 1010)
            }
            // The result handler for 1011 accepts the text only if it parses as an Int, so a
            // leading minus sign survives while other non-numeric text is dropped.
            11 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_NUMBER_FLAG_SIGNED)
                bundle.putString(
                    "title",
                    getString(R.string.str_left_and_right_lane_line_distance_alarm_threshold)
                )
                bundle.putInt("maxLen", 3)
                openActivityForResult(EnterSettingActivity::class.java, bundle, 1011)
            }
            12 -> {
                val title: String = getString(R.string.str_front_vehicle_collision)
                openEnable(title, position, 1012)
            }
            13 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_fcw_alarm_on_threshold))
                // Threshold rows 13, 15 and 17 allow up to 10 characters. A value such as
                // 9999999999 does not fit an Int, so toIntOrNull rejects it and the row keeps its
                // old value.
                bundle.putInt("maxLen", 10)
                openActivityForResult(EnterSettingActivity::class.java, bundle, 1013)
            }
            14 -> {
                val title: String = getString(R.string.str_pedestrian_collision)
                openEnable(title, position, 1014)
            }
            15 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_pcw_on_threshold))
                bundle.putInt("maxLen", 10)
                openActivityForResult(EnterSettingActivity::class.java, bundle, 1015)
            }
            16 -> {
                val title: String = getString(R.string.str_distance_detection)
                openEnable(title, position, 1016)
            }
            17 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_hmw_on_threshold))
                bundle.putInt("maxLen", 10)
                openActivityForResult(EnterSettingActivity::class.java, bundle, 1017)
            }
            18 -> {
                // Row 18 needs no result back, so it uses openActivity rather than
                // openActivityForResult.
                openActivity(AdasCalibrationSettingActivity::class.java)
            }
        }
    }

    /**
     * Back closes the screen without saving; save sends the edited resMessage.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_left2 -> {
                finish()
            }

            R.id.title_right2 -> {
                // There is nothing to save until the query response has set resMessage, so tapping
                // save before that does nothing, not even a toast.
                if (resMessage == null) return
                val param = mutableListOf<Int>()
                param.add(iBusinessProtocol.PARAM_ADAS)
                if (reqMessage == null) {
                    reqMessage = AdasReqMessage()
                }
                // Every field is copied from resMessage, so the request carries the device's
                // reported values with this screen's edits applied.
                reqMessage?.also {
                    it.enable = resMessage!!.enable
                    it.alarmVideo = resMessage!!.alarmVideo
                    it.associatedChannel = resMessage!!.associatedChannel
                    it.snapEnable =
                        resMessage!!.snapEnable
                    it.delayTime = resMessage!!.delayTime
                    it.duration = resMessage!!.duration
                    it.alarmReportingInterval = resMessage!!.alarmReportingInterval
                    it.levelOneAlarmSpeed = resMessage!!.levelOneAlarmSpeed
                    it.levelTwoAlarmSpeed = resMessage!!.levelTwoAlarmSpeed
                    it.leftLaneDeparture = resMessage!!.leftLaneDeparture
                    it.rightLaneDeparture = resMessage!!.rightLaneDeparture
                    it.leftAndRightLaneLineDistanceAlarmThreshold =
                        resMessage!!.leftAndRightLaneLineDistanceAlarmThreshold
                    it.frontVehicleCollision = resMessage!!.frontVehicleCollision
                    it.hmwOnThreshold =
                        resMessage!!.hmwOnThreshold
                    it.pedestrianCollision =
                        resMessage!!.pedestrianCollision
                    it.pcwOnThreshold =
                        resMessage!!.pcwOnThreshold
                    it.distanceDetection =
                        resMessage!!.distanceDetection
                    it.fcwAlarmOnThreshold =
                        resMessage!!.fcwAlarmOnThreshold
                }
                // A fresh serial number for each save lets the UniversalResMessage handler match
                // the reply to this request and ignore replies to others.
                serialNo = SerialNoGenerator.generator()
                try {
                    showLoading(getString(R.string.str_saveing))
                    // The dialog shown just before this call is closed either by the
                    // UniversalResMessage handler or by the catch block below if sending throws.
                    BusinessRequestHelper.setSettingParam(param, reqMessage!!, serialNo)
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadingDialog?.dismiss()
                    toast(getString(R.string.str_save_failure))
                }
            }
        }
    }

    /**
     * Routes each picker or entry result by request code, which is 1000 plus the row index. Each
     * result goes into both the row text and the matching resMessage field, and then the list is
     * refreshed. resultCode is not checked, so any returned Intent is processed, and a call
     * without an Intent changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        when (requestCode) {
            1000 -> {
                // For a toggle result, the chosen text goes to the row through selectEnable. The
                // field becomes 1 unless the text equals the close string, so open gives 1 and
                // close gives 0.
                val valuesList: MutableList<String?> =
                    data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                selectEnable(data, 0)
                resMessage?.enable =
                    if (valu1 != getString(R.string.str_gps_correction_close)) 1 else 0
            }
            1001 -> {
                val valuesList: MutableList<String?> = data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                selectEnable(data, 1)
                resMessage?.alarmVideo =
                    if (valu1 != getString(R.string.str_gps_correction_close)) 1 else 0
            }
            1002 -> {
                // The key list supplies the number stored in resMessage and the value list
                // supplies the displayed text. Both are required here, and !! throws if either is
                // missing.
                val keysList: MutableList<Int> = data.getIntegerArrayListExtra("valueKey")!!
                val keyValue: Int = keysList[0]
                val valuesList: MutableList<String?> = data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                listBeans[2].value = valu1
                resMessage?.associatedChannel = keyValue
                otherSettingListAdapter?.setNewData(listBeans)
            }
            1003 -> {
                val valuesList: MutableList<String?> = data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                selectEnable(data, 3)
                resMessage?.snapEnable =
                    if (valu1 != getString(R.string.str_gps_correction_close)) 1 else 0
            }
            1004 -> {
                val keysList: MutableList<Int> = data.getIntegerArrayListExtra("valueKey")!!
                val keyValue: Int = keysList[0]
                val valuesList: MutableList<String?> = data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                listBeans[4].value = valu1
                resMessage?.delayTime = keyValue
                otherSettingListAdapter?.setNewData(listBeans)
            }
            1005 -> {
                val keysList: MutableList<Int> = data.getIntegerArrayListExtra("valueKey")!!
                val keyValue: Int = keysList[0]
                val valuesList: MutableList<String?> = data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                listBeans[5].value = valu1
                resMessage?.duration = keyValue
                otherSettingListAdapter?.setNewData(listBeans)
            }
            // Text entry returns a single string under value. It is shown with the seconds suffix,
            // and its parsed number is stored.
            1006 ->
                data.getStringExtra("value")?.also {
                    (it + getString(R.string.str_second)).also { item ->
                        listBeans[6].value = item
                    }
                    resMessage?.alarmReportingInterval = it.toInt()
                    otherSettingListAdapter?.setNewData(listBeans)
                }

            1007 ->
                data.getStringExtra("value")?.also {
                    ((if (it.toInt() > 800) "80" else it) + getString(R.string.str_km_h)).also { item ->
                        listBeans[7].value = item
                    }
                    resMessage?.levelOneAlarmSpeed =
                        if (it.toInt() > 800) 80 else it.toInt()
                    otherSettingListAdapter?.setNewData(listBeans)
                }

            1008 ->
                data.getStringExtra("value")?.also {
                    ((if (it.toInt() > 800) "80" else it) + getString(R.string.str_km_h)).also { item ->
                        listBeans[8].value = item
                    }
                    resMessage?.levelTwoAlarmSpeed =
                        if (it.toInt() > 800) 80 else it.toInt()
                    otherSettingListAdapter?.setNewData(listBeans)
                }

            1009 -> {
                val valuesList: MutableList<String?> = data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                selectEnable(data, 9)
                resMessage?.leftLaneDeparture =
                    if (valu1 != getString(R.string.str_gps_correction_close)) 1 else 0
            }
            1010 -> {
                val valuesList: MutableList<String?> = data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                selectEnable(data, 10)
                resMessage?.rightLaneDeparture =
                    if (valu1 != getString(R.string.str_gps_correction_close)) 1 else 0
            }
            // takeIf drops any text that toIntOrNull cannot parse, such as an empty string or 12a,
            // and leaves both the row and resMessage unchanged.
            1011 -> {
                data.getStringExtra("value")?.takeIf { it.toIntOrNull() != null }?.also {
                    (it + getString(R.string.str_cm)).also { item ->
                        listBeans[11].value = item
                    }
                    // The parsed number keeps its sign; for example, -20 is stored as -20 and
                    // shown as -20 followed by the cm suffix.
                    resMessage?.leftAndRightLaneLineDistanceAlarmThreshold =
                        it.toInt()
                    otherSettingListAdapter?.setNewData(listBeans)
                }
            }
            1012 -> {
                val valuesList: MutableList<String?> = data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                selectEnable(data, 12)
                resMessage?.frontVehicleCollision =
                    if (valu1 != getString(R.string.str_gps_correction_close)) 1 else 0
            }
            1013 -> {
                // Uses the same guard as row 11. The milliseconds suffix is only for display, and
                // the bare number goes into fcwAlarmOnThreshold.
                data.getStringExtra("value")?.takeIf { it.toIntOrNull() != null }?.also {
                    (it + getString(R.string.str_ms)).also { item ->
                        listBeans[13].value = item
                    }
                    resMessage?.fcwAlarmOnThreshold = it.toInt()
                    otherSettingListAdapter?.setNewData(listBeans)
                }
            }
            1014 -> {
                val valuesList: MutableList<String?> = data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                selectEnable(data, 14)
                resMessage?.pedestrianCollision =
                    if (valu1 != getString(R.string.str_gps_correction_close)) 1 else 0
            }
            1015 -> {
                // Uses the same parse guard as rows 11 and 13; the number is stored in
                // pcwOnThreshold and the row shows it with the milliseconds suffix.
                data.getStringExtra("value")?.takeIf { it.toIntOrNull() != null }?.also {
                    (it + getString(R.string.str_ms)).also { item ->
                        listBeans[15].value = item
                    }
                    resMessage?.pcwOnThreshold = it.toInt()
                    otherSettingListAdapter?.setNewData(listBeans)
                }
            }
            1016 -> {
                val valuesList: MutableList<String?> = data.getStringArrayListExtra("value")!!
                val valu1: String? = valuesList[0]
                // Uses the same toggle mapping as the other switch rows; anything other than the
                // close string sets distanceDetection to 1.
                selectEnable(data, 16)
                resMessage?.distanceDetection =
                    if (valu1 != getString(R.string.str_gps_correction_close)) 1 else 0
            }
            // This is the last mapped row. Row 18 never reaches this handler because calibration
            // is opened without a request code.
            1017 -> {
                data.getStringExtra("value")?.takeIf { it.toIntOrNull() != null }?.also {
                    (it + getString(R.string.str_ms)).also { item ->
                        listBeans[17].value = item
                    }
                    resMessage?.hmwOnThreshold =
                        it.toInt()
                    otherSettingListAdapter?.setNewData(listBeans)
                }
            }
        }
    }
}
