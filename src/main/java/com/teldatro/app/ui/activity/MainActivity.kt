/*
 * Hosts the main screen: a bottom bar of four tabs that swaps fragments in one container, and a
 * side drawer that filters the device list by fleet group and by online state. When
 * App.isLoginDevice is set, it shows the device-side fragments and listens for Wi-Fi broadcasts so
 * it can pass the router address to BusinessConnector. Otherwise it asks MainPresenter for the
 * vehicle group tree, which comes back through vehicleAllTreeList. That callback stores the tree
 * in the companion vehicleListBean and fills the drawer's node list. Every later filter or group
 * change reruns upDataDeviceList, which walks the stored tree and posts the matching vehicles as
 * an EVENT_UPDATA_DEVICE_LIST event.
 */
package com.teldatro.app.ui.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.multilevel.treelist.Node
import com.multilevel.treelist.OnTreeNodeClickListener
import com.teldatro.app.App
import com.teldatro.app.R
import com.teldatro.app.businessing.BusinessClientService
import com.teldatro.app.businessing.connector.BusinessConnector
import com.teldatro.app.databinding.ActivityMainBinding
import com.teldatro.app.event.DisconnectEvent
import com.teldatro.app.event.Event
import com.teldatro.app.event.EventBusUtil
import com.teldatro.app.event.EventCode
import com.teldatro.app.event.LoginSuccessEvent
import com.teldatro.app.event.TokenInvalidEvent
import com.teldatro.app.mvp.contract.MainContact
import com.teldatro.app.mvp.model.response.VehicleListBean
import com.teldatro.app.mvp.presenter.MainPresenter
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.ui.adapter.SimpleTreeRecyclerAdapter
import com.teldatro.app.ui.fragment.DeviceFragment
import com.teldatro.app.ui.fragment.HomeFragment
import com.teldatro.app.ui.fragment.LogFragment
import com.teldatro.app.ui.fragment.MeFragment
import com.teldatro.app.ui.fragment.deviceSide.AlarmLogDeviceSideFragment
import com.teldatro.app.ui.fragment.deviceSide.HomeDeviceSideFragment
import com.teldatro.app.ui.fragment.deviceSide.MonitorDeviceSideFragment
import com.teldatro.app.utils.LoadingDialog
import com.teldatro.app.utils.NewFile
import com.teldatro.app.utils.T
import com.teldatro.app.utils.Utils
import com.teldatro.streaminglib.signalling.SignallingClientService
import android.app.Dialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements MainContact.View so the presenter can call back with messages and the vehicle tree.
 * It is also the single click listener for the four tab areas and the five drawer buttons.
 */
class MainActivity : BaseActivity(), MainContact.View, View.OnClickListener {
    /**
     * Online vehicle count summed over the top-level groups only, in vehicleAllTreeList. Together
     * with total, it fills the MotorcadesBean of the synthetic root node.
     */
    private var onlineNum = 0
    /**
     * Id of the synthetic root node, taken from the first top-level group's parentId. When
     * selectGroupId equals it, every group is listed. It is set to -1 at the start of
     * vehicleAllTreeList so the first group can claim it.
     */
    private var pId = 0
    private lateinit var binding: ActivityMainBinding

    /**
     * Created and registered only on the device-login path of initView, which is why onDestroy
     * checks it for null before unregistering.
     */
    private var networkConnectChangedReceiver: NetworkConnectChangedReceiver? = null
    /**
     * Reused result buffer for upDataDeviceList. It is cleared at the start of each walk and then
     * handed to the posted event.
     */
    private val deviceItems: MutableList<VehicleListBean.MotorcadesBean.VehiclesBean> = arrayListOf()
    /**
     * The fragment fields are filled by tag lookup in onCreate after recreation, or created lazily
     * the first time their tab is used. A non-null field means the fragment is already added and
     * only needs show.
     */
    private var homeFragment: HomeFragment? = null
    private var deviceFragment: DeviceFragment? = null
    private var logFragment: LogFragment? = null
    private var meFragment: MeFragment? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Shared by initView, onClick, cancelEnabled and showDeviceList. cancelEnabled queues hide
     * calls on whatever transaction is current, so a fresh beginTransaction must come before it.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    private var homeDeviceSideFragment: HomeDeviceSideFragment? = null
    private var monitorDeviceSideFragment: MonitorDeviceSideFragment? = null
    private var alarmLogDeviceSideFragment: AlarmLogDeviceSideFragment? = null
    /**
     * Leaf node last picked in the drawer tree, kept so the next pick can uncheck it.
     */
    private var selectNode: Node<*, *>? = null
    /**
     * Group node picked through EVENT_DRAWER_UPDATA. Its check state is cleared through the
     * adapter's setChildChecked before another selection takes over.
     */
    private var selectGroupNode: Node<*, *>? = null
    /**
     * Motorcade id whose vehicles are listed. It is -1 until the tree arrives; after that it
     * starts at pId, which means every group.
     */
    private var selectGroupId = -1
    private var deviceGroupAdapters: SimpleTreeRecyclerAdapter? = null
    /**
     * Flat list of drawer nodes linked by string id and parent id. It is rebuilt on each
     * vehicleAllTreeList call and handed to the adapter.
     */
    private val mlist: MutableList<Node<*, *>> = arrayListOf()
    private val presenter = MainPresenter(this)
    private var total = 0
    /**
     * The one loading dialog kept at a time. showLoading dismisses the old one before replacing
     * it, and LoginSuccessEvent dismisses it.
     */
    private var dialog: Dialog? = null

    companion object {
        @JvmField
        var vehicleListBean = VehicleListBean()
    }

    /**
     * addVehicles and showDeviceList treat any value other than 0 and 1 the same way as the
     * offline filter.
     */
    private var type = 0 //设备列表类型  0 全部 1 在线 2离线
    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the FragmentManager restores the fragments itself. Picking them up by
        // tag here makes initView show them instead of adding duplicates, so these tags must match
        // the ones passed to add.
        if (savedInstanceState != null) {
            homeFragment =
                supportFragmentManager.findFragmentByTag("homeFragment") as HomeFragment?
            deviceFragment =
                supportFragmentManager.findFragmentByTag("deviceFragment") as DeviceFragment?
            logFragment = supportFragmentManager.findFragmentByTag("logFragment") as LogFragment?
            homeDeviceSideFragment =
                supportFragmentManager.findFragmentByTag("homeDeviceSideFragment") as HomeDeviceSideFragment?
            monitorDeviceSideFragment =
                supportFragmentManager.findFragmentByTag("monitorDeviceSideFragment") as MonitorDeviceSideFragment?
            alarmLogDeviceSideFragment =
                supportFragmentManager.findFragmentByTag("alarmLogDeviceSideFragment") as AlarmLogDeviceSideFragment?
            meFragment = supportFragmentManager.findFragmentByTag("meFragment") as MeFragment?
        }
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView uses binding, so it must run after setContentView.
        initView()

        NewFile(this)
    }

    @SuppressLint("CheckResult")
    override fun showMessage(msg: String) {
        // Posting to the UI thread lets the presenter report from any thread.
        runOnUiThread { T.s(msg) }
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_main
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The dialog can be cancelled with Back but not by touching outside it.
     */
    private fun showLoading(str: String?) {
        val builder: LoadingDialog.Builder = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false)
        dialog?.dismiss()
        dialog = builder.create()
        if (dialog != null) {
            dialog!!.show()
        }
    }
    @SuppressLint("CheckResult")
    override fun onBackPressed() {
        // Back first closes an open drawer; exit() is reached only when the drawer is already
        // closed.
        if (binding.layoutDrawer.isDrawerOpen(binding.includeDrawerMenu.layoutDrawerMenu)) {
            binding.layoutDrawer.closeDrawer(binding.includeDrawerMenu.layoutDrawerMenu)
            return
        }
        exit()
    }

    @SuppressLint("CheckResult")
    override fun onDestroy() {
        if (networkConnectChangedReceiver != null) {
            unregisterReceiver(networkConnectChangedReceiver)
        }
        // Empties the group list held in the shared companion bean when this activity is
        // destroyed.
        vehicleListBean.motorcades.clear()
        super.onDestroy()
    }

    @SuppressLint("CommitTransaction")
    private fun initView() {
        type = 0
        fragmentManager = supportFragmentManager
        fragmentTransaction = fragmentManager?.beginTransaction()
        // Hides any restored fragment on the new transaction and disables every tab, so Home can
        // be re-enabled on its own below.
        cancelEnabled()
        binding.includeMenuBottomMain.ivMenuMainHome.isEnabled = true
        binding.includeMenuBottomMain.tvMenuMainHome.isEnabled = true
        if (App.isLoginDevice) {
            if (homeDeviceSideFragment != null) {
                fragmentTransaction?.show(homeDeviceSideFragment!!)
            } else {
                homeDeviceSideFragment = HomeDeviceSideFragment()
                fragmentTransaction?.add(
                    R.id.layout_main_fragment,
                    homeDeviceSideFragment!!,
                    "homeDeviceSideFragment"
                )
            }


            fragmentTransaction?.commit()
            //如果是连接wifi视频
            binding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            //初始化网络状态改变广播接收器
            val intentFilter = IntentFilter()
            // These are the Wi-Fi network-state and Wi-Fi enabled-state broadcasts; the receiver
            // acts only on the first.
            intentFilter.addAction("android.net.wifi.STATE_CHANGE")
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
            networkConnectChangedReceiver = NetworkConnectChangedReceiver()
            //注册广播(动态注册)
            registerReceiver(networkConnectChangedReceiver, intentFilter)
        } else {
            cancelMenuEnabled()
            binding.includeDrawerMenu.tvDrawerAll.setTextColor(Color.parseColor("#0087FD"))
            binding.includeDrawerMenu.tvDrawerAll.setBackgroundResource(R.drawable.bg_select_shape)
            binding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            // Adapter over mlist, which stays empty until vehicleAllTreeList fills it and calls
            // addDataAll.
            deviceGroupAdapters = SimpleTreeRecyclerAdapter(
                binding.includeDrawerMenu.rvDrawer, this, mlist,
                10, R.drawable.btn_list_arrow_right, R.drawable.icon_index_arrow_down
            )
            deviceGroupAdapters?.setOnTreeNodeClickListener(object : OnTreeNodeClickListener {
                override fun onClick(node: Node<Any, Any>, position: Int) {
                    // Only leaf nodes select a group; clicks on nodes with children do nothing
                    // here. Node ids are motorcade ids turned into strings in vehicleAllTreeList,
                    // so toInt recovers the id.
                    if (node.children.size == 0) {
                        selectGroupId = (node.id as String).toInt()
                        if (selectNode != null) {
                            selectNode?.setChecked(false)
                        }
                        // A group-level selection and a leaf selection exclude each other, so
                        // picking a leaf clears the group's checks.
                        if (selectGroupNode != null) {
                            deviceGroupAdapters?.setChildChecked(selectGroupNode, false)
                            selectGroupNode = null
                        }
                        node.setChecked(true)
                        selectNode = node
                        upDataDeviceList()
                        binding.layoutDrawer.closeDrawer(binding.includeDrawerMenu.layoutDrawerMenu)
                        deviceGroupAdapters?.notifyDataSetChanged()
                    }
                }
            })
            binding.includeDrawerMenu.rvDrawer.adapter = deviceGroupAdapters
            if (homeFragment != null) {
                fragmentTransaction?.show(homeFragment!!)
            } else {
                homeFragment = HomeFragment()
                fragmentTransaction?.add(
                    R.id.layout_main_fragment,
                    homeFragment!!,
                    "homeFragment"
                )
            }
            fragmentTransaction?.commit()
            // The response arrives in vehicleAllTreeList.
            presenter.getVehicleAllTreeList(this)
        }

        binding.includeMenuBottomMain.layoutMenuMainHome.setOnClickListener(this)
        binding.includeMenuBottomMain.layoutMenuMainDevice.setOnClickListener(this)
        binding.includeMenuBottomMain.layoutMenuMainLog.setOnClickListener(this)
        binding.includeMenuBottomMain.layoutMenuMainMe.setOnClickListener(this)
        binding.includeDrawerMenu.tvDrawerAll.setOnClickListener(this)
        binding.includeDrawerMenu.tvDrawerOnline.setOnClickListener(this)
        binding.includeDrawerMenu.tvDrawerOffline.setOnClickListener(this)
        binding.includeDrawerMenu.tvDrawerReset.setOnClickListener(this)
        binding.includeDrawerMenu.tvDrawerConfirm.setOnClickListener(this)
    }

    private fun cancelMenuEnabled() {
        binding.includeDrawerMenu.tvDrawerAll.setTextColor(Color.parseColor("#333333"))
        binding.includeDrawerMenu.tvDrawerOnline.setTextColor(Color.parseColor("#333333"))
        binding.includeDrawerMenu.tvDrawerOffline.setTextColor(Color.parseColor("#333333"))
        binding.includeDrawerMenu.tvDrawerAll.setBackgroundResource(R.drawable.bg_drawer_shape)
        binding.includeDrawerMenu.tvDrawerOnline.setBackgroundResource(R.drawable.bg_drawer_shape)
        binding.includeDrawerMenu.tvDrawerOffline.setBackgroundResource(R.drawable.bg_drawer_shape)
    }

    @SuppressLint("CommitTransaction")
    private fun cancelEnabled() {
        binding.includeMenuBottomMain.ivMenuMainHome.isEnabled = false
        binding.includeMenuBottomMain.tvMenuMainHome.isEnabled = false

        binding.includeMenuBottomMain.ivMenuMainDevice.isEnabled = false
        binding.includeMenuBottomMain.tvMenuMainDevice.isEnabled = false

        binding.includeMenuBottomMain.ivMenuMainLog.isEnabled = false
        binding.includeMenuBottomMain.tvMenuMainLog.isEnabled = false

        binding.includeMenuBottomMain.ivMenuMainMe.isEnabled = false
        binding.includeMenuBottomMain.tvMenuMainMe.isEnabled = false
        if (homeFragment != null) {
            fragmentTransaction?.hide(homeFragment!!)
        }
        if (deviceFragment != null) {
            fragmentTransaction?.hide(deviceFragment!!)
        }
        if (logFragment != null) {
            fragmentTransaction?.hide(logFragment!!)
        }
        if (meFragment != null) {
            fragmentTransaction?.hide(meFragment!!)
        }

        if (homeDeviceSideFragment != null) {
            fragmentTransaction?.hide(homeDeviceSideFragment!!)
        }
        if (monitorDeviceSideFragment != null) {
            fragmentTransaction?.hide(monitorDeviceSideFragment!!)
        }
        if (alarmLogDeviceSideFragment != null) {
            fragmentTransaction?.hide(alarmLogDeviceSideFragment!!)
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onClick(v: View?) {
        // Every click begins a new transaction, but only the four tab branches commit it. The
        // drawer filter branches leave it uncommitted and change only type, the highlights and the
        // list.
        fragmentTransaction = fragmentManager?.beginTransaction()
        when (v?.id) {
            R.id.layout_menu_main_home -> {
                // The drawer stays locked closed on every tab except the device list in non-device
                // login.
                binding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                cancelEnabled()
                binding.includeMenuBottomMain.ivMenuMainHome.isEnabled = true
                binding.includeMenuBottomMain.tvMenuMainHome.isEnabled = true
                if (App.isLoginDevice) {
                    if (homeDeviceSideFragment != null) {
                        fragmentTransaction?.show(homeDeviceSideFragment!!)
                    } else {
                        homeDeviceSideFragment = HomeDeviceSideFragment()
                        fragmentTransaction?.add(
                            R.id.layout_main_fragment,
                            homeDeviceSideFragment!!,
                            "homeDeviceSideFragment"
                        )
                    }
                } else {
                    if (homeFragment != null) {
                        fragmentTransaction?.show(homeFragment!!)
                    } else {
                        homeFragment = HomeFragment()
                        fragmentTransaction?.add(
                            R.id.layout_main_fragment,
                            homeFragment!!,
                            "homeFragment"
                        )
                    }
                }
                fragmentTransaction?.commit()
            }

            R.id.layout_menu_main_device -> {
                cancelEnabled()
                binding.includeMenuBottomMain.ivMenuMainDevice.isEnabled = true
                binding.includeMenuBottomMain.tvMenuMainDevice.isEnabled = true

                if (App.isLoginDevice) {
                    if (monitorDeviceSideFragment != null) {
                        fragmentTransaction?.show(monitorDeviceSideFragment!!)
                    } else {
                        monitorDeviceSideFragment = MonitorDeviceSideFragment()
                        fragmentTransaction?.add(
                            R.id.layout_main_fragment,
                            monitorDeviceSideFragment!!,
                            "monitorDeviceSideFragment"
                        )
                    }
                } else {
                    // This is the only place the drawer is unlocked, because its filters act on
                    // the device list.
                    binding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    if (deviceFragment != null) {
                        fragmentTransaction?.show(deviceFragment!!)
                    } else {
                        deviceFragment = DeviceFragment()
                        fragmentTransaction?.add(
                            R.id.layout_main_fragment,
                            deviceFragment!!,
                            "deviceFragment"
                        )
                    }
                }
                fragmentTransaction?.commit()
            }

            R.id.layout_menu_main_log -> {

                binding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

                cancelEnabled()
                binding.includeMenuBottomMain.ivMenuMainLog.isEnabled = true
                binding.includeMenuBottomMain.tvMenuMainLog.isEnabled = true
                if (App.isLoginDevice) {
                    if (alarmLogDeviceSideFragment != null) {
                        fragmentTransaction?.show(alarmLogDeviceSideFragment!!)
                    } else {
                        alarmLogDeviceSideFragment = AlarmLogDeviceSideFragment()
                        fragmentTransaction?.add(
                            R.id.layout_main_fragment,
                            alarmLogDeviceSideFragment!!,
                            "alarmLogDeviceSideFragment"
                        )
                    }
                } else {
                    if (logFragment != null) {
                        fragmentTransaction?.show(logFragment!!)
                    } else {
                        logFragment = LogFragment()
                        fragmentTransaction?.add(
                            R.id.layout_main_fragment,
                            logFragment!!,
                            "logFragment"
                        )
                    }
                }
                fragmentTransaction?.commit()
            }

            R.id.layout_menu_main_me -> {
                binding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

                cancelEnabled()
                binding.includeMenuBottomMain.ivMenuMainMe.isEnabled = true
                binding.includeMenuBottomMain.tvMenuMainMe.isEnabled = true
                if (meFragment != null) {
                    fragmentTransaction?.show(meFragment!!)
                } else {
                    meFragment = MeFragment()
                    fragmentTransaction?.add(
                        R.id.layout_main_fragment,
                        meFragment!!,
                        "meFragment"
                    )
                }
                fragmentTransaction?.commit()
            }

            /**设备列表选择**/
            R.id.tv_drawer_all -> {
                // Each filter button resets all three highlights, marks its own, sets type, and
                // rebuilds the list for the current group.
                cancelMenuEnabled()
                binding.includeDrawerMenu.tvDrawerAll.setTextColor(Color.parseColor("#0087FD"))
                binding.includeDrawerMenu.tvDrawerAll.setBackgroundResource(R.drawable.bg_select_shape)
                type = 0
                upDataDeviceList()
                binding.layoutDrawer.closeDrawer(binding.includeDrawerMenu.layoutDrawerMenu)
            }
            R.id.tv_drawer_online -> {
                cancelMenuEnabled()
                binding.includeDrawerMenu.tvDrawerOnline.setTextColor(Color.parseColor("#0087FD"))
                binding.includeDrawerMenu.tvDrawerOnline.setBackgroundResource(R.drawable.bg_select_shape)
                type = 1
                upDataDeviceList()
                binding.layoutDrawer.closeDrawer(binding.includeDrawerMenu.layoutDrawerMenu)
            }
            R.id.tv_drawer_offline -> {
                cancelMenuEnabled()
                binding.includeDrawerMenu.tvDrawerOffline.setTextColor(Color.parseColor("#0087FD"))
                binding.includeDrawerMenu.tvDrawerOffline.setBackgroundResource(R.drawable.bg_select_shape)
                type = 2
                upDataDeviceList()
                binding.layoutDrawer.closeDrawer(binding.includeDrawerMenu.layoutDrawerMenu)
            }
            R.id.tv_drawer_reset -> {

                // Reset leaves type and the group selection as they are and only closes the
                // drawer.
                binding.layoutDrawer.closeDrawer(binding.includeDrawerMenu.layoutDrawerMenu)

            }
            R.id.tv_drawer_confirm -> {

                // Confirm rebuilds the list with the current type and group.
                upDataDeviceList()

                binding.layoutDrawer.closeDrawer(binding.includeDrawerMenu.layoutDrawerMenu)
            }
        }
    }

    /**
     * Walks the stored tree depth first and fills deviceItems. Example: top group A (id 1, parent
     * 0) has a child B (id 2), and pId is 0. If selectGroupId is 0, the vehicles of A and of B are
     * added. If it is 2, A does not match, the walk recurses into [B], B matches, and B's vehicles
     * plus B's subtree are added.
     */
    private fun upDataDeviceList() {
        deviceItems.clear()
        for (item in vehicleListBean.motorcades) {
            // With the root selected, every group at every depth adds its vehicles through the
            // recursion below.
            if (selectGroupId == pId) {
                addVehicles(item)
            } else if (selectGroupId == item.motorcadeId) {
                addVehicles(item)
                if (item.motorcades.size > 0) {
                    upDataDeviceList3(item.motorcades)
                }
                break
            }
            // No match yet, so the search goes one level deeper.
            if (item.motorcades.size > 0) {
                upDataDeviceList2(item.motorcades)
            }
        }
        // The event is posted even when no vehicle matched, in which case it carries an empty
        // list.
        EventBusUtil.sendStickyEvent(
            Event(
                EventCode.EVENT_UPDATA_DEVICE_LIST,
                deviceItems
            )
        )
    }

    /**
     * Applies the same matching as upDataDeviceList one level down. Its break stops only this
     * level's loop; callers keep walking their siblings.
     */
    private fun upDataDeviceList2(motorcades: List<VehicleListBean.MotorcadesBean>) {
        for (item in motorcades) {
            if (selectGroupId == pId) {
                addVehicles(item)
            } else if (selectGroupId == item.motorcadeId) {
                addVehicles(item)
                if (item.motorcades.size > 0) {
                    upDataDeviceList3(item.motorcades)
                }
                break
            }

            if (item.motorcades.size > 0) {
                upDataDeviceList2(item.motorcades)
            }
        }
    }

    /**
     * Collects every group below a match without checking ids, so a selected group lists its whole
     * subtree.
     */
    private fun upDataDeviceList3(motorcades: List<VehicleListBean.MotorcadesBean>) {
        for (item in motorcades) {
            addVehicles(item)
            if (item.motorcades.size > 0) {
                upDataDeviceList3(item.motorcades)
            }
        }
    }

    /**
     * Filters one group's vehicles by type. Example: vehicles with onlineStatus [1, 0, 1] add 3
     * vehicles for type 0, 2 for type 1 and 1 for type 2.
     */
    private fun addVehicles(item: VehicleListBean.MotorcadesBean) {
        when (type) {
            0 -> deviceItems.addAll(item.vehicles)
            1 -> item.vehicles.forEach {
                if (it.onlineStatus == 1) {
                    deviceItems.add(it)
                }
            }
            else -> item.vehicles.forEach {
                if (it.onlineStatus == 0) {
                    deviceItems.add(it)
                }
            }
        }
    }

    /**
     * Adds one node per nested group, depth first, using parentId as the link. Counts are not
     * summed here; only the top-level counts feed the root.
     */
    private fun addVehicleListBean(motorcades: List<VehicleListBean.MotorcadesBean>) {
        for (item in motorcades) {
            val pId = item.parentId
            val id = item.motorcadeId
            val name = item.motorcadeName
            mlist.add(Node(id.toString(), pId.toString(), name, item))
            if (item.motorcades.size > 0) {
                addVehicleListBean(item.motorcades)
            }
        }
    }

    /**
     * Rebuilds the drawer tree and totals from a fresh response, then relists the devices. The
     * loop runs on the calling thread, and the adapter work is posted to the UI thread.
     */
    override fun vehicleAllTreeList(vehicleListBean: VehicleListBean) {
        total = 0
        onlineNum = 0
        pId = -1
        MainActivity.vehicleListBean = vehicleListBean
        mlist.clear()
        for (item in vehicleListBean.motorcades) {
            val pId = item.parentId
            val id = item.motorcadeId
            val name = item.motorcadeName
            // The first top-level group's parentId becomes both the root id and the initial
            // selection, so after each refresh the whole tree is listed.
            if (this.pId == -1) {
                this.pId = pId
                selectGroupId = pId
            }
            // Example: top-level groups with count 5 and onlineCount 2, and count 3 and
            // onlineCount 1, give total 8 and onlineNum 3.
            total += item.count
            onlineNum += item.onlineCount
            mlist.add(Node(id.toString(), pId.toString(), name, item))
            if (item.motorcades.size > 0) {
                addVehicleListBean(item.motorcades)
            }
        }
        runOnUiThread {
            val motorcadesBean = VehicleListBean.MotorcadesBean()
            motorcadesBean.count = total
            motorcadesBean.onlineCount = onlineNum
            // Synthetic root node whose id equals the top-level parentId, so the top-level groups
            // attach under it. It carries the summed counts.
            mlist.add(
                Node(
                    pId.toString(),
                    "-1",
                    this.getString(R.string.str_vehicle_monitoring_center),
                    motorcadesBean
                )
            )
            deviceGroupAdapters?.addDataAll(mlist, 10)
            upDataDeviceList()
        }
    }

    override fun onProgress() {
    }

    override fun onComplete() {
    }

    /**
     * Dispatches app events by code; codes not listed here are ignored.
     */
    override fun receiveEvent(event: Event<*>) {
        when (event.code) {
            EventCode.EVENT_OPEN_DRAWER -> {
                binding.layoutDrawer.openDrawer(binding.includeDrawerMenu.layoutDrawerMenu)
            }
            EventCode.EVENT_CLOSE_DRAWER -> {
                binding.layoutDrawer.closeDrawer(binding.includeDrawerMenu.layoutDrawerMenu)
            }
            EventCode.EVENT_DRAWER_UPDATA -> {
                // A group picked outside the drawer is checked through the adapter. Any leaf
                // selection is dropped, and that group is listed together with its subtree.
                val node = event.data as Node<*, *>
                selectGroupId = (node.id as String).toInt()
                if (selectNode != null) {
                    selectNode?.setChecked(false)
                    selectNode = null
                }
                if (selectGroupNode != null) {
                    deviceGroupAdapters?.setChildChecked(selectGroupNode, false)
                }
                deviceGroupAdapters?.setChildChecked(node, true)
                binding.layoutDrawer.closeDrawer(binding.includeDrawerMenu.layoutDrawerMenu)
                selectGroupNode = node
                deviceGroupAdapters?.notifyDataSetChanged()
                upDataDeviceList()
            }
            EventCode.EVENT_DEVICE -> {
                // The Int sets the filter, and the selection goes back to the whole tree before
                // the matching filter click rebuilds the list.
                type = event.data as Int
                selectGroupId = pId
                if (selectNode != null) {
                    selectNode?.setChecked(false)
                    selectNode = null
                    deviceGroupAdapters?.notifyDataSetChanged()
                }
                if (selectGroupNode != null) {
                    deviceGroupAdapters?.setChildChecked(selectGroupNode, false)
                    deviceGroupAdapters?.notifyDataSetChanged()
                }
                // onClick on a drawer filter view updates the highlight, type and list. Values
                // outside 0..2 skip this step, so the list is not rebuilt.
                when (type) {
                    0 -> onClick(binding.includeDrawerMenu.tvDrawerAll)
                    1 -> onClick(binding.includeDrawerMenu.tvDrawerOnline)
                    2 -> onClick(binding.includeDrawerMenu.tvDrawerOffline)
                }
                // Then switches to the device tab.
                showDeviceList()
            }
            EventCode.EVENT_TOKEN_INVALID -> {
                // Closes both client services, clears the notify service and the login flag,
                // finishes, then relaunches the app's launch activity with FLAG_ACTIVITY_CLEAR_TOP
                // and shows the event's message.
                val tokenInvalidEvent = event.data as TokenInvalidEvent
                BusinessClientService.close()
                SignallingClientService.close()
                BusinessClientService.setNotifyService(null)
                App.isLoginDevice = false
                finish()
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                T.l(tokenInvalidEvent.msg)
            }
            else -> {
            }
        }
    }
    /**
     * Runs on the main thread. A disconnect shows the reconnecting dialog, which stays until
     * LoginSuccessEvent dismisses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DisconnectEvent) {
        val msg = getString(R.string.str_disconnected_reconnecting)
        showLoading(msg
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginSuccessEvent) {
        if (dialog != null) {
            dialog?.dismiss()
        }
    }
    @SuppressLint("CommitTransaction")
    private fun showDeviceList() {
        fragmentTransaction = fragmentManager?.beginTransaction()
        cancelEnabled()
        binding.includeMenuBottomMain.ivMenuMainDevice.isEnabled = true
        binding.includeMenuBottomMain.tvMenuMainDevice.isEnabled = true

        if (App.isLoginDevice) {
            if (monitorDeviceSideFragment != null) {
                fragmentTransaction?.show(monitorDeviceSideFragment!!)
            } else {
                monitorDeviceSideFragment = MonitorDeviceSideFragment()
                fragmentTransaction?.add(
                    R.id.layout_main_fragment,
                    monitorDeviceSideFragment!!,
                    "monitorDeviceSideFragment"
                )
            }
        } else {
            binding.layoutDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            cancelMenuEnabled()
                when (type) {
                    0 -> {
                        binding.includeDrawerMenu.tvDrawerAll.setTextColor(Color.parseColor("#0087FD"))
                        binding.includeDrawerMenu.tvDrawerAll.setBackgroundResource(R.drawable.bg_select_shape)
                    }
                    1 -> {
                        binding.includeDrawerMenu.tvDrawerOnline.setTextColor(Color.parseColor("#0087FD"))
                        binding.includeDrawerMenu.tvDrawerOnline.setBackgroundResource(R.drawable.bg_select_shape)
                    }
                    else -> {
                        binding.includeDrawerMenu.tvDrawerOffline.setTextColor(Color.parseColor("#0087FD"))
                        binding.includeDrawerMenu.tvDrawerOffline.setBackgroundResource(R.drawable.bg_select_shape)
                    }
                }
            if (deviceFragment != null) {
                fragmentTransaction?.show(deviceFragment!!)
            } else {
                deviceFragment = DeviceFragment()
                fragmentTransaction?.add(
                    R.id.layout_main_fragment,
                    deviceFragment!!,
                    "deviceFragment"
                )
            }
        }
        fragmentTransaction?.commitAllowingStateLoss()
    }

    /**
     * Acts only on Wi-Fi network-state changes whose NetworkInfo is connected. The Wi-Fi route
     * address from Utils becomes the video server address in BusinessConnector. A null or empty
     * address is skipped, so the previous address stays in place.
     */
    inner class NetworkConnectChangedReceiver : BroadcastReceiver() {
        @SuppressLint("CheckResult")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "android.net.wifi.STATE_CHANGE") {
                val info = intent.getParcelableExtra<NetworkInfo>("networkInfo")
                if (info != null) {
                    if (info.isConnected) {
                        val ip = Utils.getWifiRouteIPAddress(this@MainActivity)
                        if (ip != null && ip != "") {
                            BusinessConnector.getInstance().setVideoServerIP(ip)
                        }
                        Log.i("MainActivity", "WIFI is connected")
                    } else {
                        Log.i("MainActivity", "WIFI is disconnected")
                    }
                }
            }
        }
    }

    /**
     * Public refresh that re-requests the tree. The response resets the selection to the whole
     * tree.
     */
    fun upData() {
        presenter.getVehicleAllTreeList(this)
    }

}
