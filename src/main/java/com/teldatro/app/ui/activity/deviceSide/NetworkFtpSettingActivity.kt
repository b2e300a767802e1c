/*
 * Shows the device's FTP server settings in four edit fields and saves edited values back.
 * initView requests PARAM_FTP_SETTING through querySettingParam, and the answer arrives as an
 * FtpSettingResMessage that fills the fields. Save builds an FtpSettingReqMessage from the fields
 * and sends it with a new serialNo. The UniversalResMessage that answers it is matched against
 * that number to pick the toast. Both handlers need the EventBus registration made in onCreate
 * before initView sends the query.
 */
package com.teldatro.app.ui.activity.deviceSide

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.teldatro.app.R
import com.teldatro.app.businessing.BusinessRequestHelper
import com.teldatro.app.businessing.message.request.FtpSettingReqMessage
import com.teldatro.app.businessing.message.response.FtpSettingResMessage
import com.teldatro.app.businessing.message.response.UniversalResMessage
import com.teldatro.app.businessing.processor.iBusinessProtocol
import com.teldatro.app.databinding.ActivityNetworkFtpSettingBinding
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.utils.LoadingDialog
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NetworkFtpSettingActivity : BaseActivity() {

    /**
     * Replaced by each showLoading call, and dismissed by either reply handler or by a caught
     * exception.
     */
    private var dialog: Dialog? = null
    lateinit var binding: ActivityNetworkFtpSettingBinding
    /**
     * Set only by save. The query carries no number, so only save replies are checked against it.
     */
    private var serialNo:Int = 0;

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNetworkFtpSettingBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Registering before initView sends the query means its reply has a subscriber when it is
        // posted.
        EventBus.getDefault().register(this)
        initView()
    }

    fun initView() {
        //加载控件
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text = getString(R.string.str_save)

        binding.includeTitle.titleContext2.text = getString(R.string.str_ftp_setting)

        //查询FTP参数
        var params = ArrayList<Int>()
        params.add(iBusinessProtocol.PARAM_FTP_SETTING)
        // initView runs from onCreate on the main thread, where runOnUiThread executes the block
        // at once. If the query throws, the dialog is closed and the no-data toast is shown.
        runOnUiThread {
            try {
                showLoading(getString(R.string.str_loading))
                //查询Ftp服务器设置
                BusinessRequestHelper.querySettingParam(params)
            }catch (e:Exception){
                e.printStackTrace()
                dialog?.dismiss()
                toast(getString(R.string.str_no_data))
            }

        }
        //添加点击事件
        binding.includeTitle.titleLeft2.setOnClickListener(View.OnClickListener { finish() })
        binding.includeTitle.titleRight2.setOnClickListener(View.OnClickListener {
            var params = ArrayList<Int>()
            params.add(iBusinessProtocol.PARAM_FTP_SETTING)
            var ftpSettingReqMessage =  FtpSettingReqMessage()
            // Spaces are trimmed first, so " 21 " gives 21. Text that is not a whole number, such
            // as 21a or an empty field, shows a failure toast and returns before any dialog or
            // request.
            ftpSettingReqMessage.ftpPort = binding.etPort.text.toString().trim().toIntOrNull() ?: run {
                toast(getString(R.string.str_save_failure))
                return@OnClickListener
            }
            ftpSettingReqMessage.ftpIp = binding.etIp.text.toString().trim()
            ftpSettingReqMessage.ftpUsername = binding.etUsername.text.toString().trim()
            ftpSettingReqMessage.ftpPassword = binding.etPassword.text.toString().trim()
            // A fresh number per save means a reply to an earlier save no longer matches and shows
            // no toast.
            serialNo = SerialNoGenerator.generator()
            try {
                showLoading(getString(R.string.str_saveing))
                BusinessRequestHelper.setSettingParam(params, ftpSettingReqMessage,serialNo)
            }catch (e:Exception){
                e.printStackTrace()
                dialog?.dismiss()
                toast(getString(R.string.str_save_failure))
            }

        })
    }

    private fun showLoading(str: String) {
        dialog = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false).create()
        dialog?.show()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FtpSettingResMessage) {
        dialog?.dismiss()
        // The port is shown as decimal text, which is what toIntOrNull() parses on save.
        binding.etPort.setText(event.ftpPort.toString())
        binding.etIp.setText(event.ftpIp)
        binding.etUsername.setText(event.ftpUsername)
        binding.etPassword.setText(event.ftpPassword)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(universalResMessage: UniversalResMessage) {
        dialog?.dismiss()
        if (serialNo == universalResMessage.no) {
            if (universalResMessage.result == 0) {
                toast(getString(R.string.str_save_success))
            } else {
                toast(getString(R.string.str_save_failure))
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_network_ftp_setting
    }
}
