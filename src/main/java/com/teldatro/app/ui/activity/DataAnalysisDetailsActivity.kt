/*
 * Shows alarm log entries in a swipe-to-refresh list, loaded through the presenter either for all
 * alarm types over the current day or for one type over a time window taken from the intent
 * extras. initView reads the extras, sets the title, sends the first query, then wires the
 * adapter, load-more, item-click and refresh listeners. The presenter answers through
 * showHistoryAlarmInfo, onProgress and onComplete. startTimes, endTimes, page and alarmTypeList
 * are shared state that load-more and refresh reuse for every later query.
 */
package com.teldatro.app.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityAlarmLogBinding
import com.teldatro.app.mvp.contract.AlarmLogContact
import com.teldatro.app.mvp.model.response.AlarmLogInfo
import com.teldatro.app.mvp.presenter.AlarmLogPresenter
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.ui.adapter.AlarmListAdapter
import com.teldatro.app.ui.adapter.SpacesItemDecoration
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class DataAnalysisDetailsActivity :BaseActivity(), AlarmLogContact.View{

    private lateinit var binding: ActivityAlarmLogBinding


    /**
     * Built when the activity is constructed, with this activity as the view that receives
     * results.
     */
    private val presenter = AlarmLogPresenter(this)


    /**
     * Replaced by the presenter's list on each result; item clicks and the empty check read it.
     */
    private var alarmListBeans = mutableListOf<AlarmLogInfo>()

    private var type: String? =null

    /**
     * Holds the single requested type; when isAllType is set, null is sent instead of this list.
     */
    private val alarmTypeList: MutableList<String?> = ArrayList()

    private var isAllType = false

    private var alarmListAdapter: AlarmListAdapter? = null

    private var page = 1
    /**
     * Page size sent with every query; page starts at 1.
     */
    private val size = 20


    private var startTimes:String? = null
    private var endTimes:String? = null

    override fun getLayoutResource() = R.layout.activity_alarm_log

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        alarmTypeList.clear()
        binding.layoutRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
           isAllType =  bundle.getBoolean("isAllType")
            if (isAllType) {
                binding.includeTitle.titleContext2.text = getString(R.string.str_number_of_alarms_today)
                val date = Date(System.currentTimeMillis())
                // Digits and colons in these patterns are literal text, so the two strings span
                // midnight to 23:59:59 of today's local date.
                val sdf = SimpleDateFormat("yyyy-MM-dd 00:00:00")
                val sdf1 = SimpleDateFormat("yyyy-MM-dd 23:59:59")
                startTimes = sdf.format(date)
                endTimes = sdf1.format(date)
                presenter.queryAlarmInfo(startTimes,endTimes,null,page,size)

            } else {
                type = bundle.getString("alarmType")
                val titleStr = bundle.getString("title")
                binding.includeTitle.titleContext2.text = titleStr
                // The type may be null if the extra is absent; it is still added as the list's
                // only entry.
                alarmTypeList.add(type)
                startTimes = bundle.getString("startTime")
                endTimes = bundle.getString("endTime")
                presenter.queryAlarmInfo(startTimes, endTimes, alarmTypeList, page, size)
            }
        }
        binding.includeTitle.titleContext2.visibility = View.VISIBLE
        alarmListBeans.clear()
        val manager = LinearLayoutManager(this)
        binding.rvAlarmLogDetails.layoutManager = manager
        binding.rvAlarmLogDetails.addItemDecoration(SpacesItemDecoration(45))
        alarmListAdapter = AlarmListAdapter(this)
        binding.rvAlarmLogDetails.adapter = alarmListAdapter
        alarmListAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Advances before querying, so the first load-more asks for page 2 with the same
            // window and type filter.
            page++
            presenter.queryAlarmInfo(startTimes, endTimes, if (isAllType) null else alarmTypeList, page, size)
        }, binding.rvAlarmLogDetails)
        alarmListAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            // The position indexes alarmListBeans, which holds only the list from the latest
            // result.
            bundle.putSerializable("alarmListBean", alarmListBeans[i])
            openActivity(AlarmLogDetailsActivity::class.java, bundle)
        })

        //下拉刷新监听
        binding.layoutRefresh.setOnRefreshListener {
            // A refresh always restarts from page 1.
            page =1
            if (isAllType) {
                binding.includeTitle.titleContext2.text = getString(R.string.str_number_of_alarms_today)
                // Recomputed on each refresh, so a refresh after midnight queries the new day.
                val date = Date(System.currentTimeMillis())
                val sdf = SimpleDateFormat("yyyy-MM-dd 00:00:00")
                val sdf1 = SimpleDateFormat("yyyy-MM-dd 23:59:59")
                startTimes = sdf.format(date)
                endTimes = sdf1.format(date)
                presenter.queryAlarmInfo(startTimes,endTimes,null,page,size)

            } else {
                if (bundle != null){
                    type = bundle.getString("alarmType")
                    val titleStr = bundle.getString("title")
                    binding.includeTitle.titleContext2.text = titleStr
                    // Clearing first keeps exactly one type in the list; otherwise each refresh
                    // would add another copy.
                    alarmTypeList.clear()
                    alarmTypeList.add(type)
                    startTimes = bundle.getString("startTime")
                    endTimes = bundle.getString("endTime")
                    presenter.queryAlarmInfo(startTimes,endTimes,alarmTypeList,page,size)
                }
            }
        }
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        binding.includeTitle.titleLeft2.setOnClickListener { finish() }
    }

    override fun showHistoryAlarmInfo(logInfoList: MutableList<AlarmLogInfo>) {

        // The adapter is given this list whole, not appended to, and load-more is then marked as
        // ended.
        alarmListBeans = logInfoList

        runOnUiThread {
            alarmListAdapter?.setNewData(alarmListBeans)
            alarmListAdapter?.loadMoreEnd(true)
            alarmListAdapter?.loadMoreComplete()
        }
    }

    /**
     * Sets the spinner directly, without runOnUiThread, unlike the other callbacks.
     */
    override fun onProgress() {
         binding.layoutRefresh.isRefreshing = true
    }

    override fun onComplete() {
        runOnUiThread {
            binding.layoutRefresh.isRefreshing = false
            // An empty result shows the no-data layout; any entries hide it again.
            if (alarmListBeans.size == 0) {
               binding.includeNoData.layoutNoData.visibility = View.VISIBLE
            } else {
                binding.includeNoData.layoutNoData.visibility = View.GONE
            }
        }
    }

    /**
     * Presenter messages are ignored here.
     */
    override fun showMessage(msg: String) {

    }
}
