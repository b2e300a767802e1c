/*
 * Lets the user choose one of six targets to format and reports the outcome. Each click shows a
 * loading dialog, stores a new serial number in serialNo and passes it with a target code to
 * BusinessRequestHelper.diskFormat. The reply later arrives as a UniversalResMessage through
 * EventBus, and onMessageEvent compares its no with serialNo before choosing a toast. The
 * registration made in onCreate is undone in onDestroy.
 */
package com.teldatro.app.ui.activity.deviceSide

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.teldatro.app.R
import com.teldatro.app.businessing.BusinessRequestHelper
import com.teldatro.app.businessing.message.response.UniversalResMessage
import com.teldatro.app.databinding.ActivityDiskFormatBinding
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.utils.LoadingDialog
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiskFormatActivity : BaseActivity() , View.OnClickListener {
    lateinit var binding: ActivityDiskFormatBinding
    /**
     * Serial number of the latest request. Each click overwrites it, so only that request's reply
     * produces a toast.
     */
    private var serialNo:Int = 0
    /**
     * Replaced by each showLoading call, and dismissed on any reply and on destroy.
     */
    private  var dialog: Dialog? = null

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        dialog?.dismiss()
        super.onDestroy()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiskFormatBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        EventBus.getDefault().register(this)
        initView()
    }

    fun initView(){
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleContext2.text = getString(R.string.str_disk_format)
        // The activity handles all these clicks itself, and onClick tells them apart by view id.
        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.tvDisk1.setOnClickListener(this)
        binding.tvDisk2.setOnClickListener(this)
        binding.tvDisk3.setOnClickListener(this)
        binding.tvDiskUmmc.setOnClickListener(this)
        binding.tvDiskUdisk.setOnClickListener(this)
        binding.tvDiskAll.setOnClickListener(this)
    }

    private fun showLoading(str: String) {
        // Closing the dialog only hides it; the request already sent and serialNo stay as they
        // are.
        dialog = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false).create()
        dialog?.show()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(universalResMessage: UniversalResMessage) {
        dialog?.dismiss()
        if (serialNo == universalResMessage.no) {
            if (universalResMessage.result == 0) {
                toast(getString(R.string.str_format_success))
            } else {
                toast(getString(R.string.str_format_fail))
            }
        }
    }
    override fun onClick(v: View?) {
        when(v?.getId()){
            R.id.title_left2 -> finish()
            // Each branch differs only in the code passed, 1 to 6 in button order. serialNo is set
            // before the request so that its reply can be matched.
            R.id.tv_disk_1 -> {
                showLoading(getString(R.string.str_disk_formating))
                serialNo = SerialNoGenerator.generator()
                BusinessRequestHelper.diskFormat(1,serialNo)
            }
            R.id.tv_disk_2 -> {
                showLoading(getString(R.string.str_disk_formating))
                serialNo = SerialNoGenerator.generator()
                BusinessRequestHelper.diskFormat(2,serialNo)
            }
            R.id.tv_disk_3 -> {
                showLoading(getString(R.string.str_disk_formating))
                serialNo = SerialNoGenerator.generator()
                BusinessRequestHelper.diskFormat(3,serialNo)
            }
            R.id.tv_disk_ummc -> {
                showLoading(getString(R.string.str_disk_formating))
                serialNo = SerialNoGenerator.generator()
                BusinessRequestHelper.diskFormat(4,serialNo)
            }
            R.id.tv_disk_udisk -> {
                showLoading(getString(R.string.str_disk_formating))
                serialNo = SerialNoGenerator.generator()
                BusinessRequestHelper.diskFormat(5,serialNo)
            }
            R.id.tv_disk_all -> {
                showLoading(getString(R.string.str_disk_formating))
                serialNo = SerialNoGenerator.generator()
                BusinessRequestHelper.diskFormat(6,serialNo)
            }
        }
    }
    override fun getLayoutResource(): Int {
        return R.layout.activity_disk_format
    }




}
