/*
 * Lets the user sign in either to a server, through the presenter, or directly to a device over
 * the business client connection, and then opens MainActivity. Each mode keeps its own username,
 * password and IP, both in fields and in SpUtils, and the isServiceSide flag decides which set the
 * inputs show, which set the Login tap saves, and which login path runs. The two tabs in onClick
 * switch that flag. After the IP is checked, a loading dialog is shown; loginSuccess or
 * showMessage ends the server path, and the notify callback from loginDeviceSide ends the device
 * path, and each of them dismisses the dialog. A Wi-Fi receiver, registered in onCreate and
 * unregistered in onDestroy, refills the IP in device mode, and picking a language saves it and
 * restarts this screen.
 */
package com.teldatro.app.ui.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import com.google.gson.JsonObject
import com.teldatro.app.App
import com.teldatro.app.R
import com.teldatro.app.businessing.BusinessClientService
import com.teldatro.app.businessing.iBusinessNotifyService
import com.teldatro.app.businessing.message.response.LoginResMessage
import com.teldatro.app.businessing.message.response.ResponseMessage
import com.teldatro.app.businessing.processor.iBusinessProtocol
import com.teldatro.app.databinding.ActivityLoginsBinding
import com.teldatro.app.http.Api
import com.teldatro.app.mvp.contract.LoginContact
import com.teldatro.app.mvp.presenter.LoginPresenter
import com.teldatro.app.tcp.WebSocketIntercomHandler
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.utils.LegitimateUtils
import com.teldatro.app.utils.LoadingDialog
import com.teldatro.app.utils.SpUtils
import com.teldatro.app.utils.T
import com.teldatro.app.utils.Utils
import com.teldatro.streaminglib.signalling.SignallingClientService
import com.teldatro.streaminglib.signalling.connector.SignalConnector
import com.yanzhenjie.permission.AndPermission
import java.util.Locale

/**
 * 简    述：登录界面类
 */
class LoginActivity : BaseActivity(), LoginContact.View, View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Handles the server-side login request and is given this activity as its LoginContact.View;
     * the Login tap calls it only after Api.setApi has been given the entered IP.
     */
    private val presenter = LoginPresenter(this)
    /**
     * True while the password is shown as plain text; each tap on iv_password_hide flips it after
     * swapping the icon and transformation method.
     */
    private var isShowPassword = false
    lateinit var binding: ActivityLoginsBinding
    /**
     * IP suggestions built from the comma-separated "ips" preference; stays null when nothing has
     * been saved there.
     */
    private var adapter: ArrayAdapter<*>? = null

    /**
     * Server-mode values, loaded in initView and overwritten on every server Login tap; ip is
     * written to the "ip" preference only in loginSuccess, while username and password are saved
     * as soon as Login is tapped.
     */
    private var username: String? = null
    private var password: String? = null
    private var ip: String? = null
    /**
     * Device-mode counterparts with their own preference keys; ipDevice falls back to the default
     * given in initView when nothing is stored.
     */
    private var usernameDevice: String? = null
    private var passwordDevice: String? = null
    private var ipDevice: String? = null

    /**
     * Loading dialog created by showLoading on each Login tap and dismissed by whichever result
     * handler runs.
     */
    private var dialog: Dialog? = null
    private var webSocketHandler: WebSocketIntercomHandler? = null
    /**
     * Kept so that onDestroy can unregister it; it stays null when onCreate finishes early, and
     * the safe call in onDestroy then skips unregistering.
     */
    private var networkConnectChangedReceiver: NetworkConnectChangedReceiver? = null
    private var isServiceSide = false   //默认是设备端

    override fun onDestroy() {
        networkConnectChangedReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Started by bringing an existing task to the front: close this instance
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            // Returning here skips initView, the permission request and the receiver registration
            // for this instance.
            return
        }
        initView()
        getPermission()

        // These strings are the values of WifiManager.NETWORK_STATE_CHANGED_ACTION and
        // WIFI_STATE_CHANGED_ACTION; the receiver acts only on the first one.
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        networkConnectChangedReceiver = NetworkConnectChangedReceiver()
        registerReceiver(networkConnectChangedReceiver, intentFilter)
    }

    private fun getPermission() {
        // Asks for location and audio permissions at runtime; both the granted and the denied
        // callbacks are empty, so the screen works the same way whatever the user answers.
        AndPermission.with(this)
            .runtime()
            .permission(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.RECORD_AUDIO"
            )
            .onGranted { }
            .onDenied {}
            .start()
    }

    private fun initView() {
        binding.tvVersion.setText(getString(R.string.str_version) + getVersionName())
        binding.tvLoginServer.setTextColor(Color.parseColor("#333333"))
        binding.viewLoginServer.setVisibility(View.VISIBLE)
        binding.tvLoginDevice.setTextColor(Color.parseColor("#CCCCCC"))
        binding.viewLoginDevice.setVisibility(View.INVISIBLE)

        // setLanguage applies the saved locale here; it restarts the screen only when
        // App.setLanguage is set, which choiceLanguage does just before it calls it.
        isEnglish = SpUtils.get("isEnglish", false)
        if (isEnglish) {
            binding.tvLoginLanguage.setText("English")
        } else {
            binding.tvLoginLanguage.setText("中文")
        }

        setLanguage(isEnglish)
        username = SpUtils.get("username", "")
        password = SpUtils.get("password", "")
        ip = SpUtils.get("ip", "")

        usernameDevice = SpUtils.get("usernameDevice", "")
        passwordDevice = SpUtils.get("passwordDevice", "")
        ipDevice = SpUtils.get("ipDevice", "10.10.10.1")

        // A saved username also makes the Login button solid blue straight away, before any text
        // watcher has run.
        if ("" != username) {
            binding.etUsername.setText(username)
            binding.tvLogin.setBackgroundResource(R.drawable.bg_drawer_shape_blue)
        }

        if ("" != password) {
            binding.etPassword.setText(password)
        }

        if ("" != ip) {
            binding.etIp.setText(ip)
        }

        val wifiIp = Utils.getWifiRouteIPAddress(this)
        if (wifiIp != null && "" != wifiIp) {
            binding.etIp.setText(wifiIp)
        } else {
            binding.etIp.setText(ipDevice)
        }

        binding.etUsername.setOnFocusChangeListener(this)
        binding.etPassword.setOnFocusChangeListener(this)
        binding.etIp.setOnFocusChangeListener(this)

        // One watcher is shared by all three fields, so the button style is recomputed after an
        // edit to any of them.
        val textChange = TextChange()
        binding.etUsername.addTextChangedListener(textChange)
        binding.etPassword.addTextChangedListener(textChange)
        binding.etIp.addTextChangedListener(textChange)

        // "ips" is the list of server IPs that have logged in successfully, kept by loginSuccess;
        // for example "a,b" gives two suggestions.
        val strings = SpUtils.get("ips", "")
        if (strings.isNotEmpty()) {
            val ips = strings.split(",").toTypedArray()
            adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1, ips)
            binding.etIp.setAdapter(adapter as ArrayAdapter<*>)
        }
        binding.layoutLoginLanguage.setOnClickListener(this)
        binding.layoutLoginServer.setOnClickListener(this)
        binding.layoutLoginDevice.setOnClickListener(this)
        binding.ivPasswordHide.setOnClickListener(this)
        binding.ivUsernameClear.setOnClickListener(this)
        binding.ivPasswordClear.setOnClickListener(this)
        binding.ivIpClear.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
    }

    /**
     * Returns "" when the package info can't be found or has no versionName, so the version label
     * shows only its prefix.
     */
    private fun getVersionName(): String {
        // 获取packagemanager的实例
        val packageManager = packageManager

        return try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_login_language -> {
                choiceLanguage()
            }

            // Server tab: shows the username and password rows again and puts the server values
            // from memory back into the fields.
            R.id.layout_login_server -> {
                isServiceSide = true
                binding.tvLoginServer.setTextColor(Color.parseColor("#333333"))
                binding.viewLoginServer.visibility = View.VISIBLE
                binding.tvLoginDevice.setTextColor(Color.parseColor("#CCCCCC"))
                binding.viewLoginDevice.visibility = View.INVISIBLE
                binding.layoutUsername.visibility = View.VISIBLE
                binding.layoutPassword.visibility = View.VISIBLE
                binding.viewLoginUsername.visibility = View.VISIBLE
                binding.viewLoginPassword.visibility = View.VISIBLE
                binding.etUsername.setText(username)
                binding.etPassword.setText(password)
                binding.etIp.setText(ip)
            }

            // Device tab: hides the username and password rows but still loads the device values
            // into them, and Login later saves whatever those hidden fields hold.
            R.id.layout_login_device -> {
                isServiceSide = false   //设置为设备端
                binding.tvLoginServer.setTextColor(Color.parseColor("#CCCCCC"))
                binding.viewLoginServer.visibility = View.INVISIBLE
                binding.tvLoginDevice.setTextColor(Color.parseColor("#333333"))
                binding.viewLoginDevice.visibility = View.VISIBLE
                binding.layoutUsername.visibility = View.GONE
                binding.layoutPassword.visibility = View.GONE
                binding.viewLoginUsername.visibility = View.GONE
                binding.viewLoginPassword.visibility = View.GONE
                binding.etUsername.setText(usernameDevice)
                binding.etPassword.setText(passwordDevice)
                binding.etIp.setText(ipDevice)
                // As in initView, the Wi-Fi router address, when there is one, replaces ipDevice
                // in the field.
                val wifiIp = Utils.getWifiRouteIPAddress(this)
                if (wifiIp != null && "" != wifiIp) {
                    binding.etIp.setText(wifiIp)
                } else {
                    binding.etIp.setText(ipDevice)
                }
            }

            R.id.iv_password_hide -> {
                // Here the password is currently plain, so masking is turned back on; otherwise
                // HideReturnsTransformationMethod shows it.
                if (isShowPassword) {
                    binding.ivPasswordHide.setImageResource(R.drawable.ic_hide)
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    binding.ivPasswordHide.setImageResource(R.drawable.btn_login_password_y)
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                isShowPassword = !isShowPassword
            }

            R.id.iv_username_clear -> {
                binding.etUsername.setText("")
            }

            R.id.iv_password_clear -> {
                binding.etPassword.setText("")
            }

            R.id.iv_ip_clear -> {
                binding.etIp.setText("")
            }

            R.id.tv_login -> {
                // The trim predicate removes leading and trailing characters at or below a space,
                // control characters included; an empty result stops here, before the loading
                // dialog is shown.
                if (binding.etIp.text.toString().trim { it <= ' ' } == "") {
                    toast(getString(R.string.ip_can_not_be_empty))
                    return
                }

                // An address that LegitimateUtils.isIP rejects also stops here, before any
                // preference is written or any connection is made.
                if (!LegitimateUtils.isIP(binding.etIp.text.toString().trim { it <= ' ' })) {
                    toast(getString(R.string.str_please_check_if_the_ip_is_correct_1))
                    return
                }

                showLoading(getString(R.string.str_landing))
                if (isServiceSide) {
                    username = binding.etUsername.text.toString().trim { it <= ' ' }
                    // Unlike the username and the IP, the password is stored without trimming.
                    password = binding.etPassword.text.toString()
                    ip = binding.etIp.text.toString().trim { it <= ' ' }
                    SpUtils.put("username", username)
                    SpUtils.put("password", password)
                    Api.setApi(ip)
                    presenter.login(this, username, password)
                    return
                }
                // Device values are saved before the connection is tried, so they persist even
                // when the device login fails.
                usernameDevice = binding.etUsername.text.toString().trim { it <= ' ' }
                passwordDevice = binding.etPassword.text.toString()
                ipDevice = binding.etIp.text.toString().trim { it <= ' ' }
                SpUtils.put("usernameDevice", usernameDevice)
                SpUtils.put("passwordDevice", passwordDevice)
                SpUtils.put("ipDevice", ipDevice)
                loginDeviceSide()
            }
        }
    }

    private fun showLoading(string: String) {
        // The dialog can be closed with Back but not by touching outside it; each call builds a
        // new dialog and replaces the reference.
        dialog =
            LoadingDialog.Builder(this).setMessage(string).setCancelable(true)
                .setCancelOutside(false).create()
        dialog?.show()
    }


    private fun loginDeviceSide() {
        // Connects to the entered device on Api.PORT_DEVICE, then registers the callback that
        // receives the device's responses.
        BusinessClientService.connect(ipDevice, Api.PORT_DEVICE, usernameDevice, passwordDevice)
        BusinessClientService.setNotifyService(object : iBusinessNotifyService {
            override fun process(res: ResponseMessage) {
                // Only the login response is handled here; every other message id passes through
                // this callback without effect.
                if (res.msgId == iBusinessProtocol.RSP_LOGIN) { //登录
                    dialog?.dismiss()
                    val loginResMessage = res as LoginResMessage
                    // A success value of 0 means the device accepted the login; any other value
                    // shows the credentials error, and that toast is posted with runOnUiThread.
                    if (loginResMessage.success == 0) {
                        App.isLoginDevice = true
                        // Stores the media port that the device reported, then opens the
                        // signalling connection to the same IP using App.regKey.
                        Api.MEDIA_PORT_DEVICE = loginResMessage.port
                        SignallingClientService.connect(ipDevice, SignalConnector.getInstance().videoServerPort, App.regKey)
                        val intent = Intent(this@LoginActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        runOnUiThread { toast(getString(R.string.str_username_or_password_err)) }
                    }
                }
            }
        })
    }

    /**
     * Index of the checked item, 0 for Chinese and 1 for English; it is set to 1 when isEnglish is
     * true, and otherwise it keeps the last value picked.
     */
    private var yourChoice = 0
    private fun choiceLanguage() {
        val language = arrayOf(getString(R.string.str_chinese), getString(R.string.str_english))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.str_choose_a_language))
        if (isEnglish) {
            yourChoice = 1
        }
        builder.setSingleChoiceItems(
            language,
            yourChoice
        ) { di, i ->
            App.setLanguage = true
            when (i) {
                0 -> {
                    isEnglish = false
                    setLanguage(isEnglish)
                }

                1 -> {
                    isEnglish = true
                    setLanguage(isEnglish)
                }
            }

            yourChoice = i
            alertDialog?.hide()
        }
        alertDialog = builder.create()
        alertDialog?.show()
    }

    private var alertDialog: AlertDialog? = null
    private var isEnglish = false
    /**
     * Puts the chosen locale into the resources' Configuration, then saves both a display label
     * under "language" and the flag under "isEnglish".
     */
    fun setLanguage(isEnglish: Boolean) {
        val resources: Resources = resources
        val config: Configuration = resources.configuration
        val dm: DisplayMetrics = resources.displayMetrics
        if (isEnglish) {
            config.locale = Locale.ENGLISH
        } else {
            config.locale = Locale.SIMPLIFIED_CHINESE
        }
        resources.updateConfiguration(config, dm)

        if (isEnglish) {
            SpUtils.put("language", "English")
        } else {
            SpUtils.put("language", "中文")
        }
        SpUtils.put("isEnglish", isEnglish)

        if (App.setLanguage) {
            // The flag is cleared before restarting, so the setLanguage call made by the new
            // instance's initView doesn't restart it again.
            App.setLanguage = false
            finish()
            startActivity(Intent(this, LoginActivity::class.java))
            overridePendingTransition(R.anim.bottom_in, 0)
        }
    }

    override fun loginSuccess(data: JsonObject) {
        dialog?.dismiss()
        // The registration key is the tokenHead and token strings joined together, for example
        // "Bearer " plus "abc" gives "Bearer abc".
        App.regKey = data.get("tokenHead").asString + data.get("token").asString
        SpUtils.put("ip", ip)
        val ips = SpUtils.get("ips", "")
        // Adds the IP to the list only if it isn't there yet: "" becomes "b", "a" becomes "a,b",
        // and "a,b" stays the same for "a".
        if (ip != null && !ips.split(",").contains(ip)) {
            SpUtils.put("ips", if (ips.isEmpty()) ip else "$ips,$ip")
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * onCreate inflates the layout through view binding itself; this id is returned for the base
     * class.
     */
    override fun getLayoutResource(): Int {
        return R.layout.activity_logins
    }

    override fun onProgress() {

    }

    override fun onComplete() {

    }

    /**
     * Runs on the UI thread, closes the loading dialog and shows the message, so a failed server
     * login lets the user try again.
     */
    override fun showMessage(msg: String) {
        runOnUiThread {
            dialog?.dismiss()
            T.s(msg)
        }
    }

    /**
     * Colours the field's underline blue while it has focus and grey when it loses focus, then
     * hides all the icons and shows this field's clear icon whatever the focus value is.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.et_username -> {
                if (hasFocus) {
                    binding.viewLoginUsername.setBackgroundColor(Color.parseColor("#0087FD"))
                } else {
                    binding.viewLoginUsername.setBackgroundColor(Color.parseColor("#EFEFEF"))
                }
                hideClose()
                binding.ivUsernameClear.visibility = View.VISIBLE
            }

            R.id.et_password -> {
                if (hasFocus) {
                    binding.viewLoginPassword.setBackgroundColor(Color.parseColor("#0087FD"))
                } else {
                    binding.viewLoginPassword.setBackgroundColor(Color.parseColor("#EFEFEF"))
                }
                hideClose()
                binding.ivPasswordClear.visibility = View.VISIBLE
                binding.ivPasswordHide.visibility = View.VISIBLE
            }

            R.id.et_ip -> {
                if (hasFocus) {
                    binding.viewLoginIp.setBackgroundColor(Color.parseColor("#0087FD"))
                } else {
                    binding.viewLoginIp.setBackgroundColor(Color.parseColor("#EFEFEF"))
                }
                hideClose()
                binding.ivIpClear.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides every clear icon and the password eye, so that onFocusChange can then show only the
     * icons for the field it is handling.
     */
    private fun hideClose() {
        binding.ivUsernameClear.visibility = View.GONE
        binding.ivPasswordClear.visibility = View.GONE
        binding.ivPasswordHide.visibility = View.GONE
        binding.ivIpClear.visibility = View.GONE
    }

    /**
     * Changes only the Login button's look: in server mode all three fields must be non-empty for
     * solid blue, in device mode only the IP must be; the button can be tapped either way.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            if (isServiceSide) {
                if ("" != binding.etUsername.text.toString() && binding.etUsername.text.toString().length > 0 && "" != binding.etPassword.text.toString() &&
                    binding.etPassword.text.toString().length > 0 && "" != binding.etIp.text.toString() && binding.etIp.text.toString().length > 0) {
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_drawer_shape_blue)
                } else {
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_drawer_shape_translucent_blue)
                }
            } else {
                if ("" != binding.etIp.text.toString() && binding.etIp.text.toString().length > 0) {
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_drawer_shape_blue)
                } else {
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_drawer_shape_translucent_blue)
                }
            }
        }
    }

    inner class NetworkConnectChangedReceiver : BroadcastReceiver() {
        /**
         * When Wi-Fi reports connected and a router address is found, device mode overwrites the
         * IP field with it, replacing anything the user typed; server mode leaves the field as it
         * is.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                if (info != null) {
                    if (info.isConnected) {
                        val wifiIp = Utils.getWifiRouteIPAddress(this@LoginActivity)
                        if (wifiIp != null && "" != wifiIp) {
                            if (!isServiceSide) {
                                binding.etIp.setText(wifiIp)
                            }
                        }
                        Log.i("MainActivity", "WIFI is connected")
                    } else {
                        Log.i("MainActivity", "WIFI is disconnected")
                    }
                }
            }
        }
    }
}
