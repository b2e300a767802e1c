/*
 * Hosts two child pages under a two-tab title bar and switches between them with one
 * FragmentTransaction per tap. onClick first calls cancelEnabled to clear both tabs and queue
 * hiding of whichever pages exist. It then marks the tapped tab and either adds that tab's page to
 * layout_log the first time or shows it again. Pages are created on demand and kept, so switching
 * back returns to the same page instance. onCreateView picks up pages that the child
 * FragmentManager already holds, then opens on the first tab.
 */
package com.teldatro.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.teldatro.app.R
import com.teldatro.app.databinding.FragmentLogBinding
import com.teldatro.app.ui.fragment.base.BaseFragment

/**
 * 日志（服务器模式）：标题栏两个标签，报警日志（AlarmLogFragment）与数据分析（DataAnalysisFragment），
 * 子页面加入 layout_log 后只做显示/隐藏切换。
 */
class LogFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView before the first onClick, since cancelEnabled and onClick both read
     * it.
     */
    private lateinit var binding: FragmentLogBinding
    /**
     * Null until the page is first added or found in the child FragmentManager.
     */
    private var alarmLogFragment: AlarmLogFragment? = null
    private var dataAnalysisFragment: DataAnalysisFragment? = null

    override fun getLayoutResource(): Int = R.layout.fragment_log

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogBinding.inflate(inflater, container, false)
        binding.includeTitle.titleContext1.text = getString(R.string.str_log_alarm_log)
        binding.includeTitle.titleContext2.text = getString(R.string.str_log_data_analysis)
        binding.includeTitle.layoutContext1.setOnClickListener(this)
        binding.includeTitle.layoutContext2.setOnClickListener(this)
        // After recreation, the child FragmentManager restores earlier pages. Picking them up here
        // keeps onClick from adding a second copy on top of a restored one.
        alarmLogFragment = childFragmentManager.fragments.filterIsInstance<AlarmLogFragment>().firstOrNull()
        dataAnalysisFragment = childFragmentManager.fragments.filterIsInstance<DataAnalysisFragment>().firstOrNull()
        // Calls onClick with the first tab's view, so start-up takes the layout_context1 branch
        // and shows the alarm log page.
        onClick(binding.includeTitle.layoutContext1)
        return binding.root
    }

    /** 取消两个标签的选中状态并隐藏已有的子页面 */
    private fun cancelEnabled(transaction: FragmentTransaction) {
        binding.includeTitle.titleContext1.isEnabled = false
        binding.includeTitle.titleContext2.isEnabled = false
        binding.includeTitle.titleView1.visibility = View.INVISIBLE
        binding.includeTitle.titleView2.visibility = View.INVISIBLE
        // These hides are only queued in the caller's transaction, so they are committed together
        // with the show or add that follows.
        alarmLogFragment?.let { transaction.hide(it) }
        dataAnalysisFragment?.let { transaction.hide(it) }
    }

    override fun onClick(v: View?) {
        // One transaction per tap carries both the hides and the show or add.
        val transaction = childFragmentManager.beginTransaction()
        cancelEnabled(transaction)
        // A view with any other id leaves both tabs off and both pages hidden.
        when (v?.id) {
            R.id.layout_context1 -> {
                binding.includeTitle.titleContext1.isEnabled = true
                binding.includeTitle.titleView1.visibility = View.VISIBLE
                // Adds the page only the first time. Later taps only show it, so at most one
                // instance of each page sits in layout_log.
                if (alarmLogFragment == null) {
                    alarmLogFragment = AlarmLogFragment()
                    transaction.add(R.id.layout_log, alarmLogFragment!!)
                } else {
                    transaction.show(alarmLogFragment!!)
                }
            }
            R.id.layout_context2 -> {
                binding.includeTitle.titleContext2.isEnabled = true
                binding.includeTitle.titleView2.visibility = View.VISIBLE
                if (dataAnalysisFragment == null) {
                    dataAnalysisFragment = DataAnalysisFragment()
                    transaction.add(R.id.layout_log, dataAnalysisFragment!!)
                } else {
                    transaction.show(dataAnalysisFragment!!)
                }
            }
        }
        // commit schedules the queued hides, shows and adds to run together.
        transaction.commit()
    }
}
