/*
 * Shows a device's DSM alarm settings as a 35-row list, lets the user edit each row in a picker or
 * number-entry screen, and sends the edited set back to the device. On create it registers with
 * EventBus and asks BusinessRequestHelper for the PARAM_DSM parameter. The DsmResMessage that
 * arrives fills the rows and is kept as the editable copy. Tapping row n opens
 * SelectSettingActivity or EnterSettingActivity with request code 1000 + n, and onActivityResult
 * writes the result into row n's text and into the matching field of the kept response. The save
 * button copies every field into a DsmReqMessage tagged with a serial number, and a
 * UniversalResMessage carrying that number decides the toast.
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
import com.teldatro.app.businessing.message.request.DsmReqMessage
import com.teldatro.app.businessing.message.response.DsmResMessage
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
 * The activity is its own list item click and view click listener; initView wires both, and the
 * row index is the only link between rows, response fields and request codes.
 */
class DsmSettingActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener{
    /**
     * Holds whichever loading or saving dialog showLoading created last; both event handlers and
     * the save error path dismiss it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Assigned in onCreate before initView runs, so every view access below goes through an
     * already inflated binding.
     */
    private lateinit var binding: ActivityOtherSettingsListBinding
    private var otherSettingListAdapter: OtherSettingListAdapter? = null
    /**
     * The 35 rows in a fixed order, index 0 to 34. onMessageEvent, onItemClick, selectEnable and
     * onActivityResult all address rows by these indexes, so adding or moving a row means changing
     * all of them together.
     */
    private val listBeans: MutableList<OtherSettingListBean> = mutableListOf()
    /**
     * Stays 0 until the first save, then holds the number of the latest save request;
     * UniversalResMessage replies are matched against it.
     */
    private var serialNo : Int  = 0
    /**
     * The last received response object, kept by reference and edited in place by
     * onActivityResult; the save button reads its fields back. While it is null, edits change row
     * texts only and saving does nothing.
     */
    private var resMessage : DsmResMessage? = null
    /**
     * Created lazily on the first save and reused by later saves.
     */
    private var reqMessage : DsmReqMessage? = null
    /**
     * Unregisters before the base teardown so EventBus stops delivering replies to this activity;
     * it pairs with the register call in onCreate.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherSettingsListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Registration comes before the query is sent so the DsmResMessage reply already has a
        // subscriber when it arrives.
        EventBus.getDefault().register(this)
        initView()
        // The query names one parameter group, PARAM_DSM; the reply is handled by
        // onMessageEvent(DsmResMessage), which also closes the loading dialog.
        val list = mutableListOf<Int>()
        list.add(iBusinessProtocol.PARAM_DSM)
        runOnUiThread {
            try {
                // The loading dialog is shown before the request goes out, so a fast reply can
                // always find a dialog to dismiss.
                showLoading(getString(R.string.str_loading))
                BusinessRequestHelper.querySettingParam(list)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Sets up the title bar with a back and a save button, then gives the adapter 35 rows whose
     * values start empty; the empty texts stay until the first DsmResMessage fills them.
     */
    private fun initView() {
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text  = getString(R.string.str_save)
        binding.includeTitle.titleContext2.text = getString(R.string.str_dsm_setting)
        // A vertical LinearLayoutManager shows the rows as a plain list, one setting per line.
        binding.rvOtherSettingList.layoutManager = LinearLayoutManager(this)
        otherSettingListAdapter = OtherSettingListAdapter()
        binding.rvOtherSettingList.adapter = otherSettingListAdapter
        // Clearing first keeps the list at exactly 35 entries even if initView ran again, which
        // the fixed indexes elsewhere rely on.
        listBeans.clear()
        listBeans.add(OtherSettingListBean(getString(R.string.str_enable),""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_alarm_recording),""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_debug_mode),""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_snap_enable),""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_associated_channel),""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_delay_time),""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_duration),""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_level_1_alarm_speed),""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_level_2_alarm_speed),""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_fatigue_driving),""))//疲劳驾驶
        listBeans.add(OtherSettingListBean(getString(R.string.str_fatigue_alarm_opening_threshold),""))//疲劳报警开启阈值
        listBeans.add(OtherSettingListBean(getString(R.string.str_physiological_fatigue_alarm_interval),""))//生理疲劳报警间隔
        listBeans.add(OtherSettingListBean(getString(R.string.str_yawn),""))//打哈欠
        listBeans.add(OtherSettingListBean(getString(R.string.str_close_your_eyes),""))//闭眼
        listBeans.add(OtherSettingListBean(getString(R.string.str_smoke),""))//抽烟
        listBeans.add(OtherSettingListBean(getString(R.string.str_smoke_alarm_opening_threshold),""))//抽烟报警开启阈值
        listBeans.add(OtherSettingListBean(getString(R.string.str_smoking_alarm_interval),""))//抽烟报警间隔
        listBeans.add(OtherSettingListBean(getString(R.string.str_phone),""))//接电话
        listBeans.add(OtherSettingListBean(getString(R.string.str_call_alarm_on_threshold),""))//接电话报警开启阈值
        listBeans.add(OtherSettingListBean(getString(R.string.str_call_alarm_interval),""))//接电话报警间隔
        listBeans.add(OtherSettingListBean(getString(R.string.str_distraction_alarm),""))//分心报警
        listBeans.add(OtherSettingListBean(getString(R.string.str_distraction_alarm_on_threshold),""))//分心报警开启阈值
        listBeans.add(OtherSettingListBean(getString(R.string.str_distraction_alarm_trigger_interval),""))//分心报警触发间隔
        listBeans.add(OtherSettingListBean(getString(R.string.str_look_to_the_left),""))//左看
        listBeans.add(OtherSettingListBean(getString(R.string.str_look_right),""))//右看
        listBeans.add(OtherSettingListBean(getString(R.string.str_raise_your_head),""))//抬头
        listBeans.add(OtherSettingListBean(getString(R.string.str_bow_your_head),""))//低头
        listBeans.add(OtherSettingListBean(getString(R.string.str_driver_abnormality),""))//驾驶员异常报警开关
        listBeans.add(OtherSettingListBean(getString(R.string.str_driver_abnormal_alarm_opening_threshold),""))//驾驶员异常报警开启阈值
        listBeans.add(OtherSettingListBean(getString(R.string.str_driver_abnormal_alarm_interval),""))//驾驶员异常报警间隔
        listBeans.add(OtherSettingListBean(getString(R.string.str_driver_alarm_face_not_detected),""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_misalignment_off_seat),""))//脱岗检测
        listBeans.add(OtherSettingListBean(getString(R.string.str_blocking_sunglasses),""))//遮挡墨镜检测
        listBeans.add(OtherSettingListBean(getString(R.string.str_mouth_occlusion),""))//口罩遮挡检测
        listBeans.add(OtherSettingListBean(getString(R.string.str_shielding_failure_alarm_interval),""))//遮挡故障报警间隔
        // The adapter is handed listBeans itself; every later edit changes an entry's value and
        // calls setNewData with this same list to redraw.
        otherSettingListAdapter!!.setNewData(listBeans)
        // Item clicks go to onItemClick with the row position; the two title views go to onClick,
        // which tells them apart by id.
        otherSettingListAdapter!!.setOnItemClickListener(this)
        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.includeTitle.titleRight2.setOnClickListener(this)
    }
    /**
     * Delivered on the main thread, so it can write row texts and call the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onMessageEvent(message: DsmResMessage){
        // The received object is stored, not a copy, so the field edits made later in
        // onActivityResult and read by the save button all act on this one message.
        resMessage = message
        resMessage?.let {
            // Flags map 1 to the open string and any other value to the close string, e.g. enable
            // 0 or 2 both show as closed. openEnable and onActivityResult compare row texts with
            // these same two strings.
            listBeans[0].value = if(it.enable == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)
            listBeans[1].value = if(it.alarmVideo == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)
            listBeans[2].value = if(it.debugMode == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)
            listBeans[3].value = if(it.snapEnable == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)
            // A channel above zero shows as CH plus its number, e.g. 3 shows CH3; zero or below
            // shows the close string, which is also the first option of the row 4 picker.
            listBeans[4].value = if(it.associatedChannel > 0) "CH${it.associatedChannel}" else getString(R.string.str_gps_correction_close)
            // Seconds values get the suffix appended with no space, e.g. delayTime 5 shows as 5
            // followed by str_second; the row 5 and 6 pickers build labels the same way so the
            // current value can be preselected.
            listBeans[5].value = "${it.delayTime}${getString(R.string.str_second)}"
            listBeans[6].value = "${it.duration}${getString(R.string.str_second)}"
            // Speeds use the km/h suffix; the thresholds at rows 10, 15, 18, 21 and 28 use the ms
            // suffix, and the other numeric rows use seconds.
            listBeans[7].value = "${it.levelOneAlarmSpeed}${getString(R.string.str_km_h)}"
            listBeans[8].value = "${it.levelTwoAlarmSpeed}${getString(R.string.str_km_h)}"
            listBeans[9].value = if(it.fatigueDriving == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//疲劳驾驶
            listBeans[10].value = "${it.fatigueAlarmOpeningThreshold}${getString(R.string.str_ms)}"//疲劳报警开启阈值
            listBeans[11].value = "${it.physiologicalFatigueAlarmInterval}${getString(R.string.str_second)}"//生理疲劳报警间隔
            listBeans[12].value = if(it.yawn == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//打哈欠
            listBeans[13].value = if(it.closeYourEyes == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//闭眼
            listBeans[14].value = if(it.smoke == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//抽烟
            listBeans[15].value = "${it.smokeAlarmOpeningThreshold}${getString(R.string.str_ms)}"//抽烟报警开启阈值
            listBeans[16].value = "${it.smokingAlarmInterval}${getString(R.string.str_second)}"//抽烟报警间隔
            listBeans[17].value = if(it.phone == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//接电话
            listBeans[18].value = "${it.callAlarmOnThreshold}${getString(R.string.str_ms)}"//接电话报警开启阈值
            listBeans[19].value = "${it.callAlarmInterval}${getString(R.string.str_second)}"//接电话报警间隔
            listBeans[20].value = if(it.distractionAlarm == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//分心报警
            listBeans[21].value = "${it.distractionAlarmOnThreshold}${getString(R.string.str_ms)}"//分心报警开启阈值
            listBeans[22].value = "${it.distractionAlarmTriggerInterval}${getString(R.string.str_second)}"//分心报警触发间隔
            listBeans[23].value = if(it.lookLeft == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//左看
            listBeans[24].value = if(it.lookRight == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//右看
            listBeans[25].value = if(it.raiseYourHead == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//抬头
            listBeans[26].value = if(it.bowYourHead == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//低头
            listBeans[27].value = if(it.driverAbnormality == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//驾驶员异常报警开关
            listBeans[28].value = "${it.driverAbnormalAlarmOpeningThreshold}${getString(R.string.str_ms)}"//驾驶员异常报警开启阈值
            listBeans[29].value = "${it.driverAbnormalAlarmInterval}${getString(R.string.str_second)}"//驾驶员异常报警间隔
            listBeans[30].value = if(it.driverAlarmFaceNotDetected == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)
            listBeans[31].value = if(it.misalignmentOffSeat == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//脱岗检测
            listBeans[32].value = if(it.blockingSunglasses == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//遮挡墨镜检测
            listBeans[33].value = if(it.mouthOcclusion == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)//口罩遮挡检测
            listBeans[34].value = "${it.shieldingFailureAlarmInterval}${getString(R.string.str_second)}"//遮挡故障报警间隔
            // One setNewData after all 35 writes redraws the whole list once.
            otherSettingListAdapter?.setNewData(listBeans)
        }
        // Closes the current dialog after the rows are filled.
        loadingDialog?.dismiss()
    }
    /**
     * Handles the save acknowledgement. The dialog is dismissed for every UniversalResMessage, but
     * a toast appears only when its no equals serialNo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onMessageEvent(message: UniversalResMessage) {
        loadingDialog?.dismiss()
        // Before the first save serialNo is 0, so only a reply numbered 0 would reach the toast
        // branch then.
        if (serialNo == message.no){
            // A result of 0 is reported as success; any other value shows the failure text.
            if(message.result == 0){
                toast(getString(R.string.str_save_success))
            }else{
                toast(getString(R.string.str_save_failure))
            }
        }
    }
    /**
     * Show the data loading dialog box
     */
    private fun showLoading(str: String?) {
        // Each call builds a new dialog and replaces the stored one; setCancelable(true) lets it
        // be cancelled, while setCancelOutside(false) is passed for touches outside it.
        loadingDialog = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false).create()
        loadingDialog?.show()
    }
    /**
     * Opens the single-choice picker for an on/off row with two options, close at index 0 and open
     * at index 1. The option whose text equals the row's current value is preselected; an empty
     * row, before the first response, preselects neither. setRequest comes back as requestCode in
     * onActivityResult.
     */
    private fun openEnable(title : String ,position : Int,setRequest : Int) {
        // This local list shadows the field; the row list is reached as this.listBeans below.
        val listBeans: MutableList<SelectSettingListBeans> = mutableListOf()
        listBeans.add(SelectSettingListBeans(getString(R.string.str_gps_correction_close), false))
        listBeans.add(SelectSettingListBeans(getString(R.string.str_gps_correction_open), false))
        if (this.listBeans[position].value == getString(R.string.str_gps_correction_close)) {
            listBeans[0].select = true
        }
        if (this.listBeans[position].value == getString(R.string.str_gps_correction_open)) {
            listBeans[1].select = true
        }
        val bundle = Bundle()
        bundle.putString("title", title)
        // The options travel wrapped in one SelectSettingListBeans under the data key, and
        // isMultiple false asks for a single choice.
        bundle.putSerializable("data", SelectSettingListBeans(listBeans))
        bundle.putBoolean("isMultiple", false)
        openActivityForResult(SelectSettingActivity::class.java, bundle,setRequest)
    }
    /**
     * Copies the first string of the returned value list into row position and redraws. The result
     * must carry a non-empty value list: a missing list fails at the !! and an empty one at index
     * 0.
     */
    private fun selectEnable(selectData : Intent,position : Int){
        val stringExtra = selectData.getStringArrayListExtra("value")!!
        val value = stringExtra[0]
        listBeans[position].value = value
        otherSettingListAdapter?.setNewData(listBeans)
    }
    /**
     * Each branch picks the editor for row position and uses request code 1000 + position, e.g.
     * row 12 sends 1012, which onActivityResult maps back to row 12 and the yawn field. On/off
     * rows use openEnable, rows 4 to 6 build their own pickers, and the other numeric rows open
     * EnterSettingActivity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (position) {
            0 -> { val title = getString(R.string.str_enable)
                val setActivity = 1000
                openEnable(title , position,setActivity)
            }
            1 ->{
                val title = getString(R.string.str_alarm_recording)
                val setActivity = 1001
                openEnable(title , position,setActivity)
            }
            2 ->{
                val title = getString(R.string.str_debug_mode)
                val setActivity = 1002
                openEnable(title , position,setActivity)
            }
            3 ->{
                val title = getString(R.string.str_snap_enable)
                val setActivity = 1003
                openEnable(title , position,setActivity)
            }
            4 ->{
                // Built inline instead of through openEnable because this picker has nine options
                // instead of two.
                val listBeans: MutableList<SelectSettingListBeans> = mutableListOf()
                listBeans.add(
                    SelectSettingListBeans(
                        getString(R.string.str_gps_correction_close),
                        this.listBeans[position].value == getString(R.string.str_gps_correction_close)
                    )
                )
                // Adds CH1 to CH8 after the close option; the option whose label equals the row
                // text is marked, e.g. row text CH3 marks the fourth option. A channel above 8
                // shown as CH9 or more marks none.
                for(i in 1 until 9){
                    listBeans.add(
                        SelectSettingListBeans(
                            "CH$i",this.listBeans[position].value ==  "CH$i"
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_associated_channel))
                bundle.putSerializable("data", SelectSettingListBeans(listBeans))
                bundle.putBoolean("isMultiple", false)
                val setActivity = 1004
                openActivityForResult(SelectSettingActivity::class.java, bundle,setActivity)
            }
            5 ->{
                val listBeans: MutableList<SelectSettingListBeans> = mutableListOf()
                // Offers 0 to 10 seconds, eleven options, labelled with the same suffix
                // onMessageEvent uses, so a device value in that range matches exactly one option
                // and a larger value matches none.
                for(i in 0 until 11){
                    listBeans.add(
                        SelectSettingListBeans(
                            "${i}${getString(R.string.str_second)}",
                            this.listBeans[position].value ==  "${i}${getString(R.string.str_second)}"
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_delay_time))
                bundle.putSerializable("data", SelectSettingListBeans(listBeans))
                bundle.putBoolean("isMultiple", false)
                val setActivity = 1005
                openActivityForResult(SelectSettingActivity::class.java, bundle,setActivity)
            }
            6 ->{
                val listBeans: MutableList<SelectSettingListBeans> = mutableListOf()
                // The same 0 to 10 second list as row 5, here for the duration field.
                for(i in 0 until 11){
                    listBeans.add(
                        SelectSettingListBeans(
                            "${i}${getString(R.string.str_second)}",
                            this.listBeans[position].value ==  "${i}${getString(R.string.str_second)}"
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_duration))
                bundle.putSerializable("data", SelectSettingListBeans(listBeans))
                bundle.putBoolean("isMultiple", false)
                val setActivity = 1006
                openActivityForResult(SelectSettingActivity::class.java, bundle,setActivity)
            }
            7 ->{
                val bundle = Bundle()
                // Number-only entry; the value comes back as a single string under the value key,
                // unlike the pickers, which return lists.
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_level_1_alarm_speed))
                // Three characters at most; onActivityResult also replaces any speed above 600
                // with 60.
                bundle.putInt("maxLen", 3)
                val setActivity = 1007
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            8 ->{
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_level_2_alarm_speed))
                bundle.putInt("maxLen", 3)
                val setActivity = 1008
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            9 ->{//疲劳驾驶
                val title = getString(R.string.str_fatigue_driving)
                val setActivity = 1009
                openEnable(title , position,setActivity)
            }
            10 ->{//疲劳报警开启阈值
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_fatigue_alarm_opening_threshold))
                // Opening thresholds allow up to ten characters; a result beyond the Int range is
                // ignored.
                bundle.putInt("maxLen", 10)
                val setActivity = 1010
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            11 ->{//生理疲劳报警间隔
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_physiological_fatigue_alarm_interval))
                // Interval rows allow up to five characters.
                bundle.putInt("maxLen", 5)
                val setActivity = 1011
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            12 ->{//打哈欠
                val title = getString(R.string.str_yawn)
                val setActivity = 1012
                openEnable(title , position,setActivity)
            }
            13 ->{//闭眼
                val title = getString(R.string.str_close_your_eyes)
                val setActivity = 1013
                openEnable(title , position,setActivity)
            }
            14 ->{//抽烟
                val title = getString(R.string.str_smoke)
                val setActivity = 1014
                openEnable(title , position,setActivity)
            }
            15 ->{//抽烟报警开启阈值
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_smoke_alarm_opening_threshold))
                bundle.putInt("maxLen", 10)
                val setActivity = 1015
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            16 ->{//抽烟报警间隔
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_smoking_alarm_interval))
                bundle.putInt("maxLen", 5)
                val setActivity = 1016
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            17 ->{//接电话
                val title = getString(R.string.str_phone)
                val setActivity = 1017
                openEnable(title , position,setActivity)
            }
            18 ->{//接电话报警开启阈值
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_call_alarm_on_threshold))
                bundle.putInt("maxLen", 10)
                val setActivity = 1018
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            19 ->{//接电话报警间隔
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_call_alarm_interval))
                bundle.putInt("maxLen", 5)
                val setActivity = 1019
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            20 ->{//分心报警
                val title = getString(R.string.str_distraction_alarm)
                val setActivity = 1020
                openEnable(title , position,setActivity)
            }
            21 ->{//分心报警开启阈值
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_distraction_alarm_on_threshold))
                bundle.putInt("maxLen", 10)
                val setActivity = 1021
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            22 ->{//分心报警触发间隔
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_distraction_alarm_trigger_interval))
                bundle.putInt("maxLen", 5)
                val setActivity = 1022
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            23 ->{//左看
                val title = getString(R.string.str_look_to_the_left)
                val setActivity = 1023
                openEnable(title , position,setActivity)
            }
            24 ->{//右看
                val title = getString(R.string.str_look_right)
                val setActivity = 1024
                openEnable(title , position,setActivity)
            }
            25 ->{//抬头
                val title = getString(R.string.str_raise_your_head)
                val setActivity = 1025
                openEnable(title , position,setActivity)
            }
            26 ->{//低头
                val title = getString(R.string.str_bow_your_head)
                val setActivity = 1026
                openEnable(title , position,setActivity)
            }
            27 ->{//驾驶员异常报警开关
                val title = getString(R.string.str_driver_abnormality)
                val setActivity = 1027
                openEnable(title , position,setActivity)
            }
            28 ->{//驾驶员异常报警开启阈值
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_driver_abnormal_alarm_opening_threshold))
                bundle.putInt("maxLen", 10)
                val setActivity = 1028
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            29 ->{//驾驶员异常报警间隔
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_driver_abnormal_alarm_interval))
                bundle.putInt("maxLen", 5)
                val setActivity = 1029
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
            30 ->{
                val title = getString(R.string.str_driver_alarm_face_not_detected)
                val setActivity = 1030
                openEnable(title , position,setActivity)
            }
            31 ->{//脱岗检测
                val title = getString(R.string.str_misalignment_off_seat)
                val setActivity = 1031
                openEnable(title , position,setActivity)
            }
            32 ->{//遮挡墨镜检测
                val title = getString(R.string.str_blocking_sunglasses)
                val setActivity = 1032
                openEnable(title , position,setActivity)
            }
            33 ->{//口罩遮挡检测
                val title = getString(R.string.str_mouth_occlusion)
                val setActivity = 1033
                openEnable(title , position,setActivity)
            }
            34 ->{//遮挡故障报警间隔
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_shielding_failure_alarm_interval))
                bundle.putInt("maxLen", 5)
                val setActivity = 1034
                openActivityForResult(EnterSettingActivity::class.java, bundle,setActivity)
            }
        }
    }
    /**
     * Back finishes without saving. Save acts only after a DsmResMessage has arrived; before that
     * resMessage is null and the tap does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.title_left2 -> finish()
            R.id.title_right2 -> {
                resMessage?.let {
                    // The set request names the same single group, PARAM_DSM, that onCreate
                    // queried.
                    val list = mutableListOf<Int>()
                    list.add(iBusinessProtocol.PARAM_DSM)
                    // Each later save reuses this object and overwrites all of its fields from
                    // resMessage.
                    if (reqMessage == null){
                        reqMessage = DsmReqMessage()
                    }
                    // All 35 values are copied from the edited response, so every save carries the
                    // full parameter set, not only the rows changed in this session.
                    reqMessage?.enable = it.enable
                    reqMessage?.alarmVideo = it.alarmVideo
                    reqMessage?.debugMode = it.debugMode
                    reqMessage?.snapEnable = it.snapEnable
                    reqMessage?.associatedChannel = it.associatedChannel
                    reqMessage?.delayTime = it.delayTime
                    reqMessage?.duration = it.duration
                    reqMessage?.levelOneAlarmSpeed = it.levelOneAlarmSpeed
                    reqMessage?.levelTwoAlarmSpeed = it.levelTwoAlarmSpeed
                    reqMessage?.fatigueDriving = it.fatigueDriving
                    reqMessage?.fatigueAlarmOpeningThreshold = it.fatigueAlarmOpeningThreshold
                    reqMessage?.physiologicalFatigueAlarmInterval = it.physiologicalFatigueAlarmInterval
                    reqMessage?.yawn = it.yawn
                    reqMessage?.closeYourEyes = it.closeYourEyes
                    reqMessage?.smoke = it.smoke
                    reqMessage?.smokeAlarmOpeningThreshold = it.smokeAlarmOpeningThreshold
                    reqMessage?.smokingAlarmInterval = it.smokingAlarmInterval
                    reqMessage?.phone = it.phone
                    reqMessage?.callAlarmOnThreshold = it.callAlarmOnThreshold
                    reqMessage?.callAlarmInterval = it.callAlarmInterval
                    reqMessage?.distractionAlarm = it.distractionAlarm
                    reqMessage?.distractionAlarmOnThreshold = it.distractionAlarmOnThreshold
                    reqMessage?.distractionAlarmTriggerInterval = it.distractionAlarmTriggerInterval
                    reqMessage?.lookLeft = it.lookLeft
                    reqMessage?.lookRight = it.lookRight
                    reqMessage?.raiseYourHead = it.raiseYourHead
                    reqMessage?.bowYourHead = it.bowYourHead
                    reqMessage?.driverAbnormality = it.driverAbnormality
                    reqMessage?.driverAbnormalAlarmOpeningThreshold = it.driverAbnormalAlarmOpeningThreshold
                    reqMessage?.driverAbnormalAlarmInterval = it.driverAbnormalAlarmInterval
                    reqMessage?.driverAlarmFaceNotDetected = it.driverAlarmFaceNotDetected
                    reqMessage?.misalignmentOffSeat = it.misalignmentOffSeat
                    reqMessage?.blockingSunglasses = it.blockingSunglasses
                    reqMessage?.mouthOcclusion = it.mouthOcclusion
                    reqMessage?.shieldingFailureAlarmInterval = it.shieldingFailureAlarmInterval
                    // A new number is drawn on each save and kept in serialNo; the acknowledgement
                    // handler toasts only for a reply whose no equals it.
                    serialNo = SerialNoGenerator.generator()
                    // If sending throws, the exception is printed, the saving dialog is closed and
                    // the failure message is shown.
                    try {
                        // The saving dialog replaces the stored loading dialog, so the
                        // acknowledgement handler or the catch below closes this one.
                        showLoading(getString(R.string.str_saveing))
                        BusinessRequestHelper.setSettingParam(list,reqMessage,serialNo)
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
     * Acts for any resultCode as long as data is non-null. Each branch updates the row text and
     * the matching resMessage field, so the next save sends the change; when resMessage is null
     * only the row text changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(null != data){
            when(requestCode){
                1000 -> {//打开关闭
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 0)
                    // Any choice other than the close string counts as on: choosing open stores 1
                    // and choosing close stores 0. Every on/off branch below uses this rule.
                    resMessage?.enable = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1001 -> {//打开关闭
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 1)
                    resMessage?.alarmVideo = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1002 -> {//打开关闭
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 2)
                    resMessage?.debugMode = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1003 -> {//打开关闭
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 3)
                    resMessage?.snapEnable = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1004 -> {
                    // Rows 4 to 6 read two parallel lists: the first integer of valueKey becomes
                    // the stored number and the first string of value becomes the row text. Both
                    // lists must be present and non-empty.
                    val keys = data.getIntegerArrayListExtra("valueKey")!!
                    val keyNmae = keys[0]
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    listBeans[4].value = value
                    // The channel number is taken from keyNmae as returned by the picker, not
                    // parsed from the CH label.
                    resMessage?.associatedChannel = keyNmae
                    otherSettingListAdapter?.setNewData(listBeans)
                }
                1005 -> {
                    val keys = data.getIntegerArrayListExtra("valueKey")!!
                    val keyNmae = keys[0]
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    listBeans[5].value = value
                    // As for the channel, the stored delay comes from the key while the row shows
                    // the label string.
                    resMessage?.delayTime = keyNmae
                    otherSettingListAdapter?.setNewData(listBeans)
                }
                1006 -> {
                    val keys = data.getIntegerArrayListExtra("valueKey")!!
                    val keyNmae = keys[0]
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    listBeans[6].value = value
                    // Duration follows the same key-and-label pattern as delay.
                    resMessage?.duration = keyNmae
                    otherSettingListAdapter?.setNewData(listBeans)
                }
                1007 ->{
                    val value = data.getStringExtra("value")
                    if(null != value){
                        // Entries up to 600 are kept and larger ones are replaced by 60 in both
                        // the row and the field, e.g. 750 shows as 60 km/h and stores 60, while
                        // 120 stays 120. The text is parsed with toInt here.
                        listBeans[7].value = "" + (if(value.toInt() <= 600) value else 60) + getString(R.string.str_km_h)
                        resMessage?.levelOneAlarmSpeed = if(value.toInt() <= 600) value.toInt() else 60
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1008 ->{
                    val value = data.getStringExtra("value")
                    if(null != value){
                        listBeans[8].value = "" + (if(value.toInt() <= 600) value else 60) + getString(R.string.str_km_h)
                        // Same 600 limit and 60 replacement as the first-level speed, applied to
                        // the second-level field.
                        resMessage?.levelTwoAlarmSpeed = if(value.toInt() <= 600) value.toInt() else 60
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1009 -> {//疲劳驾驶
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    // Fatigue driving is an on/off row, so it reuses selectEnable for the text and
                    // the close-string rule for the flag.
                    selectEnable(data , 9)
                    resMessage?.fatigueDriving = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1010 ->{//疲劳报警开启阈值
                    val value = data.getStringExtra("value")
                    if(null != value && null != value.toIntOrNull()){
                        listBeans[10].value = "" + value + getString(R.string.str_ms)
                        // The field is set from toInt of the entered text; text that is not an Int
                        // is ignored. The row gets the raw text plus the ms suffix, e.g. "3000"
                        // shows as "3000" followed by the ms string.
                        resMessage?.fatigueAlarmOpeningThreshold = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1011 ->{//生理疲劳报警间隔
                    val value = data.getStringExtra("value")
                    if(null != value){
                        // Interval rows take the entered text as is: the row shows it with the
                        // seconds suffix and the field gets value.toInt(), e.g. 30 shows as 30
                        // plus str_second and stores 30.
                        listBeans[11].value = "" + value + getString(R.string.str_second)
                        resMessage?.physiologicalFatigueAlarmInterval = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1012 -> {//打哈欠
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 12)
                    resMessage?.yawn = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1013 -> {//闭眼
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 13)
                    resMessage?.closeYourEyes = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1014 -> {//抽烟
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 14)
                    resMessage?.smoke = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1015 ->{//抽烟报警开启阈值
                    val value = data.getStringExtra("value")
                    // Same rule as row 10: only text that parses as an Int is applied, shown with
                    // the ms suffix.
                    if(null != value && null != value.toIntOrNull()){
                        listBeans[15].value = "" + value + getString(R.string.str_ms)
                        resMessage?.smokeAlarmOpeningThreshold = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1016 ->{//抽烟报警间隔
                    val value = data.getStringExtra("value")
                    if(null != value){
                        listBeans[16].value = "" + value + getString(R.string.str_second)
                        // Smoking interval follows the seconds pattern of row 11.
                        resMessage?.smokingAlarmInterval = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1017 -> {//接电话
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 17)
                    resMessage?.phone = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1018 ->{//接电话报警开启阈值
                    val value = data.getStringExtra("value")
                    if(null != value && null != value.toIntOrNull()){
                        // Call threshold follows the ms pattern of row 10.
                        listBeans[18].value = "" + value + getString(R.string.str_ms)
                        resMessage?.callAlarmOnThreshold = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1019 ->{//接电话报警间隔
                    val value = data.getStringExtra("value")
                    if(null != value){
                        listBeans[19].value = "" + value + getString(R.string.str_second)
                        // Call interval follows the seconds pattern of row 11.
                        resMessage?.callAlarmInterval = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1020 -> {//分心报警
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 20)
                    resMessage?.distractionAlarm = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1021 ->{//分心报警开启阈值
                    val value = data.getStringExtra("value")
                    if(null != value && null != value.toIntOrNull()){
                        listBeans[21].value = "" + value + getString(R.string.str_ms)
                        // Distraction threshold follows the ms pattern of row 10.
                        resMessage?.distractionAlarmOnThreshold = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1022 ->{//分心报警触发间隔
                    val value = data.getStringExtra("value")
                    if(null != value){
                        listBeans[22].value = "" + value + getString(R.string.str_second)
                        // Distraction trigger interval follows the seconds pattern of row 11.
                        resMessage?.distractionAlarmTriggerInterval = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1023 -> {//左看
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 23)
                    resMessage?.lookLeft = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1024 -> {//右看
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 24)
                    resMessage?.lookRight = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1025 -> {//抬头
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 25)
                    resMessage?.raiseYourHead = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1026 -> {//低头
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 26)
                    resMessage?.bowYourHead = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1027 -> {//驾驶员异常报警开关
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 27)
                    resMessage?.driverAbnormality = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1028 ->{//驾驶员异常报警开启阈值
                    val value = data.getStringExtra("value")
                    if(null != value && null != value.toIntOrNull()){
                        listBeans[28].value = "" + value + getString(R.string.str_ms)
                        // Driver abnormality threshold follows the ms pattern of row 10.
                        resMessage?.driverAbnormalAlarmOpeningThreshold = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1029 ->{//驾驶员异常报警间隔
                    val value = data.getStringExtra("value")
                    if(null != value){
                        listBeans[29].value = "" + value + getString(R.string.str_second)
                        // Driver abnormality interval follows the seconds pattern of row 11.
                        resMessage?.driverAbnormalAlarmInterval = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1030 ->{
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 30)
                    // Row 30 is an on/off row like the others, selected with request code 1030.
                    resMessage?.driverAlarmFaceNotDetected = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1031 -> {//脱岗检测
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 31)
                    resMessage?.misalignmentOffSeat = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1032 -> {//遮挡墨镜检测
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 32)
                    resMessage?.blockingSunglasses = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1033 -> {//口罩遮挡检测
                    val stringExtra = data.getStringArrayListExtra("value")!!
                    val value = stringExtra[0]
                    selectEnable(data , 33)
                    resMessage?.mouthOcclusion = if(value != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1034 ->{//遮挡故障报警间隔
                    val value = data.getStringExtra("value")
                    if(null != value){
                        listBeans[34].value = "" + value + getString(R.string.str_second)
                        // The last row, 34, follows the seconds pattern of row 11.
                        resMessage?.shieldingFailureAlarmInterval = value.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
            }
        }
    }
    /**
     * Names the same layout that onCreate inflates through ActivityOtherSettingsListBinding.
     */
    override fun getLayoutResource(): Int {
        return R.layout.activity_other_settings_list
    }
}
