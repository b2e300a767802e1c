/*
 * Loads the COV parameter group from the device, shows it as five rows, lets the user edit each
 * row through a picker or number-entry screen, and sends the edited values back. onCreate
 * registers with EventBus and queries the parameter. The CovResMessage handler fills the rows and
 * keeps the message as resMessage, which every later edit changes in place. Saving copies
 * resMessage into reqMessage under a new serial number, and the UniversalResMessage reply is
 * matched against that number before a toast is shown. Saving does nothing until a first response
 * has arrived.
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
import com.teldatro.app.businessing.message.request.CovReqMessage
import com.teldatro.app.businessing.message.response.CovResMessage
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

class CovSettingActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Serial number of the latest save request. It starts at 0 and is used only to decide whether
     * a generic reply belongs to this screen's save.
     */
    private var serialNo: Int = 0
    private var otherSettingListAdapter: OtherSettingListAdapter? = null
    /**
     * Fixed row order: enable, associated channel, accuracy, inhibition time, cycle. Indices 0–4
     * are hard-coded in the event handler, onItemClick and onActivityResult, so all of them must
     * change together.
     */
    private val listBeans = mutableListOf<OtherSettingListBean>()
    private var loadingDialog: Dialog? = null
    private lateinit var binding: ActivityOtherSettingsListBinding
    /**
     * Null until the device answers. After that, it holds the device values plus local edits. The
     * `?.` writes in onActivityResult silently skip while it is null, although the row text still
     * changes.
     */
    private var resMessage: CovResMessage? = null
    /**
     * Created on the first save and reused for later saves.
     */
    private var reqMessage: CovReqMessage? = null

    override fun onDestroy() {
        // Pairs with the register call in onCreate so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_other_settings_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherSettingsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration happens before the query is sent, so the CovResMessage reply has a
        // subscriber.
        EventBus.getDefault().register(this)
        initView()
        // A list holding only PARAM_COV selects which parameter group is fetched.
        val chls1 = mutableListOf<Int>()
        chls1.add(iBusinessProtocol.PARAM_COV)
        // onCreate already runs on the main thread, so this block runs at once. The loading dialog
        // stays up until the CovResMessage handler dismisses it. If the query throws, the
        // exception is only printed, and the dialog can still be cancelled with back.
        runOnUiThread {
            try {
                showLoading(getString(R.string.str_loading))
                BusinessRequestHelper.querySettingParam(chls1)
            }catch (e : Exception){
                e.printStackTrace()
            }

        }
    }

    private fun initView() {
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text = getString(R.string.str_save)
        binding.includeTitle.titleContext2.text = getString(R.string.str_cov_setting)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvOtherSettingList.layoutManager = linearLayoutManager
        otherSettingListAdapter = OtherSettingListAdapter()
        binding.rvOtherSettingList.adapter = otherSettingListAdapter
        // Clearing first keeps exactly five rows, matching the hard-coded indices.
        listBeans.clear()
        listBeans.add(OtherSettingListBean(getString(R.string.str_enable), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_associated_channel), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_accuracy), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_inhibition_time), ""))
        listBeans.add(OtherSettingListBean(getString(R.string.str_cycle), ""))
        // The adapter gets this same list. Later code mutates listBeans and calls setNewData again
        // to redraw.
        otherSettingListAdapter!!.setNewData(listBeans)
        otherSettingListAdapter!!.setOnItemClickListener(this)
        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.includeTitle.titleRight2.setOnClickListener(this)
    }


    /**
     * 接受返回的参数设置信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CovResMessage) {
        resMessage = event
        if (resMessage != null) {
            // Only enable == 1 shows the open text; any other value shows close. For the channel,
            // a positive value n shows as "CHn" (3 becomes "CH3"), and 0 or below shows the close
            // text. Inhibition time and cycle get the ms suffix, so 500 displays as "500" followed
            // by that string.
            listBeans[0].value = if (resMessage!!.enable == 1) getString(R.string.str_gps_correction_open) else getString(R.string.str_gps_correction_close)
            listBeans[1].value = if (resMessage!!.associatedChannel > 0) ("CH${resMessage!!.associatedChannel}") else getString(R.string.str_gps_correction_close)
            listBeans[2].value = (resMessage!!.accuracy).toString()
            listBeans[3].value = resMessage!!.inhibitionTime.toString() + getString(R.string.str_ms)
            listBeans[4].value = resMessage!!.cycle.toString() + getString(R.string.str_ms)
            otherSettingListAdapter?.setNewData(listBeans)
        }
        // The dialog is dismissed even if the event carried no data.
        loadingDialog?.dismiss()
    }

    /**
     * 接受设置框返回应答响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UniversalResMessage) {
        // Any generic reply closes the dialog, but the toast appears only when its number matches
        // serialNo.
        loadingDialog?.dismiss()
        if (serialNo == event.no) {
            // A result of 0 is treated as success; any other value is treated as failure.
            if (event.result == 0) {
                toast(getString(R.string.str_save_success))
            } else {
                toast(getString(R.string.str_save_failure))
            }
        }
    }

    /**
     * The dialog is kept in loadingDialog so both event handlers can dismiss it. Back cancels it;
     * touching outside does not.
     */
    private fun showLoading(str: String) {
        loadingDialog = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false).create()
        loadingDialog?.show()
    }

    /**
     * Builds a single-choice list of close and open, preselecting the entry whose text equals the
     * row's current value. If the row is still empty, neither entry is selected. The choice
     * returns in onActivityResult under requestCode.
     */
    private fun openEnable(title: String, position: Int, requestCode: Int) {
        val selectListBeans = mutableListOf<SelectSettingListBeans>()
        selectListBeans.add(SelectSettingListBeans(getString(R.string.str_gps_correction_close), false))
        selectListBeans.add(SelectSettingListBeans(getString(R.string.str_gps_correction_open), false))
        if (listBeans[position].value == getString(R.string.str_gps_correction_close)) {
            selectListBeans[0].select = true
        }
        if (listBeans[position].value == getString(R.string.str_gps_correction_open)) {
            selectListBeans[1].select = true
        }
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putSerializable("data", SelectSettingListBeans(selectListBeans))
        bundle.putBoolean("isMultiple", false)
        openActivityForResult(SelectSettingActivity::class.java, bundle, requestCode)
    }

    /**
     * Shows the first string of the "value" extra in the given row. The `!!` and `[0]` require
     * that the picker returned at least one entry.
     */
    private fun selectEnable(data: Intent, position: Int) {
        val str = data.getStringArrayListExtra("value")!![0]
        listBeans[position].value = str
        otherSettingListAdapter?.setNewData(listBeans)
    }

    /**
     * 功能:接受item 的点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Rows 0 and 1 open the single-choice picker, and rows 2–4 open numeric entry. Request
        // codes 1000 through 1004 follow the row position and are decoded in onActivityResult.
        when (position) {
            0 -> {
                val title = getString(R.string.str_enable)
                openEnable(title, position, 1000)
            }
            1 -> {
                val selectListBeans = mutableListOf<SelectSettingListBeans>()
                selectListBeans.add(
                    SelectSettingListBeans(
                        getString(R.string.str_gps_correction_close),
                        listBeans[position].value == getString(R.string.str_gps_correction_close)
                    )
                )
                // The picker offers the close entry followed by CH1 through CH8, nine entries in
                // all. The one whose text equals the current row value is marked.
                for (i in 1..8) {
                    selectListBeans.add(
                        SelectSettingListBeans(
                            "CH$i",
                            listBeans[position].value == "CH$i"
                        )
                    )
                }
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.str_associated_channel))
                bundle.putSerializable("data", SelectSettingListBeans(selectListBeans))
                bundle.putBoolean("isMultiple", false)
                openActivityForResult(SelectSettingActivity::class.java, bundle, 1001)
            }
            2 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_accuracy))
                // Up to 10 digits may be typed, but onActivityResult keeps only text that parses
                // as Int. For example, 9999999999 exceeds 2147483647, so it is dropped.
                bundle.putInt("maxLen", 10)
                openActivityForResult(EnterSettingActivity::class.java, bundle, 1002)
            }
            3 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_inhibition_time))
                bundle.putInt("maxLen", 10)
                openActivityForResult(EnterSettingActivity::class.java, bundle, 1003)
            }
            4 -> {
                val bundle = Bundle()
                bundle.putInt("type", EnterSettingActivity.OTHER)
                bundle.putInt("enterType", InputType.TYPE_CLASS_NUMBER)
                bundle.putString("title", getString(R.string.str_cycle))
                bundle.putInt("maxLen", 10)
                openActivityForResult(EnterSettingActivity::class.java, bundle, 1004)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_left2 -> {
                finish()
            }
            R.id.title_right2 -> {
                // Without a received response there are no values to send, so the click does
                // nothing.
                if (resMessage != null) {
                    val chls1 = mutableListOf<Int>()
                    chls1.add(iBusinessProtocol.PARAM_COV)
                    if (reqMessage == null) {
                        reqMessage = CovReqMessage()
                    }
                    // These fields come from resMessage, so the request carries the device values
                    // with the user's edits applied.
                    reqMessage?.enable = resMessage!!.enable
                    reqMessage?.associatedChannel = resMessage!!.associatedChannel
                    reqMessage?.accuracy = resMessage!!.accuracy
                    reqMessage?.inhibitionTime = resMessage!!.inhibitionTime
                    reqMessage?.cycle = resMessage!!.cycle

                    // The serial number is stored before sending so the reply handler can
                    // recognise the answer to this request.
                    serialNo = SerialNoGenerator.generator()
                    try {
                        showLoading(getString(R.string.str_saveing))
                        BusinessRequestHelper.setSettingParam(chls1, reqMessage, serialNo)
                    }catch (e : Exception){
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; only a null data intent skips processing.
        if (data != null) {
            when (requestCode) {
                1000 -> {
                    // Any choice other than the close text becomes enable = 1.
                    val str = data.getStringArrayListExtra("value")!![0]
                    selectEnable(data, 0)
                    resMessage?.enable =
                        if (str != getString(R.string.str_gps_correction_close)) 1 else 0
                }
                1001 -> {
                    // The numeric channel comes from "valueKey" and the display text from "value",
                    // each taken from the first element.
                    val ids = data.getIntegerArrayListExtra("valueKey")!![0]
                    val str = data.getStringArrayListExtra("value")!![0]
                    listBeans[1].value = str
                    resMessage?.associatedChannel = ids
                    otherSettingListAdapter?.setNewData(listBeans)
                }
                1002 -> {
                    // Input that does not parse as Int is ignored, leaving both the row and
                    // resMessage unchanged. Accuracy is shown without a unit, while inhibition
                    // time and cycle below get the ms suffix, matching onMessageEvent.
                    data.getStringExtra("value")?.takeIf { it.toIntOrNull() != null }?.let {
                        listBeans[2].value = it.toString()
                        resMessage?.accuracy = it.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1003 -> {
                    data.getStringExtra("value")?.takeIf { it.toIntOrNull() != null }?.let {
                        listBeans[3].value = it + getString(R.string.str_ms)
                        resMessage?.inhibitionTime = it.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
                1004 -> {
                    data.getStringExtra("value")?.takeIf { it.toIntOrNull() != null }?.let {
                        listBeans[4].value = it + getString(R.string.str_ms)
                        resMessage?.cycle = it.toInt()
                        otherSettingListAdapter?.setNewData(listBeans)
                    }
                }
            }
        }
    }
}
