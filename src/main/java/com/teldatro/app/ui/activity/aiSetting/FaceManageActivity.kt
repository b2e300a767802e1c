/*
 * Shows face records and lets the user import or delete them by sending face-management requests
 * whose type code picks the action: 0 queries, 1 imports, 3 deletes. Each request opens a loading
 * dialog and goes out through the request helper. The reply arrives later as an EventBus event
 * that onMessageEvent handles on the main thread, dispatching on the same type code.
 */
package com.teldatro.app.ui.activity.aiSetting

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teldatro.app.R
import com.teldatro.app.businessing.BusinessRequestHelper
import com.teldatro.app.businessing.message.request.FaceManageReqMessage
import com.teldatro.app.businessing.message.response.FaceManageResMessage
import com.teldatro.app.businessing.message.response.FaceManageSubResMessage
import com.teldatro.app.databinding.ActivityFaceManageBinding
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.ui.adapter.FaceManageAdapter
import com.teldatro.app.utils.LoadingDialog
import com.teldatro.app.utils.T
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FaceManageActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFaceManageBinding
    /**
     * Backs the adapter: setNewData receives this same list, so a clicked row index also indexes
     * here.
     */
    private val list : MutableList<FaceManageSubResMessage> = mutableListOf()
    private var adapter: FaceManageAdapter? = null
    private var serialNo = 0
    private var loadingDialog: Dialog? = null
    /**
     * Only one pending delete is tracked, so a second tap before the first reply arrives replaces
     * it.
     */
    private var deleteMessage : FaceManageSubResMessage? = null

    override fun getLayoutResource(): Int {
        return R.layout.activity_face_manage
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens before initView sends the first query, so its reply can be
        // delivered.
        EventBus.getDefault().register(this)
        binding = ActivityFaceManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView(){
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text = getString(R.string.str_import)
        binding.includeTitle.titleContext2.text = getString(R.string.str_face_database_management)
        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.includeTitle.titleRight2.setOnClickListener(this)

        adapter = FaceManageAdapter(this)
        binding.rv.adapter = adapter
        // Any child-view click in a row starts a delete of that row.
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                i: Int
            ) {
                serialNo = SerialNoGenerator.generator()
                // For example, tapping the row at index 1 of three stores list[1]; a successful
                // type 3 reply then shrinks the list to two.
                deleteMessage = list[i]
                try {
                    val faceManageReqMessage = FaceManageReqMessage()
                    // The record to delete is identified by its name, job number and qualification
                    // number.
                    faceManageReqMessage.type = 3
                    faceManageReqMessage.name = list[i].name
                    faceManageReqMessage.jobNumber = list[i].jobNumber
                    faceManageReqMessage.qualificationNumber = list[i].qualificationNumber
                    showLoading(getString(R.string.str_deleting))
                    BusinessRequestHelper.faceManage(faceManageReqMessage,serialNo)
                }catch (e : Exception){
                    e.printStackTrace()
                    loadingDialog?.dismiss()
                    T.s(getString(R.string.str_failed_to_delete))
                }
            }
        })

        //查询
        serialNo = SerialNoGenerator.generator()
        // The initial query runs as soon as the view is set up; its type 0 reply fills the list.
        try {
            val faceManageReqMessage = FaceManageReqMessage()
            faceManageReqMessage.type = 0
            showLoading(getString(R.string.str_loading))
            BusinessRequestHelper.faceManage(faceManageReqMessage,serialNo)
        }catch (e : Exception){
            e.printStackTrace()
            loadingDialog?.dismiss()
            T.s(getString(R.string.str_query) + getString(R.string.str_fail))
        }
    }

    /**
     * Main-thread delivery is needed because the handler touches dialogs, toasts and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FaceManageResMessage){

        // Runs for every reply type, including unrecognised ones, so the spinner always closes.
        loadingDialog?.dismiss()
        if (event.type == 1){
            if (event.result == 1){
                T.s(getString(R.string.str_import_successful))
                // A successful import closes the screen rather than reloading the list.
                finish()
            }else{
                T.s(getString(R.string.str_import_failed))
            }
        } else if (event.type == 0){
            // The reply replaces the whole list, so entries are not duplicated across queries.
            list.clear()
            list.addAll(event.faceManageSubResMessages)
            adapter?.setNewData(list)
        }else if (event.type == 3){
            if (event.result == 1){
                T.s(getString(R.string.str_successfully_deleted))
                // Removal matches by equality; a null deleteMessage removes nothing.
                list.remove(deleteMessage)
                adapter?.setNewData(list)
            }else{
                T.s(getString(R.string.str_failed_to_delete))
            }
        }
    }

    private fun showLoading(str : String){
        // Each call builds a new dialog that the back key can cancel but an outside touch cannot.
        val progress: Dialog? = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false)
            .create()
        // Only the most recent dialog is kept, so it is the only one a reply dismisses.
        loadingDialog = progress
        progress?.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_left2 -> {
                finish()
            }
            R.id.title_right2 -> {
                // A fresh serial number is drawn before each request.
                serialNo = SerialNoGenerator.generator()
                try {
                    val faceManageReqMessage = FaceManageReqMessage()
                    faceManageReqMessage.type = 1
                    showLoading(getString(R.string.str_importing))
                    BusinessRequestHelper.faceManage(faceManageReqMessage,serialNo)
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}
