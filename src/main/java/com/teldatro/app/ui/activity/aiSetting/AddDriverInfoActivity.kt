/*
 * Lets the user enter a driver's name, job number and qualification certificate number, then asks
 * the device to add that driver's face record. A click on the right title button checks the three
 * fields and builds a FaceManageReqMessage of type 2. It sends the message through
 * BusinessRequestHelper with a new serial number and shows a loading dialog. The reply comes back
 * as a FaceManageResMessage over EventBus. The activity registers in onCreate and unregisters in
 * onDestroy, so replies reach onMessageEvent only while it is alive.
 */
package com.teldatro.app.ui.activity.aiSetting

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.teldatro.app.R
import com.teldatro.app.businessing.BusinessRequestHelper
import com.teldatro.app.businessing.message.request.FaceManageReqMessage
import com.teldatro.app.businessing.message.response.FaceManageResMessage
import com.teldatro.app.databinding.ActivityAddDriverInfoBinding
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.utils.LoadingDialog
import com.teldatro.app.utils.T
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddDriverInfoActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAddDriverInfoBinding
    /**
     * Holds whichever dialog showLoading built most recently; it is closed when a reply arrives or
     * when sending throws.
     */
    private var loadingDialog: Dialog? = null // 加载框
    /**
     * A new value is written before each add request and passed along with that request.
     */
    private var serialNo: Int = 0

    override fun onDestroy() {
        // Unregistering before super.onDestroy means no reply is delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before any request can be sent, so no reply is missed.
        EventBus.getDefault().register(this)

        binding = ActivityAddDriverInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text = getString(R.string.str_add2)
        binding.includeTitle.titleContext2.text = getString(R.string.str_add_driver_information)

        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.includeTitle.titleRight2.setOnClickListener(this)
    }

    /**
     * Returns the same layout that onCreate inflates through view binding.
     */
    override fun getLayoutResource(): Int {
        return R.layout.activity_add_driver_info
    }

    /**
     * Runs on the main thread, so the dialog and toast calls run on the UI thread. The dialog is
     * dismissed for every reply type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: FaceManageResMessage) {
        // 关闭加载弹窗
        loadingDialog?.dismiss()
        // Only add replies (type 2) are acted on; other types just close the loading dialog.
        if (message.type == 2) {
            //响应类型 2添加
            if (message.result == 1) {
                //操作结果 1-成功 其他-失败
                T.s(getString(R.string.str_added_successfully))
                // The screen closes only when result is 1. On failure it stays open with the
                // fields filled, so the user can retry.
                finish()
            } else {
                T.s(getString(R.string.str_add_failed))
            }
        }
    }

    /**
     * 显示加载弹窗
     */
    private fun showLoading(str: String) {
        // A new dialog is built on each call. The back key can cancel it, but a touch outside
        // cannot.
        loadingDialog = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false)
            .create()
        loadingDialog?.show()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, so no branch runs.
        when (v?.id) {
            R.id.title_left2 -> {
                finish()
            }

            R.id.title_right2 -> {
                // Values are trimmed, so a field holding only spaces counts as empty. Fields are
                // checked in order (name, job number, qualification number), and the first empty
                // one shows a toast and returns before any request is built.
                val name = binding.etName.text.toString().trim()
                if (name == "") {
                    T.s(getString(R.string.str_please_type_in_your_name))
                    return
                }
                val jobNumber = binding.etJobNumber.text.toString().trim()
                if (jobNumber == "") {
                    T.s(getString(R.string.str_please_enter_a_job_number))
                    return
                }
                val qualificationNumber =
                    binding.etQualificationNumber.text.toString().trim()
                if (qualificationNumber == "") {
                    T.s(getString(R.string.str_please_enter_the_certificate_number))
                    return
                }
                // The serial number is drawn only after all three fields pass the checks.
                serialNo = SerialNoGenerator.generator() //信令的序列号

                // 添加驾驶员
                try {
                    val reqFaceManage = FaceManageReqMessage()
                    reqFaceManage.type = 2 //操作类型 2-添加人脸
                    reqFaceManage.setName(name) //人名
                    reqFaceManage.jobNumber = jobNumber//工号
                    reqFaceManage.qualificationNumber = qualificationNumber//从业资格证编号
                    // 显示加载弹窗
                    showLoading(getString(R.string.str_adding))

                    // The dialog is shown before the request is sent, so an immediate reply still
                    // has a dialog to dismiss.
                    BusinessRequestHelper.faceManage(reqFaceManage, serialNo)

                } catch (e: Exception) {
                    // If building or sending the request throws, the dialog is closed and a
                    // failure toast shown, leaving the form ready for another try.
                    e.printStackTrace()
                    loadingDialog?.dismiss()
                    T.s(getString(R.string.str_add_failed))
                }
            }
        }
    }

}
