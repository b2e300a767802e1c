/*
 * Shows a fixed list of seven AI feature entries: DSM, ADAS, BSD, BSD 2, top DSM, COV and face
 * recognition. Tapping an entry opens that feature's settings activity. The list is filled once in
 * initView and handed to OtherSettingListAdapter. onItemClick then maps each adapter position
 * straight to an activity class. Because that mapping uses bare indices, the order of the list
 * entries and the order of the `when` branches must be kept in step.
 */
package com.teldatro.app.ui.activity.aiSetting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityOtherSettingsListBinding
import com.teldatro.app.mvp.model.OtherSettingListBean
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.ui.adapter.OtherSettingListAdapter

/**
 * The activity receives item taps from the adapter through BaseQuickAdapter.OnItemClickListener.
 */
class AiSettingActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener {
    private lateinit var binding: ActivityOtherSettingsListBinding
    private var otherSettingListAdapter: OtherSettingListAdapter? = null
    /**
     * Owned by the activity and passed whole to the adapter; its order defines the positions used
     * in onItemClick.
     */
    private val otherSettingListBeans: MutableList<OtherSettingListBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherSettingsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_other_settings_list
    }

    /**
     * Builds the title bar and list and attaches the listeners. It is called once from onCreate.
     */
    fun initView() {
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.visibility = View.VISIBLE
        binding.includeTitle.titleRight2.text = getString(R.string.str_save)
        binding.includeTitle.titleContext2.text = getString(R.string.str_ai_setting)

        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvOtherSettingList.layoutManager = linearLayoutManager
        otherSettingListAdapter = OtherSettingListAdapter()
        binding.rvOtherSettingList.adapter = otherSettingListAdapter
        // Clearing first keeps a repeated call from showing each entry twice.
        otherSettingListBeans.clear()
        // Each entry's index is its click position. For example, inserting a new entry here would
        // move ADAS to position 2, which would then open BsdSettingActivity unless onItemClick is
        // changed to match.
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_dsm_setting), ""))
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_adas_setting), ""))
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_bsd_setting), ""))
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_bsd_2_settings), ""))
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_top_dsm_setting), ""))
        otherSettingListBeans.add(OtherSettingListBean(getString(R.string.str_cov_setting), ""))
        otherSettingListBeans.add(
            OtherSettingListBean(
                getString(R.string.str_face_recognition),
                ""
            )
        )

        otherSettingListAdapter?.setNewData(otherSettingListBeans)
        // Item taps are routed to this activity's onItemClick.
        otherSettingListAdapter?.onItemClickListener = this

        // The left title button only closes the screen.
        binding.includeTitle.titleLeft2.setOnClickListener(View.OnClickListener {
            finish()
        })
    }

    /**
     * Positions 0 to 6 match the seven entries added in initView. Any other position does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (position) {
            0 -> {
                openActivity(DsmSettingActivity::class.java)
            }

            1 -> {
                openActivity(AdasSettingActivity::class.java)
            }

            2 -> {
                openActivity(BsdSettingActivity::class.java)
            }

            3 -> {
                openActivity(BsdTwoSettingActivity::class.java)
            }

            4 -> {
                openActivity(TopDsmSettingActivity::class.java)
            }

            5 -> {
                openActivity(CovSettingActivity::class.java)
            }

            6 -> {
                // The last entry, face recognition, is position 6.
                openActivity(FaceRecognitionActivity::class.java)
            }

            else -> {
            }
        }
    }
}
