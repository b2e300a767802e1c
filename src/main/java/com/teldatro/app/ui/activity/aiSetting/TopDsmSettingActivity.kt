/*
 * Builds a settings screen of sixteen fixed rows for the PARAM_TOP_DSM device parameter, loads it
 * from the device and sends edited values back. onCreate registers on EventBus, fills the rows
 * with empty values and sends a query. The TopDsmResMessage reply fills each row's text and is
 * kept as the working copy of the numeric values. Each row tap opens a picker or a text-entry
 * screen with request code 1000 plus the row position, and onActivityResult writes the result into
 * both the row text and that working copy. Save copies the working copy into a request tagged with
 * a fresh serial number, and a UniversalResMessage carrying that number reports the outcome. Row
 * positions are fixed by the order in initView, and onMessageEvent, onItemClick and
 * onActivityResult all index listBeans by those same numbers.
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
import com.teldatro.app.businessing.message.request.TopDsmReqMessage
import com.teldatro.app.businessing.message.response.TopDsmResMessage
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
 * Handles both row clicks and title-bar clicks. Display text lives in listBeans, while the values
 * that get sent live in resMessage.
 */
class TopDsmSettingActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener,
    View.OnClickListener {
    /**
     * Set in onCreate before initView runs, because initView reads the title bar and list views
     * from it.
     */
    private lateinit var binding: ActivityOtherSettingsListBinding

    /**
     * Created in initView; every later change to listBeans is shown by calling setNewData again on
     * this adapter.
     */
    private var otherSettingListAdapter: OtherSettingListAdapter? = null
    /**
     * Holds exactly sixteen rows, where the position is the setting's identity. Each value is an
     * empty string until the device reply fills it.
     */
    private val listBeans: MutableList<OtherSettingListBean> = ArrayList()
    /**
     * Stays null until the first device reply. While it is null, picker results change only the
     * row text and the save button sends nothing.
     */
    private var resMessage: TopDsmResMessage? = null
    /**
     * Created on the first save and reused afterwards, with its fields overwritten from resMessage
     * each time.
     */
    private var reqMessage: TopDsmReqMessage? = null
    /**
     * Replaced on every showLoading call, so only the most recently created dialog can be
     * dismissed through this field.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Assigned just before each save request and compared with UniversalResMessage.no. It stays 0
     * until the first save.
     */
    private var serialNo: Int = 0
    /**
     * Gives BaseActivity the layout id; onCreate still sets the content view itself from the view
     * binding of the same layout.
     */
    override fun getLayoutResource(): Int {
        return R.layout.activity_other_settings_list
    }

    /**
     * Undoes the EventBus registration made in onCreate, so device replies stop reaching this
     * screen once it is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherSettingsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration comes before the query below so that the reply event already has a
        // subscriber when it is posted.
        EventBus.getDefault().register(this)
        // Must run before any reply arrives, because onMessageEvent writes into listBeans[0]
        // through listBeans[15].
        initView()

        // A one-element list naming only PARAM_TOP_DSM; onClick builds the same list when saving.
        val paramTypes: MutableList<Int> = ArrayList()
        paramTypes.add(iBusinessProtocol.PARAM_TOP_DSM)
        // onCreate already runs on the main thread, so runOnUiThread runs this block immediately
        // instead of posting it.
        runOnUiThread {
            // If the query throws, the exception is only printed. The dialog shown just before
            // then stays up until the user cancels it, because only a reply dismisses it.
            try {
                showLoading(getString(R.string.str_loading))
                BusinessRequestHelper.querySettingParam(paramTypes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets up the title bar with a back action and a save action, then builds the sixteen rows.
     * The order of the add calls defines positions 0 to 15 used everywhere else in the class.
     */
    private fun initView() {
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text = getString(R.string.str_save)
        binding.includeTitle.titleContext2.text = getString(R.string.str_top_dsm_setting)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvOtherSettingList.layoutManager = linearLayoutManager
        otherSettingListAdapter = OtherSettingListAdapter()
        binding.rvOtherSettingList.adapter = otherSettingListAdapter
        // Clearing first keeps the list at exactly sixteen entries if initView were ever run a
        // second time.
        listBeans.clear()
        listBeans.add(OtherSettingListBean(getString(R.string.str_enable), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_alarm_recording), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_associated_channel), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_snap_enable), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_delay_time), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_duration), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_alarm_opening_speed), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_seat_belt_not_fastened), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_play_with_the_mobile_phone), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_disengage_the_steering_wheel), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_unbelted_opening_threshold), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_opening_threshold_of_playing_mobile_phone), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_off_steering_wheel_opening_threshold), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_un_belted_alarm_interval), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_play_phone_alarm_interval), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_off_steering_wheel_alarm_interval), ""))
        // Hands the same list instance to the adapter. Later code mutates entries in place and
        // calls setNewData again to refresh the screen.
        otherSettingListAdapter!!.setNewData(listBeans)
        otherSettingListAdapter!!.setOnItemClickListener(this)
        // Both title-bar buttons route to onClick, which tells them apart by view id.
        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.includeTitle.titleRight2.setOnClickListener(this)

    }

    /**
     * Runs on the main thread. It keeps the reply as resMessage and turns each field into row
     * text: the flag fields show the open text for 1 and the close text for any other value, and
     * the numeric fields get a unit string appended. The loading dialog is dismissed afterwards in
     * every case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TopDsmResMessage) {
        resMessage = event
        if (resMessage != null) {
            if (resMessage!!.enable == 1) {
                listBeans[0].value = getString(R.string.str_gps_correction_open)
            } else {
                listBeans[0].value = getString(R.string.str_gps_correction_close)
            }
            if (resMessage!!.alarmVideo == 1) {
                listBeans[1].value = getString(R.string.str_gps_correction_open)
            } else {
                listBeans[1].value = getString(R.string.str_gps_correction_close)
            }
            // Any positive channel number shows as "CH" plus the number, so 3 becomes "CH3". Zero
            // or a negative value shows the close text.
            if (resMessage!!.associatedChannel > 0) {
                listBeans[2].value = "CH${resMessage!!.associatedChannel}"
            } else {
                listBeans[2].value = getString(R.string.str_gps_correction_close)
            }
            if (resMessage!!.snapEnable == 1) {
                listBeans[3].value = getString(R.string.str_gps_correction_open)
            } else {
                listBeans[3].value = getString(R.string.str_gps_correction_close)
            }
            // The number is joined directly to the unit resource, so a delayTime of 5 becomes "5"
            // followed by the str_second text. onItemClick's pickers compare against text built
            // the same way.
            listBeans[4].value = "${resMessage!!.delayTime}${getString(R.string.str_second)}"
            listBeans[5].value = "${resMessage!!.duration}${getString(R.string.str_second)}"
            listBeans[6].value = "${resMessage!!.alarmOpeningSpeed}${getString(R.string.str_km_h)}"
            if (resMessage!!.seatBeltNotFastened == 1) {
                listBeans[7].value = getString(R.string.str_gps_correction_open)
            } else {
                listBeans[7].value = getString(R.string.str_gps_correction_close)
            }
            if (resMessage!!.playWithTheMobilePhone == 1) {
                listBeans[8].value = getString(R.string.str_gps_correction_open)
            } else {
                listBeans[8].value = getString(R.string.str_gps_correction_close)
            }
            if (resMessage!!.disengageTheSteeringWheel == 1) {
                listBeans[9].value = getString(R.string.str_gps_correction_open)
            } else {
                listBeans[9].value = getString(R.string.str_gps_correction_close)
            }
            // Rows 10 to 12 use the str_ms unit, and rows 13 to 15 below use str_second.
            listBeans[10].value =
                "${resMessage!!.unbeltedOpeningThreshold}${getString(R.string.str_ms)}"
            listBeans[11].value =
                "${resMessage!!.openingThresholdOfPlayingMobilePhone}${getString(R.string.str_ms)}"
            listBeans[12].value =
                "${resMessage!!.offSteeringWheelOpeningThreshold}${getString(R.string.str_ms)}"
            listBeans[13].value =
                "${resMessage!!.unBeltedAlarmInterval}${getString(R.string.str_second)}"
            listBeans[14].value =
                "${resMessage!!.playPhoneAlarmInterval}${getString(R.string.str_second)}"
            listBeans[15].value =
                "${resMessage!!.offSteeringWheelAlarmInterval}${getString(R.string.str_second)}"
            // Pushes all sixteen updated values to the screen in a single refresh.
            otherSettingListAdapter?.setNewData(listBeans)
        }
        loadingDialog?.dismiss()
    }

    /**
     * Replies to any save request arrive here. The dialog is dismissed for every such event, but a
     * toast appears only when the number matches the last save: result 0 means success and any
     * other value means failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UniversalResMessage) {
        loadingDialog?.dismiss()
        if (serialNo == event.no) {
            if (event.result == 0) {
                toast(getString(R.string.str_save_success))
            } else {
                toast(getString(R.string.str_save_failure))
            }
        }
    }

    /**
     * Builds a new dialog on each call. The back key can cancel it, but touching outside it
     * cannot.
     */
    private fun showLoading(str: String) {
        loadingDialog = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false)
            .create()
        if (loadingDialog != null) {
            loadingDialog!!.show()
        }
    }

    /**
     * Opens SelectSettingActivity for single choice between two options, with close at index 0 and
     * open at index 1. An option is preselected only when the row text equals it exactly, so
     * before the first reply (empty text) nothing is selected. requestCode is what routes the
     * result in onActivityResult.
     */
    private fun openEnable(titleStr: String, position: Int, requestCode: Int) {
        val list: MutableList<SelectSettingListBeans> = ArrayList()
        list.add(SelectSettingListBeans(getString(R.string.str_gps_correction_close), false))
        list.add(SelectSettingListBeans(getString(R.string.str_gps_correction_open), false))
        if (listBeans[position].value == getString(R.string.str_gps_correction_close)) {
            list[0].select = true
        }
        if (listBeans[position].value == getString(R.string.str_gps_correction_open)) {
            list[1].select = true
        }
        val bundle = Bundle()
        bundle.putString("title", titleStr)
        bundle.putSerializable("data", SelectSettingListBeans(list))
        bundle.putBoolean("isMultiple", false)
        openActivityForResult(
            SelectSettingActivity::class.java,
            bundle,
            requestCode
        )
    }

    /**
     * Copies the first string of the returned "value" list into the row text at position and
     * refreshes the list. The caller is left to update resMessage.
     */
    private fun selectEnable(data: Intent, position: Int) {
        val value = data.getStringArrayListExtra("value")
        val title = value!![0]
        listBeans[position].value = title
        otherSettingListAdapter?.setNewData(listBeans)
    }

    /**
     * Every row uses request code 1000 plus its position. Rows 0, 1, 3, 7, 8 and 9 are two-way
     * toggles through openEnable. Rows 2, 4 and 5 build their own option lists for
     * SelectSettingActivity. Rows 6 and 10 to 15 open EnterSettingActivity for numeric input with
     * a digit limit.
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
                // The close option always comes first, so the channel options end up at indexes 1
                // to 8.
                val list: MutableList<SelectSettingListBeans> = ArrayList()
                list.add(
                    SelectSettingListBeans(getString(R.string.str_gps_correction_close),
                        listBeans[position].value == getString(R.string.str_gps_correction_close)
                    )
                )
                // The range is inclusive, giving options CH1 to CH8 and nine options in total. An
                // option is marked selected when its text matches the current row text, for
                // example "CH3".
                for (i in 1..8) {
                    list.add(
                        SelectSettingListBeans(
                            "CH$i",
                            listBeans[position].value == "CH$i"
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_associated_channel))
                bundle.putSerializable("data", SelectSettingListBeans(list))
                bundle.putBoolean("isMultiple", false)
                openActivityForResult(
                    SelectSettingActivity::class.java,
                    bundle,
                    1002
                )
            }

            3 -> {
                val str = getString(R.string.str_snap_enable)
                openEnable(str, position, 1003)
            }

            4 -> {
                val list: MutableList<SelectSettingListBeans> = ArrayList()
                // The range 0..10 is inclusive and gives eleven options, each a number followed by
                // the str_second text, so index i stands for i seconds. The option matching the
                // current row text is preselected.
                for (i in 0..10) {
                    list.add(
                        SelectSettingListBeans(
                            "$i${getString(R.string.str_second)}",
                            listBeans[position].value == "$i${getString(
                                R.string.str_second
                            )}"
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_delay_time))
                bundle.putSerializable("data", SelectSettingListBeans(list))
                bundle.putBoolean("isMultiple", false)
                openActivityForResult(
                    SelectSettingActivity::class.java,
                    bundle,
                    1004
                )
            }

            5 -> {
                val list: MutableList<SelectSettingListBeans> = ArrayList()
                // Same eleven options as the delay-time row, zero to ten seconds, with the current
                // duration text preselected.
                for (i in 0..10) {
                    list.add(
                        SelectSettingListBeans(
                            "$i${getString(R.string.str_second)}",
                            listBeans[position].value == "$i${getString(
                                R.string.str_second
                            )}"
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_duration))
                bundle.putSerializable("data", SelectSettingListBeans(list))
                bundle.putBoolean("isMultiple", false)
                openActivityForResult(
                    SelectSettingActivity::class.java,
                    bundle,
                    1005
                )
            }

            6 -> {
                val bundle = Bundle()
                // Limited to three digits, so at most 999 can be typed; onActivityResult for 1006
                // converts the text with toInt.
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_alarm_opening_speed))
                bundle.putInt("maxLen", 3)
                openActivityForResult(
                    EnterSettingActivity::class.java,
                    bundle,
                    1006
                )
            }

            7 -> {
                val str = getString(R.string.str_seat_belt_not_fastened)
                openEnable(str, position, 1007)
            }

            8 -> {
                val str = getString(R.string.str_play_with_the_mobile_phone)
                openEnable(str, position, 1008)
            }

            9 -> {
                val str = getString(R.string.str_disengage_the_steering_wheel)
                openEnable(str, position, 1009)
            }

            10 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_unbelted_opening_threshold))
                // Up to ten digits may be typed, which can go past Int.MAX_VALUE. onActivityResult
                // for 1010 to 1012 accepts only text that toIntOrNull parses, so anything else
                // leaves the row unchanged.
                bundle.putInt("maxLen", 10)
                openActivityForResult(
                    EnterSettingActivity::class.java,
                    bundle,
                    1010
                )
            }

            11 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString(
                    "title",
                    getString(R.string.str_opening_threshold_of_playing_mobile_phone)
                )
                bundle.putInt("maxLen", 10)
                openActivityForResult(
                    EnterSettingActivity::class.java,
                    bundle,
                    1011
                )
            }

            12 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString(
                    "title",
                    getString(R.string.str_off_steering_wheel_opening_threshold)
                )
                bundle.putInt("maxLen", 10)
                openActivityForResult(
                    EnterSettingActivity::class.java,
                    bundle,
                    1012
                )
            }

            13 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_un_belted_alarm_interval))
                // The five-digit limit caps input at 99999, which fits in an Int for the toInt
                // conversion in onActivityResult.
                bundle.putInt("maxLen", 5)
                openActivityForResult(
                    EnterSettingActivity::class.java,
                    bundle,
                    1013
                )
            }

            14 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_play_phone_alarm_interval))
                bundle.putInt("maxLen", 5)
                openActivityForResult(
                    EnterSettingActivity::class.java,
                    bundle,
                    1014
                )
            }

            15 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString(
                    "title",
                    getString(R.string.str_off_steering_wheel_alarm_interval)
                )
                bundle.putInt("maxLen", 5)
                openActivityForResult(
                    EnterSettingActivity::class.java,
                    bundle,
                    1015
                )
            }
        }
    }

    /**
     * The left title button closes the screen. The right one saves, but only after a device reply
     * has set resMessage, so tapping it earlier does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_left2 -> {
                finish()
            }

            R.id.title_right2 -> {
                if (resMessage != null) {
                    val paramTypes: MutableList<Int> = ArrayList()
                    paramTypes.add(iBusinessProtocol.PARAM_TOP_DSM)
                    // Created once and reused. Each of the sixteen fields assigned below is
                    // overwritten from resMessage on every save, so edits made through
                    // onActivityResult are what get sent.
                    if (reqMessage == null) {
                        reqMessage = TopDsmReqMessage()
                    }
                    reqMessage?.enable = resMessage!!.enable
                    reqMessage?.alarmVideo = resMessage!!.alarmVideo
                    reqMessage?.associatedChannel = resMessage!!.associatedChannel
                    reqMessage?.snapEnable = resMessage!!.snapEnable
                    reqMessage?.delayTime = resMessage!!.delayTime
                    reqMessage?.duration = resMessage!!.duration
                    reqMessage?.alarmOpeningSpeed = resMessage!!.alarmOpeningSpeed
                    reqMessage?.seatBeltNotFastened = resMessage!!.seatBeltNotFastened
                    reqMessage?.playWithTheMobilePhone = resMessage!!.playWithTheMobilePhone
                    reqMessage?.disengageTheSteeringWheel = resMessage!!.disengageTheSteeringWheel
                    reqMessage?.unbeltedOpeningThreshold = resMessage!!.unbeltedOpeningThreshold
                    reqMessage?.openingThresholdOfPlayingMobilePhone =
                        resMessage!!.openingThresholdOfPlayingMobilePhone
                    reqMessage?.offSteeringWheelOpeningThreshold =
                        resMessage!!.offSteeringWheelOpeningThreshold
                    reqMessage?.unBeltedAlarmInterval = resMessage!!.unBeltedAlarmInterval
                    reqMessage?.playPhoneAlarmInterval = resMessage!!.playPhoneAlarmInterval
                    reqMessage?.offSteeringWheelAlarmInterval =
                        resMessage!!.offSteeringWheelAlarmInterval
                    // A new serial number is taken before sending, so that
                    // onMessageEvent(UniversalResMessage) can match the reply to this request.
                    serialNo = SerialNoGenerator.generator()
                    // If sending throws, the exception is only printed and the saving dialog stays
                    // up until the user cancels it.
                    try {
                        showLoading(getString(R.string.str_saveing))
                        BusinessRequestHelper.setSettingParam(
                            paramTypes,
                            reqMessage,
                            serialNo
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * Only requests whose data Intent is null are skipped; resultCode is not checked. Each request
     * code updates its row text and, when resMessage exists, the matching field. For toggles, any
     * returned text other than the close text is stored as 1: choosing the open text for code 1000
     * sets enable to 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                // The returned title is read here for the flag and is read again inside
                // selectEnable to update row 0.
                1000 -> {
                    val value = data.getStringArrayListExtra("value")
                    val title = value!![0]
                    selectEnable(data, 0)
                    if (resMessage != null) {
                        if (title != getString(R.string.str_gps_correction_close)) {
                            resMessage!!.enable = 1
                        } else {
                            resMessage!!.enable = 0
                        }
                    }
                }

                1001 -> {
                    val value = data.getStringArrayListExtra("value")
                    val title = value!![0]
                    selectEnable(data, 1)
                    if (resMessage != null) {
                        if (title != getString(R.string.str_gps_correction_close)) {
                            resMessage!!.alarmVideo = 1
                        } else {
                            resMessage!!.alarmVideo = 0
                        }
                    }
                }

                // Stores the first valueKey entry in associatedChannel unchanged, while the row
                // shows the returned text. With the options built in onItemClick (close at index
                // 0, CHn at index n), a key that holds the picked position gives 0 for close and n
                // for CHn.
                1002 -> {
                    val valueKey = data.getIntegerArrayListExtra("valueKey")
                    val channel = valueKey!![0]
                    val value = data.getStringArrayListExtra("value")
                    val title = value!![0]
                    listBeans[2].value = title
                    if (resMessage != null) {
                        resMessage!!.associatedChannel = channel
                    }
                    otherSettingListAdapter?.setNewData(listBeans)
                }

                1003 -> {
                    val value = data.getStringArrayListExtra("value")
                    val title = value!![0]
                    selectEnable(data, 3)
                    if (resMessage != null) {
                        if (title != getString(R.string.str_gps_correction_close)) {
                            resMessage!!.snapEnable = 1
                        } else {
                            resMessage!!.snapEnable = 0
                        }
                    }
                }

                // Stores the first valueKey entry as delayTime. With options 0 to 10 seconds built
                // in index order, a key that holds the position equals the number of seconds.
                1004 -> {
                    val valueKey = data.getIntegerArrayListExtra("valueKey")
                    val delayTime = valueKey!![0]
                    val value = data.getStringArrayListExtra("value")
                    val title = value!![0]
                    listBeans[4].value = title
                    if (resMessage != null) {
                        resMessage!!.delayTime = delayTime
                    }
                    otherSettingListAdapter?.setNewData(listBeans)
                }

                // Handled the same way as 1004, with the value stored in duration and shown in row
                // 5.
                1005 -> {
                    val valueKey = data.getIntegerArrayListExtra("valueKey")
                    val duration = valueKey!![0]
                    val value = data.getStringArrayListExtra("value")
                    val title = value!![0]
                    listBeans[5].value = title
                    if (resMessage != null) {
                        resMessage!!.duration = duration
                    }
                    otherSettingListAdapter?.setNewData(listBeans)
                }

                // The typed text becomes the row text with the km/h unit appended, and its toInt
                // value goes into alarmOpeningSpeed. A null extra leaves both unchanged.
                1006 -> {
                    val alarmOpeningSpeed = data.getStringExtra("value")
                    if (alarmOpeningSpeed != null) {
                        listBeans[6].value = "$alarmOpeningSpeed${getString(R.string.str_km_h)}"
                        if (resMessage != null) {
                            resMessage!!.alarmOpeningSpeed = alarmOpeningSpeed.toInt()
                        }
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }

                1007 -> {
                    val value = data.getStringArrayListExtra("value")
                    val title = value!![0]
                    selectEnable(data, 7)
                    if (resMessage != null) {
                        if (title != getString(R.string.str_gps_correction_close)) {
                            resMessage!!.seatBeltNotFastened = 1
                        } else {
                            resMessage!!.seatBeltNotFastened = 0
                        }
                    }
                }

                1008 -> {
                    val value = data.getStringArrayListExtra("value")
                    val title = value!![0]
                    selectEnable(data, 8)
                    if (resMessage != null) {
                        if (title != getString(R.string.str_gps_correction_close)) {
                            resMessage!!.playWithTheMobilePhone = 1
                        } else {
                            resMessage!!.playWithTheMobilePhone = 0
                        }
                    }
                }

                1009 -> {
                    val value = data.getStringArrayListExtra("value")
                    val title = value!![0]
                    selectEnable(data, 9)
                    if (resMessage != null) {
                        if (title != getString(R.string.str_gps_correction_close)) {
                            resMessage!!.disengageTheSteeringWheel = 1
                        } else {
                            resMessage!!.disengageTheSteeringWheel = 0
                        }
                    }
                }

                // Both the row text and the field change only when the text parses as an Int. For
                // example, "500" shows as "500" with the str_ms text and stores 500.
                1010 -> {
                    val unbeltedOpeningThreshold = data.getStringExtra("value")
                    if (unbeltedOpeningThreshold != null && unbeltedOpeningThreshold.toIntOrNull() != null) {
                        listBeans[10].value = "$unbeltedOpeningThreshold${getString(R.string.str_ms)}"
                        if (resMessage != null) {
                            resMessage!!.unbeltedOpeningThreshold = unbeltedOpeningThreshold.toInt()
                        }
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }

                1011 -> {
                    val openingThresholdOfPlayingMobilePhone = data.getStringExtra("value")
                    if (openingThresholdOfPlayingMobilePhone != null && openingThresholdOfPlayingMobilePhone.toIntOrNull() != null) {
                        listBeans[11].value = "$openingThresholdOfPlayingMobilePhone${getString(R.string.str_ms)}"
                        if (resMessage != null) {
                            resMessage!!.openingThresholdOfPlayingMobilePhone =
                                openingThresholdOfPlayingMobilePhone.toInt()
                        }
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }

                1012 -> {
                    val offSteeringWheelOpeningThreshold = data.getStringExtra("value")
                    if (offSteeringWheelOpeningThreshold != null && offSteeringWheelOpeningThreshold.toIntOrNull() != null) {
                        listBeans[12].value = "$offSteeringWheelOpeningThreshold${getString(R.string.str_ms)}"
                        if (resMessage != null) {
                            resMessage!!.offSteeringWheelOpeningThreshold =
                                offSteeringWheelOpeningThreshold.toInt()
                        }
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }

                // Only a null extra is skipped here; the text is converted with toInt. The
                // five-digit limit set in onItemClick keeps any number within Int range.
                1013 -> {
                    val unBeltedAlarmInterval = data.getStringExtra("value")
                    if (unBeltedAlarmInterval != null) {
                        listBeans[13].value = "$unBeltedAlarmInterval${getString(R.string.str_second)}"
                        if (resMessage != null) {
                            resMessage!!.unBeltedAlarmInterval = unBeltedAlarmInterval.toInt()
                        }
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }

                1014 -> {
                    val playPhoneAlarmInterval = data.getStringExtra("value")
                    if (playPhoneAlarmInterval != null) {
                        listBeans[14].value = "$playPhoneAlarmInterval${getString(R.string.str_second)}"
                        if (resMessage != null) {
                            resMessage!!.playPhoneAlarmInterval = playPhoneAlarmInterval.toInt()
                        }
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }

                1015 -> {
                    val offSteeringWheelAlarmInterval = data.getStringExtra("value")
                    if (offSteeringWheelAlarmInterval != null) {
                        listBeans[15].value = "$offSteeringWheelAlarmInterval${getString(R.string.str_second)}"
                        if (resMessage != null) {
                            resMessage!!.offSteeringWheelAlarmInterval =
                                offSteeringWheelAlarmInterval.toInt()
                        }
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
            }
        }
    }

}
