/*
 * Shows and edits the device's BSD 2 parameter set as an eleven-row list. onCreate fills the rows
 * with empty values and asks BusinessRequestHelper for PARAM_BSD2. The BsdResMessage reply arrives
 * through EventBus, is kept in resMessage and is turned into row text. Tapping a row opens
 * SelectSettingActivity with request code 1000 plus the row index, and onActivityResult writes the
 * choice back into both the row text and resMessage. Save copies resMessage into a BsdReqMessage
 * and sends it with a fresh serial number, and only the UniversalResMessage carrying that number
 * shows the save result.
 */
package com.teldatro.app.ui.activity.aiSetting

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldatro.app.R
import com.teldatro.app.businessing.BusinessRequestHelper
import com.teldatro.app.businessing.message.request.BsdReqMessage
import com.teldatro.app.businessing.message.response.BsdResMessage
import com.teldatro.app.businessing.message.response.UniversalResMessage
import com.teldatro.app.businessing.processor.iBusinessProtocol
import com.teldatro.app.databinding.ActivityOtherSettingsListBinding
import com.teldatro.app.mvp.model.OtherSettingListBean
import com.teldatro.app.mvp.model.SelectSettingListBeans
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.ui.activity.deviceSide.SelectSettingActivity
import com.teldatro.app.ui.adapter.OtherSettingListAdapter
import com.teldatro.app.utils.LoadingDialog
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own list item listener and title bar click listener, so row taps and the back and
 * save buttons are all routed to methods of this class.
 */
class BsdTwoSettingActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Rows are in a fixed order. Positions 0 to 10 match the indexes used by onMessageEvent,
     * onItemClick and onActivityResult, and the request codes 1000 to 1009, so adding or
     * reordering a row means changing all of them together.
     */
    private val listBeans: MutableList<OtherSettingListBean> = mutableListOf()
    private lateinit var binding: ActivityOtherSettingsListBinding
    private var otherSettingListAdapter: OtherSettingListAdapter? = null
    private var loadingDialog: Dialog? = null
    /**
     * Working copy of the device settings. It is set by the query reply, changed in place by each
     * picker result and read by save. It stays null until the reply arrives, and while it is null
     * save does nothing.
     */
    private var resMessage: BsdResMessage? = null
    /**
     * Created on the first save and reused for later saves.
     */
    private var reqMessage: BsdReqMessage? = null
    /**
     * Serial number of the last save request, 0 until a save is sent; the save reply is matched
     * against it.
     */
    private var serialNo: Int = 0
    /**
     * Unregisters from EventBus so replies are no longer delivered to this instance once it is
     * destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Order matters here: the view is set, EventBus is registered and the rows are built before
     * the query starts. The loading dialog shown below is dismissed by the BsdResMessage handler
     * or by the catch block.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherSettingsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before the query is sent, so the reply has a subscriber when it is posted.
        EventBus.getDefault().register(this)
        // The rows must exist before a reply is handled, because onMessageEvent writes
        // listBeans[0] to listBeans[9] by index.
        initView()
        val params: MutableList<Int> = ArrayList()
        // parameter ID of the BSD settings
        params.add(iBusinessProtocol.PARAM_BSD2)
        // onCreate already runs on the main thread, so this block runs at once. If the query
        // throws, the error is printed and the loading dialog is dismissed.
        runOnUiThread {
            try {
                showLoading(getString(R.string.str_loading))
                BusinessRequestHelper.querySettingParam(params)
            } catch (e: Exception) {
                e.printStackTrace()
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Sets up the title bar, attaches the adapter and fills the eleven rows with titles and empty
     * values; the values stay blank until the query reply arrives.
     */
    private fun initView() {
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text = getString(R.string.str_save)
        binding.includeTitle.titleContext2.text = getString(R.string.str_bsd_2_settings)
        val layoutManager = LinearLayoutManager(this)
        binding.rvOtherSettingList.layoutManager = layoutManager
        otherSettingListAdapter = OtherSettingListAdapter()
        binding.rvOtherSettingList.adapter = otherSettingListAdapter
        // Clearing first keeps the list at exactly eleven rows if this method ever runs again.
        listBeans.clear()
        listBeans.add(OtherSettingListBean(getString(R.string.str_enable), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_alarm_recording), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_curb_detection), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_associated_channel), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_snap_enable), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_delay_time), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_duration), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_preview_switch), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_blind_area_attribute), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_alarm_linkage), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_bsd_2_calibration_settings), ""))
        otherSettingListAdapter!!.setNewData(listBeans)
        otherSettingListAdapter!!.setOnItemClickListener(this)
        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.includeTitle.titleRight2.setOnClickListener(this)
    }

    /**
     * Handles the query reply on the main thread. Each on/off field shows open only when it equals
     * 1, and any other number shows close; for example, enable 2 displays close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bsdResMessage: BsdResMessage) {
        resMessage = bsdResMessage
        if (bsdResMessage != null) {
            // resMessage was just set to the non-null parameter, so the !! reads in this block
            // cannot fail.
            listBeans[0].value =
                if (resMessage!!.enable == 1) getString(R.string.str_gps_correction_open) else getString(
                    R.string.str_gps_correction_close
                )
            listBeans[1].value =
                if (resMessage!!.alarmVideo == 1) getString(R.string.str_gps_correction_open) else getString(
                    R.string.str_gps_correction_close
                )
            listBeans[2].value =
                if (resMessage!!.curbDetection == 1) getString(R.string.str_gps_correction_open) else getString(
                    R.string.str_gps_correction_close
                )
            // A channel of 0 or below shows close, and a positive number n shows CHn; for example,
            // 3 shows CH3, which matches the picker entries built for row 3.
            listBeans[3].value =
                if (resMessage!!.associatedChannel > 0) "CH" + resMessage!!.associatedChannel else getString(
                    R.string.str_gps_correction_close
                )
            listBeans[4].value =
                if (resMessage!!.snapEnable == 1) getString(R.string.str_gps_correction_open) else getString(
                    R.string.str_gps_correction_close
                )
            // Delay and duration show the raw number followed by the seconds unit string; for
            // example, 5 gives "5" followed by that unit.
            listBeans[5].value =
                resMessage!!.delayTime
                    .toString() + getString(R.string.str_second)
            listBeans[6].value =
                (resMessage!!.duration
                    .toString() + getString(R.string.str_second))
            listBeans[7].value =
                if (resMessage!!.previewSwitch == 1) getString(R.string.str_gps_correction_open) else getString(
                    R.string.str_gps_correction_close
                )
            // Codes 1 to 4 map to rear, left rear, right rear and ahead. Any other code leaves row
            // 8 with its previous text, which is empty before the first reply.
            when (resMessage!!.blindAreaAttribute) {
                4 -> listBeans[8].value = getString(R.string.str_ahead)
                3 -> listBeans[8].value = getString(R.string.str_right_rear)
                2 -> listBeans[8].value = getString(R.string.str_left_rear)
                1 -> listBeans[8].value = getString(R.string.str_rear)
            }
            // 0 shows close, 1 shows level output 1, and every other value shows level output 2;
            // for example, 5 shows level output 2.
            when (resMessage!!.alarmLinkage) {
                0 -> listBeans[9].value = getString(R.string.str_gps_correction_close)
                1 -> listBeans[9].value = getString(R.string.str_level_output_1)
                else -> listBeans[9].value = getString(R.string.str_level_output_2)
            }
            // reqMessage is null until the first save creates it, so these copies only take effect
            // after a save. alarmLinkage is not copied here, but save sets every field from
            // resMessage anyway.
            reqMessage?.setEnable(bsdResMessage.enable)
            reqMessage?.setAlarmVideo(bsdResMessage.alarmVideo)
            reqMessage?.setCurbDetection(bsdResMessage.curbDetection)
            reqMessage?.setAssociatedChannel(bsdResMessage.associatedChannel)
            reqMessage?.setSnapEnable(bsdResMessage.snapEnable)
            reqMessage?.setDelayTime(bsdResMessage.delayTime)
            reqMessage?.setDuration(bsdResMessage.duration)
            reqMessage?.setPreviewSwitch(bsdResMessage.previewSwitch)
            reqMessage?.setBlindAreaAttribute(bsdResMessage.blindAreaAttribute)
            // Passes the same list again so the adapter redraws with the new values.
            otherSettingListAdapter?.setNewData(listBeans)
        }
        // Called outside the null check, so the loading dialog from onCreate closes whenever a
        // reply is handled.
        loadingDialog?.dismiss()
    }


    /**
     * Handles the generic reply. The dialog closes for any such message, but the toast appears
     * only when the reply's number matches serialNo, so replies to other requests give no feedback
     * here. A result of 0 means success, and any other value means failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(universalResMessage: UniversalResMessage) {
        loadingDialog?.dismiss()
        if (serialNo == universalResMessage.getNo()) {
            if (universalResMessage.getResult() == 0) {
                toast(getString(R.string.str_save_success))
            } else {
                toast(getString(R.string.str_save_failure))
            }
        }
    }


    /**
     * Builds a new dialog on every call and keeps only the latest one in loadingDialog, which
     * every dismiss call in this class targets.
     */
    private fun showLoading(str: String) {
        loadingDialog = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false)
            .create()
        loadingDialog?.show()
    }

    /**
     * Opens the single-choice picker for an on/off row, with close at position 0 and open at
     * position 1. The option matching the row's current text is pre-selected; if the row is still
     * empty, neither is selected. The result comes back to onActivityResult under code.
     */
    private fun openEnable(str: String, index: Int, code: Int) {
        val listBeans: MutableList<SelectSettingListBeans> = java.util.ArrayList<SelectSettingListBeans>()
        listBeans.add(SelectSettingListBeans(getString(R.string.str_gps_correction_close), false))
        listBeans.add(SelectSettingListBeans(getString(R.string.str_gps_correction_open), false))
        // this.listBeans is the row list; the bare name refers to the local option list declared
        // above, which shadows the field.
        if (this.listBeans[index].value == getString(R.string.str_gps_correction_close)) {
            listBeans[0].setSelect(true)
        }
        if (this.listBeans[index].value == getString(R.string.str_gps_correction_open)) {
            listBeans[1].setSelect(true)
        }
        val bundle = Bundle()
        bundle.putString("title", str)
        bundle.putSerializable("data", SelectSettingListBeans(listBeans))
        bundle.putBoolean("isMultiple", false)
        openActivityForResult(SelectSettingActivity::class.java, bundle, code)
    }

    /**
     * Copies the first picked string into the row and redraws. The !! throws if the result has no
     * value extra, and an empty list throws on value[0].
     */
    private fun selectEnable(data: Intent, index: Int) {
        val value = data.getStringArrayListExtra("value")!!
        val strings = value[0]
        listBeans[index].value = strings
        if (otherSettingListAdapter != null) {
            otherSettingListAdapter!!.setNewData(listBeans)
        }
    }

    /**
     * Position equals the row index in listBeans. Each row opens its picker with request code 1000
     * plus that position, except row 10.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (position) {
            0 -> {
                val str = getString(R.string.str_enable)
                openEnable(str, position, 1000)
            }

            1 -> {
                val str = getString(R.string.str_alarm_recording)
                openEnable(str, position, 1001)
            }

            2 -> {
                val str = getString(R.string.str_curb_detection)
                openEnable(str, position, 1002)
            }

            // Channel picker: close sits at position 0, then CH1 to CH8 at positions 1 to 8, so an
            // option's position equals its channel number, with 0 meaning off. The option matching
            // the row's text is pre-selected.
            3 -> {
                val listBeans: MutableList<SelectSettingListBeans> =
                    java.util.ArrayList<SelectSettingListBeans>()
                listBeans.add(
                    SelectSettingListBeans(
                        getString(R.string.str_gps_correction_close),
                        this.listBeans[position].value == getString(R.string.str_gps_correction_close)
                    )
                )
                for (i in 1..8) {
                    listBeans.add(
                        SelectSettingListBeans(
                            "CH" + i,
                            this.listBeans[position].value == "CH" + i
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_associated_channel))
                bundle.putSerializable("data", SelectSettingListBeans(listBeans))
                bundle.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle, 1003)
            }

            4 -> {
                val str = getString(R.string.str_snap_enable)
                openEnable(str, position, 1004)
            }

            // The delay picker offers 0 to 10 seconds at positions 0 to 10, so position equals the
            // second count. A device value above 10 matches no option, and nothing is
            // pre-selected.
            5 -> {
                val listBeans5: MutableList<SelectSettingListBeans> =
                    java.util.ArrayList<SelectSettingListBeans>()
                for (i in 0..10) {
                    listBeans5.add(
                        SelectSettingListBeans(
                            i.toString() + getString(R.string.str_second),
                            this.listBeans[position].value == i
                                .toString() + getString(R.string.str_second)
                        )
                    )
                }
                val bundle1 = Bundle()
                bundle1.putString("title", getString(R.string.str_delay_time))
                bundle1.putSerializable("data", SelectSettingListBeans(listBeans5))
                bundle1.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle1, 1005)
            }

            // Duration uses the same 0 to 10 second list as row 5, so position again equals
            // seconds.
            6 -> {
                val listBeans6: MutableList<SelectSettingListBeans> =
                    java.util.ArrayList<SelectSettingListBeans>()
                for (i in 0..10) {
                    listBeans6.add(
                        SelectSettingListBeans(
                            i.toString() + getString(R.string.str_second),
                            this.listBeans[position].value == i
                                .toString() + getString(R.string.str_second)
                        )
                    )
                }
                val bundle6 = Bundle()
                bundle6.putString("title", getString(R.string.str_duration))
                bundle6.putSerializable("data", SelectSettingListBeans(listBeans6))
                bundle6.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle6, 1006)
            }

            7 -> {
                val str = getString(R.string.str_preview_switch)
                openEnable(str, position, 1007)
            }

            // Blind area options run rear, left rear, right rear, ahead at positions 0 to 3, one
            // below the device codes 1 to 4 used in onMessageEvent.
            8 -> {
                val listBeans8: MutableList<SelectSettingListBeans> =
                    java.util.ArrayList<SelectSettingListBeans>()
                listBeans8.add(
                    SelectSettingListBeans(
                        getString(R.string.str_rear),
                        this.listBeans[position].value == getString(R.string.str_rear)
                    )
                )
                listBeans8.add(
                    SelectSettingListBeans(
                        getString(R.string.str_left_rear),
                        this.listBeans[position].value == getString(R.string.str_left_rear)
                    )
                )
                listBeans8.add(
                    SelectSettingListBeans(
                        getString(R.string.str_right_rear),
                        this.listBeans[position].value == getString(R.string.str_right_rear)
                    )
                )
                listBeans8.add(
                    SelectSettingListBeans(
                        getString(R.string.str_ahead),
                        this.listBeans[position].value == getString(R.string.str_ahead)
                    )
                )
                val bundle8 = Bundle()
                bundle8.putString("title", getString(R.string.str_blind_area_attribute))
                bundle8.putSerializable("data", SelectSettingListBeans(listBeans8))
                bundle8.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle8, 1008)
            }

            // Alarm linkage options at positions 0 to 2 follow the device values 0, 1 and 2.
            // listBeans here is the row list, because this branch declares no local with that
            // name.
            9 -> {
                val listBeans10: MutableList<SelectSettingListBeans> =
                    java.util.ArrayList<SelectSettingListBeans>()
                listBeans10.add(
                    SelectSettingListBeans(
                        getString(R.string.str_gps_correction_close),
                        false
                    )
                )
                listBeans10.add(SelectSettingListBeans(getString(R.string.str_level_output_1), false))
                listBeans10.add(SelectSettingListBeans(getString(R.string.str_level_output_2), false))
                if (listBeans[9].value == getString(R.string.str_gps_correction_close)) {
                    listBeans10[0].setSelect(true)
                }
                if (listBeans[9].value == getString(R.string.str_level_output_1)) {
                    listBeans10[1].setSelect(true)
                }
                if (listBeans[9].value == getString(R.string.str_level_output_2)) {
                    listBeans10[2].setSelect(true)
                }
                val bundle10 = Bundle()
                bundle10.putString("title", getString(R.string.str_alarm_linkage))
                bundle10.putSerializable("data", SelectSettingListBeans(listBeans10))
                bundle10.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle10, 1009)
            }

            // The calibration screen opens without a request code, so it returns nothing to
            // onActivityResult.
            10 -> this.openActivity(BsdCalibrationTwoSettingActivity::class.java)
        }
    }

    /**
     * The left title button closes the screen; the right title button saves.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_left2 -> finish()
            R.id.title_right2 -> {
                // Save does nothing until the query reply has set resMessage.
                val res = resMessage
                if (res != null) {
                    val param: MutableList<Int> = ArrayList()
                    param.add(iBusinessProtocol.PARAM_BSD2)
                    if (reqMessage == null) {
                        this.reqMessage = BsdReqMessage()
                    }
                    // All ten fields are copied from resMessage, which already holds every picker
                    // change, so the request carries the full edited set.
                    reqMessage?.setEnable(res.enable)
                    reqMessage?.setAlarmVideo(
                        res.alarmVideo
                    )
                    reqMessage?.setCurbDetection(
                        res.curbDetection
                    )
                    reqMessage?.setAssociatedChannel(
                        res.associatedChannel
                    )
                    reqMessage?.setSnapEnable(
                        res.snapEnable
                    )
                    reqMessage?.setDelayTime(
                        res.delayTime
                    )
                    reqMessage?.setDuration(
                        res.duration
                    )
                    reqMessage?.setPreviewSwitch(
                        res.previewSwitch
                    )
                    reqMessage?.setBlindAreaAttribute(
                        res.blindAreaAttribute
                    )
                    reqMessage?.setAlarmLinkage(
                        res.alarmLinkage
                    )

                    // A fresh number is stored before sending so the matching UniversalResMessage
                    // can be told apart from other replies.
                    serialNo = SerialNoGenerator.generator()
                    try {
                        showLoading(getString(R.string.str_saveing))
                        // If sending throws, the catch closes the dialog and shows failure at
                        // once. Otherwise the dialog stays up until a UniversalResMessage arrives.
                        BusinessRequestHelper.setSettingParam(param, reqMessage, serialNo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        loadingDialog?.dismiss()
                        toast(getString(R.string.str_save_failure))
                    }
                }
            }
        }
    }

    /**
     * Applies a picker result to the row text and to resMessage. resultCode is not checked, so any
     * return with a non-null Intent is applied; a null Intent leaves everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                // For on/off rows, the stored value is 0 when close was picked and 1 for any other
                // string. If resMessage is still null, only the row text changes, and save will
                // not send it.
                1000 -> {
                    val value =
                        data.getStringArrayListExtra("value")!!
                    val strings = value[0]
                    selectEnable(data, 0)
                    if (resMessage != null) {
                        resMessage!!.enable =
                            if (strings == getString(R.string.str_gps_correction_close)) 0 else 1
                    }
                }

                1001 -> {
                    val value1 =
                        data.getStringArrayListExtra("value")!!
                    val strings1 = value1[0]
                    selectEnable(data, 1)
                    if (resMessage != null) {
                        resMessage!!.alarmVideo =
                            if (strings1 == getString(R.string.str_gps_correction_close)) 0 else 1
                    }
                }

                1002 -> {
                    val value2 =
                        data.getStringArrayListExtra("value")!!
                    val strings2 = value2[0]
                    selectEnable(data, 2)
                    if (resMessage != null) {
                        resMessage!!.curbDetection =
                            if (strings2 == getString(R.string.str_gps_correction_close)) 0 else 1
                    }
                }

                // Channel, delay, duration and blind area read the first valueKey entry as the
                // option's position in the list built by onItemClick. Channel stores it as is: CH3
                // at position 3 stores 3, and close at position 0 stores 0.
                1003 -> {
                    val value3 =
                        data.getIntegerArrayListExtra("valueKey")!!
                    val integer = value3[0]
                    val value31 =
                        data.getStringArrayListExtra("value")!!
                    val strings31 = value31[0]
                    listBeans[3].value = strings31
                    if (resMessage != null) {
                        resMessage!!.associatedChannel = integer
                    }
                    if (otherSettingListAdapter != null) {
                        otherSettingListAdapter!!.setNewData(listBeans)
                    }
                }

                1004 -> {
                    val value4 =
                        data.getStringArrayListExtra("value")!!
                    val strings4 = value4[0]
                    selectEnable(data, 4)
                    if (resMessage != null) {
                        resMessage!!.snapEnable =
                            if (strings4 == getString(R.string.str_gps_correction_close)) 0 else 1
                    }
                }

                // Position equals seconds here; for example, the 7-second option at position 7
                // stores 7.
                1005 -> {
                    val value5 =
                        data.getIntegerArrayListExtra("valueKey")!!
                    val integer5 = value5[0]
                    val value32 =
                        data.getStringArrayListExtra("value")!!
                    val strings32 = value32[0]
                    listBeans[5].value = strings32
                    if (resMessage != null) {
                        resMessage!!.delayTime = integer5
                    }
                    if (otherSettingListAdapter != null) {
                        otherSettingListAdapter!!.setNewData(listBeans)
                    }
                }

                1006 -> {
                    val value6 =
                        data.getIntegerArrayListExtra("valueKey")!!
                    val integer6 = value6[0]
                    val value33 =
                        data.getStringArrayListExtra("value")!!
                    val strings33 = value33[0]
                    listBeans[6].value = strings33
                    if (resMessage != null) {
                        resMessage!!.duration = integer6
                    }
                    if (otherSettingListAdapter != null) {
                        otherSettingListAdapter!!.setNewData(listBeans)
                    }
                }

                1007 -> {
                    val value7 =
                        data.getStringArrayListExtra("value")!!
                    val strings7 = value7[0]
                    selectEnable(data, 7)
                    if (resMessage != null) {
                        resMessage!!.previewSwitch =
                            if (strings7 == getString(R.string.str_gps_correction_close)) 0 else 1
                    }
                }

                // Same handling as row 3, except the stored value is offset by one.
                1008 -> {
                    val value8 =
                        data.getIntegerArrayListExtra("valueKey")!!
                    val integer8 = value8[0]
                    val value34 =
                        data.getStringArrayListExtra("value")!!
                    val strings34 = value34[0]
                    listBeans[8].value = strings34
                    if (resMessage != null) {
                        // Positions 0 to 3 shift to device codes 1 to 4; for example, left rear at
                        // position 1 stores 2, which onMessageEvent shows as left rear again.
                        resMessage!!.blindAreaAttribute = integer8 + 1
                    }
                    if (otherSettingListAdapter != null) {
                        otherSettingListAdapter!!.setNewData(listBeans)
                    }
                }

                // Alarm linkage is decided from the picked string rather than a position: close
                // gives 0, level output 1 gives 1, and any other string gives 2.
                1009 -> {
                    val value9 =
                        data.getStringArrayListExtra("value")!!
                    val strings9 = value9[0]
                    listBeans[9].value = strings9
                    if (strings9 == getString(R.string.str_gps_correction_close)) {
                        if (resMessage != null) {
                            resMessage!!.alarmLinkage = 0
                        }
                    } else if (strings9 == getString(R.string.str_level_output_1)) {
                        if (resMessage != null) {
                            resMessage!!.alarmLinkage = 1
                        }
                    } else {
                        if (resMessage != null) {
                            resMessage!!.alarmLinkage = 2
                        }
                    }
                    if (otherSettingListAdapter != null) {
                        otherSettingListAdapter!!.setNewData(listBeans)
                    }
                }
            }
        }
    }

    /**
     * Returns the same layout resource that the view binding inflates in onCreate.
     */
    override fun getLayoutResource(): Int {
        return R.layout.activity_other_settings_list
    }
}
