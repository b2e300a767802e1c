/*
 * Filters the vehicle tree of MainActivity.vehicleListBean by the typed text and keeps a search
 * history in SpUtils as a JSON list. Every text change, trimmed, goes to search, which shows the
 * history panel for empty text and otherwise fills the result list by walking every motorcade and
 * its sub-motorcades. The histories list is loaded once. addHistory and the delete dialog change
 * it in place, save it again and pass it back to the history adapter.
 */
package com.teldatro.app.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivitySearchBinding
import com.teldatro.app.databinding.DialogDeleteSearchHistoryBinding
import com.teldatro.app.mvp.model.response.VehicleListBean
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.utils.SpUtils

/**
 * 车辆搜索: the vehicles of MainActivity.vehicleListBean whose plate holds the text typed; a tap
 * opens the vehicle's details and keeps the plate in the search history, shown while nothing is
 * typed, where a tap searches it again and the delete key clears it.
 */
class SearchActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchBinding
    private val searchAdapter = SearchListAdapter()
    private val historyAdapter = HistoryListAdapter()
    /**
     * Newest first; replaced by the stored list in initView.
     */
    private var histories: MutableList<String> = arrayListOf()

    companion object {
        const val SEARCH_HISTORY = "searchHistory"
        // The longest history kept; older plates drop off the end.
        const val MAX_HISTORY = 10
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.rvSearchList.layoutManager = LinearLayoutManager(this)
        binding.rvSearchList.adapter = searchAdapter
        binding.rvSearchHistoryList.layoutManager = LinearLayoutManager(this)
        binding.rvSearchHistoryList.adapter = historyAdapter
        // Loaded before the first search(""), so the history panel has its entries when first
        // shown.
        histories = readHistory()
        historyAdapter.setNewData(histories)

        searchAdapter.setOnItemClickListener { _, _, position ->
            val device = searchAdapter.data[position]
            // The plate is saved before the details screen opens, so it is in the history on
            // return.
            addHistory(device.licenseNum)
            val bundle = Bundle()
            bundle.putSerializable("device", device)
            bundle.putString("type", DeviceDetailsActivity.TYPE_MONITOR)
            openActivity(DeviceDetailsActivity::class.java, bundle)
        }
        historyAdapter.setOnItemClickListener { _, _, position ->
            val text = historyAdapter.data[position]
            // Setting the text fires afterTextChanged, so tapping a history entry runs the search;
            // the cursor then goes to the end.
            binding.etSearch.setText(text)
            binding.etSearch.setSelection(text.length)
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so a text of spaces only counts as empty and shows the history.
                search(s.toString().trim())
            }
        })
        binding.ivSearchHistoryDelete.setOnClickListener { showDeleteDialog() }
        binding.tvSearchCancel.setOnClickListener { finish() }
        // Starts in the history view; search("") also empties the result list.
        search("")
    }

    /** An empty text shows the history, any other the vehicles whose plate holds it (case ignored). */
    private fun search(text: String) {
        if (text.isEmpty()) {
            searchAdapter.setNewData(arrayListOf())
            binding.rvSearchList.visibility = View.GONE
            binding.layoutSearchHistory.visibility = View.VISIBLE
            return
        }
        val found = arrayListOf<VehicleListBean.MotorcadesBean.VehiclesBean>()
        // A fresh list on each call; results keep the tree's order.
        collect(MainActivity.vehicleListBean.motorcades, text, found)
        searchAdapter.setNewData(found)
        binding.layoutSearchHistory.visibility = View.GONE
        binding.rvSearchList.visibility = View.VISIBLE
    }

    private fun collect(
        motorcades: List<VehicleListBean.MotorcadesBean>, text: String,
        found: MutableList<VehicleListBean.MotorcadesBean.VehiclesBean>
    ) {
        for (motorcade in motorcades) {
            for (vehicle in motorcade.vehicles) {
                // Matching ignores case, so "a1" matches "粤A123"; vehicles with no plate are
                // skipped.
                if (vehicle.licenseNum != null && vehicle.licenseNum.contains(text, true)) {
                    found.add(vehicle)
                }
            }
            // Depth first: a motorcade's own vehicles come before those of its sub-motorcades, and
            // the recursion stops at motorcades with an empty sub-list.
            collect(motorcade.motorcades, text, found)
        }
    }

    private fun readHistory(): MutableList<String> {
        val json = SpUtils.get(SEARCH_HISTORY, "")
        // Nothing stored yet gives an empty list without calling Gson.
        if (json.isEmpty()) {
            return arrayListOf()
        }
        // The TypeToken keeps the element type, so the stored JSON array comes back as
        // ArrayList<String>.
        return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
    }

    /** The latest first, each plate once, at most MAX_HISTORY. */
    private fun addHistory(plate: String) {
        // Removing first keeps each plate once: with [B, A, C], adding A gives [A, B, C].
        histories.remove(plate)
        histories.add(0, plate)
        // Drops from the end, where the oldest plates are: an 11th plate pushes the last entry
        // out.
        while (histories.size > MAX_HISTORY) {
            histories.removeAt(histories.size - 1)
        }
        SpUtils.put(SEARCH_HISTORY, Gson().toJson(histories))
        historyAdapter.setNewData(histories)
    }

    private fun showDeleteDialog() {
        val dialog = Dialog(this)
        val dialogBinding = DialogDeleteSearchHistoryBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.dialogCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.dialogConfirm.setOnClickListener {
            // Clears the same list addHistory uses, then saves the empty list as JSON, so the next
            // readHistory gets nothing back.
            histories.clear()
            SpUtils.put(SEARCH_HISTORY, Gson().toJson(histories))
            historyAdapter.setNewData(histories)
            dialog.dismiss()
        }
        dialog.show()
    }

    private class SearchListAdapter :
        BaseQuickAdapter<VehicleListBean.MotorcadesBean.VehiclesBean, BaseViewHolder>(R.layout.item_device_search_list) {
        override fun convert(helper: BaseViewHolder, item: VehicleListBean.MotorcadesBean.VehiclesBean) {
            helper.setText(R.id.item_search_device_list_car_no, item.licenseNum)
        }
    }

    private class HistoryListAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_device_search_history_list) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.item_device_history_list_car_no, item)
        }
    }
}
