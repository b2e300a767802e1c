/*
 * Loads the face recognition setting from a device, shows it as a five-row list, lets the user
 * edit rows through picker and entry screens, and sends the edited values back. onCreate registers
 * with EventBus and sends a query. The reply arrives as a FaceRecognitionResMessage, which fills
 * the rows and builds reqMessage. Each edit returned in onActivityResult updates both the shown
 * row and reqMessage. Save sends reqMessage with a fresh serial number, and a UniversalResMessage
 * carrying that number reports success or failure.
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
import com.teldatro.app.businessing.message.request.FaceRecognitionReqMessage
import com.teldatro.app.businessing.message.response.FaceRecognitionResMessage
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
 *  描述 : 人脸识别配置
 */
class FaceRecognitionActivity : BaseActivity(),BaseQuickAdapter.OnItemClickListener {
    private lateinit var binding: ActivityOtherSettingsListBinding
    private var otherSettingListAdapter:OtherSettingListAdapter ?= null
    /**
     * Rows in a fixed order: 0 function type, 1 face database, 2 add driver, 3 sensitivity, 4
     * interval. The handlers below index rows by these positions.
     */
    private val otherSettingListBeans: MutableList<OtherSettingListBean> = mutableListOf()
    private var resMessage: FaceRecognitionResMessage ?= null
    /**
     * Stays null until the first reply arrives, so Save and the ?. edits in onActivityResult do
     * nothing before then.
     */
    private var reqMessage: FaceRecognitionReqMessage ?= null
    private var loadingDialog: Dialog ?= null
    /**
     * Serial number of the last save, used to match its UniversalResMessage; it is 0 before any
     * save.
     */
    private var serialNo = 0
    override fun onDestroy() {
        // Pairs with the register call in onCreate so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before the query, so a reply posted through EventBus finds this
        // subscriber.
        EventBus.getDefault().register(this)
        binding = ActivityOtherSettingsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        var paramArrayList:MutableList<Int>  = mutableListOf()
        // face recognition parameter id
        paramArrayList.add(iBusinessProtocol.PARAM_FACE_RECOGNITION)
        // onCreate already runs on the UI thread, so runOnUiThread runs this block at once.
        runOnUiThread {
            run {
                try {
                    showLoading(getString(R.string.str_loading))
                    BusinessRequestHelper.querySettingParam(paramArrayList)
                }catch (e:Exception){
                    e.printStackTrace()
                    // Without this dismiss, the loading dialog would stay up until a reply
                    // dismisses it.
                    loadingDialog?.dismiss()
                }
            }
        }
    }
    fun initView(){
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text = getString(R.string.str_save)
        binding.includeTitle.titleContext2.text = getString(R.string.str_face_recognition)
        val layoutManager = LinearLayoutManager(this)
        binding.rvOtherSettingList.layoutManager = layoutManager
        otherSettingListAdapter = OtherSettingListAdapter()
        binding.rvOtherSettingList.adapter = otherSettingListAdapter
        // Clearing first keeps the list at exactly the five rows the index-based code expects.
        otherSettingListBeans.clear()
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_function_type),""))
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_face_database_management),""))
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_add_driver_information),""))
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_sensitivity),""))
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_face_recognition_interval),""))
        otherSettingListAdapter?.setNewData(otherSettingListBeans)
        otherSettingListAdapter?.setOnItemClickListener(this)
        binding.includeTitle.titleLeft2.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.includeTitle.titleRight2.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Save is ignored until a reply has built reqMessage.
                if (reqMessage != null){
                    var paramArrayList:MutableList<Int>  = mutableListOf()
                    paramArrayList.add(iBusinessProtocol.PARAM_FACE_RECOGNITION)
                    // A new serial number is stored so only the reply to this save shows a toast.
                    serialNo = SerialNoGenerator.generator()
                    try {
                        showLoading(getString(R.string.str_saveing))
                        BusinessRequestHelper.setSettingParam(paramArrayList, reqMessage!!,serialNo)
                    }catch (e:Exception){
                        e.printStackTrace()
                        loadingDialog?.dismiss()
                        toast(getString(R.string.str_save_failure))
                    }
                }
            }
        })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: FaceRecognitionResMessage) {
        resMessage = message
        if (resMessage != null){
            // Maps the enable code to text: 0 close, 1 recognition, 2 matching, 3 detection; any
            // other code leaves row 0 unchanged.
            when(message.enable){
                0 -> otherSettingListBeans[0].value = getString(R.string.str_gps_correction_close)
                1 -> otherSettingListBeans[0].value = getString(R.string.str_face_recognition)
                2 -> otherSettingListBeans[0].value = getString(R.string.str_face_matching)
                3 -> otherSettingListBeans[0].value = getString(R.string.str_face_detection)
            }
            // Sensitivity is shown one higher than the device value, so 0 shows "1" and 4 shows
            // "5", matching the 1..5 picker; result 1002 subtracts the one again.
            otherSettingListBeans[3].value = (message.sensitivity+1).toString()
            // The interval is shown as a bare number here, while result 1003 appends the seconds
            // unit.
            otherSettingListBeans[4].value = message.faceRecognitionInterval.toString()
            otherSettingListAdapter?.setNewData(otherSettingListBeans)
            otherSettingListAdapter?.notifyDataSetChanged()
            // The request copies all three received values, so saving without edits sends them
            // back unchanged.
            reqMessage = FaceRecognitionReqMessage()
            reqMessage?.setEnable(message.enable)
            reqMessage?.setSensitivity(message.sensitivity)
            reqMessage?.setFaceRecognitionInterval(message.faceRecognitionInterval)
        }
        // Dismissed whether or not the message was usable, ending the loading state of the query.
        loadingDialog?.dismiss()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: UniversalResMessage) {
        // The dialog closes on any UniversalResMessage, but a toast appears only when its number
        // matches serialNo.
        loadingDialog?.dismiss()
        if (serialNo == message.no){
            // A result of 0 counts as success; any other value counts as failure.
            if (message.result == 0){
                toast(getString(R.string.str_save_success))
            }else{
                toast(getString(R.string.str_save_failure))
            }
        }
    }
    private fun showLoading(str: String){
        // The back key can cancel the dialog, but a touch outside it cannot.
        loadingDialog = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false)
            .create()
        loadingDialog?.show()
    }
    /**
     * Opens a single-choice picker with the four enable options. The option whose text equals the
     * row's current text is preselected, so the row must hold one of these exact strings.
     */
    private fun openEnable(title:String,position:Int,requestCode:Int){
        val list:MutableList<SelectSettingListBeans> = mutableListOf()
        list.add(SelectSettingListBeans(getString(R.string.str_gps_correction_close),false))
        list.add(SelectSettingListBeans(getString(R.string.str_face_recognition),false))
        list.add(SelectSettingListBeans(getString(R.string.str_face_matching),false))
        list.add(SelectSettingListBeans(getString(R.string.str_face_detection),false))
        // Matching is done on displayed text rather than on the stored enable code.
        if (otherSettingListBeans[position].value == getString(R.string.str_gps_correction_close)){
            list[0].select = true
        }
        if (otherSettingListBeans[position].value == getString(R.string.str_face_recognition)){
            list[1].select = true
        }
        if (otherSettingListBeans[position].value == getString(R.string.str_face_matching)){
            list[2].select = true
        }
        if (otherSettingListBeans[position].value == getString(R.string.str_face_detection)){
            list[3].select = true
        }
        val bundle = Bundle()
        bundle.putString("title",title)
        bundle.putSerializable("data",SelectSettingListBeans(list))
        bundle.putBoolean("isMultiple",false)
        openActivityForResult(SelectSettingActivity::class.java,bundle,requestCode)
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The row position decides the action: pickers for 0 and 3, plain screens for 1 and 2,
        // numeric entry for 4.
        when(position){
            0 -> {
                openEnable(getString(R.string.str_enable),position,1000)
            }
            1 -> {
                openActivity(FaceManageActivity::class.java)
            }
            2-> {
                openActivity(AddDriverInfoActivity::class.java)
            }
            3-> {
                val list:MutableList<SelectSettingListBeans> = mutableListOf()
                // Offers "1" to "5" and preselects the one equal to row 3's text, for example "3".
                for (i in 1..5){
                    list.add(SelectSettingListBeans(i.toString(),otherSettingListBeans[position].value == i.toString()))
                }
                val bundle = Bundle()
                bundle.putString("title",getString(R.string.str_duration))
                bundle.putSerializable("data",SelectSettingListBeans(list))
                bundle.putBoolean("isMultiple",false)
                openActivityForResult(SelectSettingActivity::class.java,bundle,1002)
            }
            4->{
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title",getString(R.string.str_face_recognition_interval))
                // Numeric entry of at most 8 characters, so any digit string fits in an Int.
                bundle.putInt("maxLen",8)
                openActivityForResult(EnterSettingActivity::class.java,bundle,1003)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result Intent is ignored; resultCode is not checked.
        if (data != null){
            when(requestCode){
                1000 ->{
                    // The picker returns the text and the key of the choice as lists; the first
                    // element is taken because selection is single.
                    val value = data.getStringArrayListExtra("value")!![0]
                    val valueKey = data.getIntegerArrayListExtra("valueKey")!![0]
                    otherSettingListBeans[0].value = value
                    otherSettingListAdapter?.setNewData(otherSettingListBeans)
                    // valueKey becomes the enable code, so it must follow the same 0..3 order as
                    // the options in openEnable and the mapping in onMessageEvent.
                    reqMessage?.setEnable(valueKey)
                }
                1002 -> {
                    val valueKey = data.getIntegerArrayListExtra("valueKey")!![0]
                    val value = data.getStringArrayListExtra("value")!![0]
                    otherSettingListBeans[3].value = value
                    // Undoes the display offset: picked text "3" becomes sensitivity 2.
                    reqMessage?.setSensitivity(value.toInt()-1)
                    otherSettingListAdapter?.setNewData(otherSettingListBeans)
                }
                1003 ->{
                    val value = data.getStringExtra("value")
                    if (value != null) {
                        // The row shows the entered number plus the seconds unit, while the
                        // request gets the parsed integer; for example, "30" becomes 30.
                        otherSettingListBeans[4].value = value+getString(R.string.str_second)
                        reqMessage?.setFaceRecognitionInterval(value.toInt())
                        otherSettingListAdapter?.setNewData(otherSettingListBeans)
                    }
                }
            }
        }
    }

    override fun getLayoutResource(): Int {
        // This is the same layout the view binding inflates in onCreate.
        return R.layout.activity_other_settings_list
    }
}
