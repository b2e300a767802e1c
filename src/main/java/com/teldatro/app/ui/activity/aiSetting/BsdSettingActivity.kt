/*
 * Shows and edits the device's BSD parameter group as an eleven-row list. On create it registers
 * with EventBus and asks BusinessRequestHelper for PARAM_BSD behind a loading dialog; the
 * BsdResMessage reply fills the row labels and is kept as resMessage, the working copy of the
 * values. Tapping rows 0–9 opens SelectSettingActivity with an option list and request codes
 * 1000–1009, and onActivityResult writes the picked label into the row and the matching numeric
 * code into resMessage, while row 10 opens the calibration screen. Save copies resMessage into a
 * BsdReqMessage, tags it with a fresh serial number and sends it; the UniversalResMessage carrying
 * that number decides which toast appears. Pickers preselect options by comparing row text, so
 * labels and numeric codes must stay in step.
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
 * Serves as both the list's item-click listener and the title bar's click listener, so all user
 * input enters through onItemClick and onClick, while device replies arrive through the two
 * EventBus subscribers.
 */
class BsdSettingActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private lateinit var binding: ActivityOtherSettingsListBinding

    private var otherSettingListAdapter: OtherSettingListAdapter? = null
    /**
     * Holds eleven rows whose order is fixed by initView; indexes 0–10 are shared by onItemClick,
     * onMessageEvent and onActivityResult, so reordering rows means changing all three.
     */
    private val listBeans: MutableList<OtherSettingListBean> = mutableListOf()

    /**
     * Created lazily on the first save and null until then, so the reqMessage?. assignments in the
     * query-reply handler have no effect before that save.
     */
    private var reqMessage: BsdReqMessage? = null
    /**
     * Holds the last queried settings, edited in place by onActivityResult and used as the source
     * for save; null until the query reply arrives, and while null the save button does nothing.
     */
    private var resMessage: BsdResMessage? = null

    private var loadingDialog: Dialog? = null

    /**
     * Holds the serial number of the latest save request; a UniversalResMessage is reported only
     * when its no equals this value. Starts at 0 before any save.
     */
    private var serialNo: Int = 0

    override fun getLayoutResource(): Int {
        return R.layout.activity_other_settings_list
    }

    /**
     * Unregisters before super.onDestroy so the bus stops delivering replies to this activity;
     * pairs with the register call in onCreate.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherSettingsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this) //加载完布局后，开启事件总线
        initView()

        // Registration happens before the query below is sent, so a reply posted soon after the
        // request still finds this subscriber. Only PARAM_BSD is in the list, so one parameter
        // group is requested.
        val cmdList = mutableListOf<Int>()
        cmdList.add(iBusinessProtocol.PARAM_BSD) //BSD设置参数ID

        // onCreate already runs on the main thread, so this block runs there as well. An exception
        // from the query closes the loading dialog and shows a failure message.
        runOnUiThread {
            try {
                // The dialog is created before the request goes out, so the reply handler or the
                // catch block always has it to dismiss.
                showLoading(getString(R.string.str_loading))
                BusinessRequestHelper.querySettingParam(cmdList)
            } catch (e: Exception) {
                e.printStackTrace()
                loadingDialog?.dismiss()
                toast(getString(R.string.str_query) + getString(R.string.str_fail))
            }
        }
    }

    /**
     * Sets up the title bar, the list adapter and placeholder rows; every row starts with an empty
     * value until the query reply fills it.
     */
    private fun initView() {
        //标题设置
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text = getString(R.string.str_save)
        binding.includeTitle.titleContext2.text = getString(R.string.str_bsd_setting)

        val layoutManager = LinearLayoutManager(this)
        binding.rvOtherSettingList.layoutManager = layoutManager
        otherSettingListAdapter = OtherSettingListAdapter()
        binding.rvOtherSettingList.adapter = otherSettingListAdapter

        // Clearing first keeps repeated calls from duplicating rows; the order of the adds below
        // defines the row indexes used by every other handler.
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
        listBeans.add(OtherSettingListBean(getString(R.string.str_bsd_calibration_settings), ""))


        // Later handlers mutate the beans inside listBeans and pass the same list to setNewData
        // again to refresh the display.
        otherSettingListAdapter!!.setNewData(listBeans)
        otherSettingListAdapter!!.setOnItemClickListener(this)

        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.includeTitle.titleRight2.setOnClickListener(this)
    }

    /** 收到BSD设置查询结果 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BsdResMessage) {
        resMessage = event
        event?.run {

            listBeans[0].value = if (resMessage!!.enable == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)
            listBeans[1].value = if (resMessage!!.alarmVideo == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)
            listBeans[2].value = if (resMessage!!.curbDetection == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)
            listBeans[3].value = if (resMessage!!.associatedChannel > 0) "CH" + resMessage!!.associatedChannel else getString(R.string.str_gps_correction_close)
            listBeans[4].value = if (resMessage!!.snapEnable == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)
            listBeans[5].value = resMessage!!.delayTime.toString() + getString(R.string.str_second)
            listBeans[6].value = resMessage!!.duration.toString() + getString(R.string.str_second)
            listBeans[7].value = if (resMessage!!.previewSwitch == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)

            // Codes 1–4 map to rear, left rear, right rear and ahead; any other code leaves row 8
            // with its previous text, which is empty on first load.
            when (resMessage!!.blindAreaAttribute) {
                1 -> listBeans[8].value = getString(R.string.str_rear)
                2 -> listBeans[8].value = getString(R.string.str_left_rear)
                3 -> listBeans[8].value = getString(R.string.str_right_rear)
                4 -> listBeans[8].value = getString(R.string.str_ahead)
            }

            // 0 shows closed, 1 shows level output 1, and every other value, not only 2, shows
            // level output 2.
            when (resMessage?.alarmLinkage) {
                0 -> listBeans[9].value = getString(R.string.str_gps_correction_close)
                1 -> listBeans[9].value = getString(R.string.str_level_output_1)
                else -> listBeans[9].value = getString(R.string.str_level_output_2)
            }

            // These copies take effect only once a save has created reqMessage; the save path
            // copies every field again from resMessage before sending.
            reqMessage?.enable = resMessage!!.enable
            reqMessage?.alarmVideo = resMessage!!.alarmVideo
            reqMessage?.curbDetection = resMessage!!.curbDetection
            reqMessage?.associatedChannel = resMessage!!.associatedChannel
            reqMessage?.snapEnable = resMessage!!.snapEnable
            reqMessage?.delayTime = resMessage!!.delayTime
            reqMessage?.duration = resMessage!!.duration
            reqMessage?.previewSwitch = resMessage!!.previewSwitch
            reqMessage?.blindAreaAttribute = resMessage!!.blindAreaAttribute


            otherSettingListAdapter?.setNewData(listBeans)
        }
        // Sits outside the run block, so the dialog closes on every reply.
        loadingDialog?.dismiss()
    }


    /** 收到保存结果 */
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
     * Builds a new dialog on each call and keeps only the newest in loadingDialog; it can be
     * cancelled with the back key but not by touching outside.
     */
    private fun showLoading(str: String) {
        loadingDialog = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false).create()
        loadingDialog?.show()
    }

    /** 打开是否启用 */
    private fun openEnable(title: String, position: Int, code: Int) {
        val selectSettingListBeans = mutableListOf<SelectSettingListBeans>()
        selectSettingListBeans.add(SelectSettingListBeans(getString(R.string.str_gps_correction_close), false))
        selectSettingListBeans.add(SelectSettingListBeans(getString(R.string.str_gps_correction_open), false))

        if (listBeans[position].value == getString(R.string.str_gps_correction_close)) selectSettingListBeans[0].setSelect(true)
        if (listBeans[position].value == getString(R.string.str_gps_correction_open)) selectSettingListBeans[1].setSelect(true)

        // Every picker launch in this class passes the same three keys: title, the options wrapped
        // in one SelectSettingListBeans under data, and isMultiple set to false.
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putSerializable("data", SelectSettingListBeans(selectSettingListBeans))
        bundle.putBoolean("isMultiple", false)
        openActivityForResult(SelectSettingActivity::class.java, bundle, code)
    }

    /** 选择是否启用 */
    private fun selectEnable(data: Intent, position: Int) {
        // Expects the result to hold a non-empty value list; spe[0] is the chosen label.
        val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
        listBeans[position].value = spe[0]
        otherSettingListAdapter?.setNewData(listBeans)
    }


    /**
     * Routes a tapped row to its picker; positions match listBeans indexes, and the request code
     * for rows 0–9 is 1000 plus the position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (position) {
            0 -> {
                //启用
                openEnable(getString(R.string.str_enable), position, 1000)
            }
            1 -> {
                //报警录像
                openEnable(getString(R.string.str_alarm_recording), position, 1001)
            }
            2 -> {
                //路沿检测
                openEnable(getString(R.string.str_curb_detection), position, 1002)
            }
            3 -> {
                //关联通道
                val selectSettingListBeans = mutableListOf<SelectSettingListBeans>()
                selectSettingListBeans.add(
                    SelectSettingListBeans(
                        getString(R.string.str_gps_correction_close),
                        listBeans[position].value == getString(R.string.str_gps_correction_close)
                    )
                )
                // CH1 to CH8 follow the closed option, so the channel picker offers nine options;
                // a stored channel above 8 would display as CHn but preselect nothing.
                for (i in 1..8) {
                    selectSettingListBeans.add(
                        SelectSettingListBeans(
                            "CH$i",
                            listBeans[position].value == "CH$i"
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_associated_channel))
                bundle.putSerializable("data", SelectSettingListBeans(selectSettingListBeans))
                bundle.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle, 1003)

            }
            4 -> {
                //抓拍开关
                openEnable(getString(R.string.str_snap_enable), position, 1004)
            }
            5 -> {
                //延迟时间

                val selectSettingListBeans = mutableListOf<SelectSettingListBeans>()
                // Offers eleven options, 0 to 10 seconds; preselection compares against the same
                // number-plus-suffix text that onMessageEvent writes, so a stored 5 preselects the
                // sixth option.
                for (i in 0..10) {
                    selectSettingListBeans.add(
                        SelectSettingListBeans(
                            i.toString() + getString(R.string.str_second),
                            listBeans[position].value == "$i${getString(R.string.str_second)}"
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_delay_time))
                bundle.putSerializable("data", SelectSettingListBeans(selectSettingListBeans))
                bundle.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle, 1005)
            }
            6 -> {
                //持续时间
                val selectSettingListBeans = mutableListOf<SelectSettingListBeans>()
                // Duration uses the same 0–10 second options as delay time.
                for (i in 0..10) {
                    selectSettingListBeans.add(
                        SelectSettingListBeans(
                            i.toString() + getString(R.string.str_second),
                            listBeans[position].value == "$i${getString(R.string.str_second)}"
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_duration))
                bundle.putSerializable("data", SelectSettingListBeans(selectSettingListBeans))
                bundle.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle, 1006)
            }
            7 -> {
                //预览开关
                openEnable(getString(R.string.str_preview_switch), position, 1007)
            }
            8 -> {
                //盲区属性
                val selectSettingListBeans = mutableListOf<SelectSettingListBeans>()
                // The options follow code order 1–4, so each option's position is one less than
                // the code stored for it in onActivityResult.
                selectSettingListBeans.add(
                    SelectSettingListBeans(
                        getString(R.string.str_rear),
                        listBeans[position].value == getString(R.string.str_rear)
                    )
                )
                selectSettingListBeans.add(
                    SelectSettingListBeans(
                        getString(R.string.str_left_rear),
                        listBeans[position].value == getString(R.string.str_left_rear)
                    )
                )
                selectSettingListBeans.add(
                    SelectSettingListBeans(
                        getString(R.string.str_right_rear),
                        listBeans[position].value == getString(R.string.str_right_rear)
                    )
                )
                selectSettingListBeans.add(
                    SelectSettingListBeans(
                        getString(R.string.str_ahead),
                        listBeans[position].value == getString(R.string.str_ahead)
                    )
                )
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_blind_area_attribute))
                bundle.putSerializable("data", SelectSettingListBeans(selectSettingListBeans))
                bundle.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle, 1008)

            }
            9 -> {
                //报警联动
                val selectSettingListBeans = mutableListOf<SelectSettingListBeans>()
                selectSettingListBeans.add(SelectSettingListBeans(getString(R.string.str_gps_correction_close), false))
                selectSettingListBeans.add(SelectSettingListBeans(getString(R.string.str_level_output_1), false))
                selectSettingListBeans.add(SelectSettingListBeans(getString(R.string.str_level_output_2), false))

                // Index 9 is used directly, which equals position in this branch.
                if (listBeans[9].value == getString(R.string.str_gps_correction_close)) selectSettingListBeans[0].setSelect(true)
                if (listBeans[9].value == getString(R.string.str_level_output_1)) selectSettingListBeans[1].setSelect(true)
                if (listBeans[9].value == getString(R.string.str_level_output_2)) selectSettingListBeans[2].setSelect(true)

                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_alarm_linkage))
                bundle.putSerializable("data", SelectSettingListBeans(selectSettingListBeans))
                bundle.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle, 1009)
            }
            // Opens calibration without a request code, so nothing on this screen changes when it
            // returns.
            10 -> {
                //BSD校准设置
                openActivity(BsdCalibrationSettingActivity::class.java)
            }

        }
    }

    /**
     * Handles the title bar's back and save buttons, matched by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_left2 -> {
                //左上角返回
                finish()
            }
            R.id.title_right2 -> {
                //右上角保存
                resMessage?.run {

                    val cmdList = mutableListOf<Int>()
                    cmdList.add(iBusinessProtocol.PARAM_BSD)

                    // Created on the first save and reused afterwards; all ten fields are
                    // overwritten from resMessage each time, so no earlier value carries over.
                    if (reqMessage == null) {
                        reqMessage = BsdReqMessage()
                    }
                    reqMessage?.enable = resMessage!!.enable
                    reqMessage?.alarmVideo = resMessage!!.alarmVideo
                    reqMessage?.curbDetection = resMessage!!.curbDetection
                    reqMessage?.associatedChannel = resMessage!!.associatedChannel
                    reqMessage?.snapEnable = resMessage!!.snapEnable
                    reqMessage?.delayTime = resMessage!!.delayTime
                    reqMessage?.duration = resMessage!!.duration
                    reqMessage?.previewSwitch = resMessage!!.previewSwitch
                    reqMessage?.blindAreaAttribute = resMessage!!.blindAreaAttribute
                    reqMessage?.alarmLinkage = resMessage!!.alarmLinkage

                    // A fresh serial number for each save lets the reply handler ignore replies to
                    // earlier requests.
                    serialNo = SerialNoGenerator.generator()
                    try {
                        showLoading(getString(R.string.str_saveing))
                        BusinessRequestHelper.setSettingParam(cmdList, reqMessage!!, serialNo)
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
     * Applies a picker result by updating the row label for display and the matching numeric field
     * in resMessage for saving. When data is null nothing changes. If resMessage is still null,
     * the label changes but the value is not kept for saving.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            when (requestCode) {
                1000 -> {
                    //启用
                    val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
                    selectEnable(data, 0)
                    // Any label other than closed counts as 1; for example, picking open sets
                    // enable to 1.
                    resMessage?.enable = if (spe[0] == getString(R.string.str_gps_correction_close)) 0 else 1
                }
                1001 -> {
                    //报警录像
                    val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
                    selectEnable(data, 1)
                    resMessage?.alarmVideo = if (spe[0] == getString(R.string.str_gps_correction_close)) 0 else 1
                }
                1002 -> {
                    //路沿检测
                    val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
                    selectEnable(data, 2)
                    resMessage?.curbDetection = if (spe[0] == getString(R.string.str_gps_correction_close)) 0 else 1
                }
                1003 -> {
                    //关联通道
                    val speK: ArrayList<Int> = data.getIntegerArrayListExtra("valueKey") as ArrayList<Int>
                    val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
                    listBeans[3].value = spe[0]
                    resMessage?.associatedChannel = speK[0]
                    otherSettingListAdapter?.setNewData(listBeans)
                }
                1004 -> {
                    //抓拍开关
                    val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
                    selectEnable(data, 4)
                    resMessage?.snapEnable = if (spe[0] == getString(R.string.str_gps_correction_close)) 0 else 1
                }
                1005 -> {
                    //延迟时间
                    val speK: ArrayList<Int> = data.getIntegerArrayListExtra("valueKey") as ArrayList<Int>
                    val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
                    listBeans[5].value = spe[0]
                    // The key is stored directly as seconds; with position keys, the option at
                    // position 5 stores 5 seconds.
                    resMessage?.delayTime = speK[0]
                    otherSettingListAdapter?.setNewData(listBeans)

                }
                1006 -> {
                    //持续时间
                    val speK: ArrayList<Int> = data.getIntegerArrayListExtra("valueKey") as ArrayList<Int>
                    val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
                    listBeans[6].value = spe[0]
                    resMessage?.duration = speK[0]
                    otherSettingListAdapter?.setNewData(listBeans)
                }
                1007 -> {
                    //预览开关
                    val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
                    selectEnable(data, 7)
                    resMessage?.previewSwitch = if (spe[0] == getString(R.string.str_gps_correction_close)) 0 else 1
                }
                1008 -> {
                    //盲区属性
                    val speK: ArrayList<Int> = data.getIntegerArrayListExtra("valueKey") as ArrayList<Int>
                    val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
                    listBeans[8].value = spe[0]
                    // Adds one to turn the key into a code, so keys 0–3 become 1–4, rear through
                    // ahead, matching the when block in onMessageEvent.
                    resMessage?.blindAreaAttribute = speK[0] + 1
                    otherSettingListAdapter?.setNewData(listBeans)
                }
                1009 -> {
                    //报警联动
                    val spe: ArrayList<String> = data.getStringArrayListExtra("value") as ArrayList<String>
                    listBeans[9].value = spe[0]
                    // The value comes from the label, not a key: closed is 0, level output 1 is 1
                    // and anything else is 2, mirroring the display rule.
                    if (spe[0] == getString(R.string.str_gps_correction_close)) {
                        resMessage?.alarmLinkage = 0
                    } else if (spe[0] == getString(R.string.str_level_output_1)) {
                        resMessage?.alarmLinkage = 1
                    } else {
                        resMessage?.alarmLinkage = 2
                    }
                    otherSettingListAdapter?.setNewData(listBeans)
                }
            }
        }
    }
}
