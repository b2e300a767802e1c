/*
 * Shows one camera channel of a device full-screen and lets the user control it: it plays a live
 * stream, records it to MP4, saves snapshots, toggles sound, pans the camera, sends lens commands,
 * and opens listening and intercom WebSocket links. Taps on the toolbar and on the video all land
 * in onClick, which either acts locally or asks MonitorControlPresenter for a URL. The presenter
 * answers through monitorList, monitorListeningUrl and monitorIntercomUrl, which switch to the UI
 * thread before touching views. Flags such as isPlay, isRecording and isOpenAudio, and the two
 * socket handlers, are shared between these paths. The title bar and bottom menu hide themselves
 * after a delay and come back when the video is tapped.
 */
package com.teldatro.app.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.ucloud.uvod.UMediaProfile
import com.ucloud.uvod.UPlayerStateListener
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityMonitorZoomBinding
import com.teldatro.app.db.table.ArchiveInfo
import com.teldatro.app.event.WebSocketClosedEvent
import com.teldatro.app.mvp.contract.MonitorControlContact
import com.teldatro.app.mvp.model.request.CameraControlReq
import com.teldatro.app.mvp.model.request.CameraRevolveReq
import com.teldatro.app.mvp.model.response.MonitorBean
import com.teldatro.app.mvp.presenter.MonitorControlPresenter
import com.teldatro.app.record.AudioRecordManager
import com.teldatro.app.record.LiveRecorder
import com.teldatro.app.tcp.ConnectStatus
import com.teldatro.app.tcp.WebSocketHandler
import com.teldatro.app.tcp.WebSocketIntercomHandler
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.utils.BitmapUtils
import com.teldatro.app.utils.FileUtils
import com.teldatro.app.utils.L
import com.teldatro.app.utils.NewFile
import com.teldatro.app.utils.T
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts both as the presenter's view and as the single click listener for every button, so all taps
 * are routed through onClick by view id.
 */
class MonitorZoomActivity : BaseActivity(), MonitorControlContact.View, View.OnClickListener {
    /**
     * Built with this activity as its view, so request results come back through the View
     * overrides further down.
     */
    private val presenter: MonitorControlPresenter = MonitorControlPresenter(this)
    /**
     * terminalNo, channel and bitstream are filled from intent extras in initView; terminalNo and
     * channel also go into recorded video file names.
     */
    private var terminalNo: String? = null
    private var channel: Int = 0
    /**
     * 0 selects the main stream label; any other value selects the substream label.
     */
    private var bitstream: Int = 0
    private var isRecording: Boolean = false
    /**
     * Timestamp pattern used only for recorded video file names.
     */
    var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
    private lateinit var binding: ActivityMonitorZoomBinding
    private var handler: Handler? = null
    /**
     * True while the user wants the stream playing; the play/stop button clears it, and it is set
     * again only when a new URL request goes out.
     */
    private var isPlay: Boolean = true
    private var isOpenTalk: Boolean = false
    private var isOpenAudio: Boolean = false
    /**
     * Remember whether the last command sent for each of these two lens types was 1, so the next
     * tap sends the opposite value.
     */
    private var isOpen9304: Boolean = false
    private var isOpen9305: Boolean = false

    /**
     * Assigned on background threads once a URL arrives; both stay null until the first listening
     * or intercom request succeeds.
     */
    private var webSocketHandler: WebSocketHandler? = null
    private var webSocketIntercomHandler: WebSocketIntercomHandler? = null
    private var audioRecordManager: AudioRecordManager? = null
    /**
     * Tracks streams and recordings by channel; onPlay registers the stream URL, and
     * recordingVideo starts and stops recordings with the same channel.
     */
    private val liveRecorder = LiveRecorder()
    /**
     * Milliseconds before hideRunning hides the title bar and menu.
     */
    private val hideTime: Int = 5000
    /**
     * Hides both bars; posted in initView and each time the bars are shown, and removed on
     * tap-to-hide and in onDestroy.
     */
    private val hideRunning = Runnable {
        binding.includeMenuBottom.layoutMenu.visibility = View.GONE
        binding.includeTitle.layoutTitle.visibility = View.GONE
    }

    override fun onDestroy() {
        // Unregisters first, so no close event can reach onMessageEvent while the sockets and
        // player below are being torn down.
        EventBus.getDefault().unregister(this)
        if (webSocketHandler != null) {
            webSocketHandler?.cancel()
        }
        if (webSocketIntercomHandler != null) {
            webSocketIntercomHandler?.cancel()
        }
        // Drops a pending auto-hide so it cannot run against views after the activity is gone.
        handler?.removeCallbacks(hideRunning)
        liveRecorder.stopAll()
        audioRecordManager?.onDestroy()
        // Stops and releases the player after the recordings have been stopped.
        onClose()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WebSocketClosedEvent) {
        // Type 2 resets the listening button icon and reports that listening was lost; type 1 only
        // reports that the intercom was lost; other types are ignored.
        if (event.type == 2) {
            binding.includeMenuBottom.ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool08)
            T.s(getString(R.string.str_listening_disconnected))
        } else if (event.type == 1) {
            T.s(getString(R.string.str_Intercom_disconnected))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonitorZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers before the views are set up so WebSocket close events reach onMessageEvent;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)
        initView()
        // initView may already have asked for a stream URL; the player is only given a URL later,
        // in onPlay.
        initPlayer()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_monitor_zoom
    }

    override fun onProgress() {

    }

    override fun onComplete() {

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        handler = Handler()
        binding.includeTitle.titleLeft2.visibility = View.VISIBLE
        // Reads the license number from the static device item in DeviceDetailsActivity, which
        // must be set before this screen opens.
        binding.includeTitle.titleContext2.text = DeviceDetailsActivity.deviceItem.licenseNum
        val extras = intent.extras
        if (extras != null) {
            channel = extras.getInt("channel")
            terminalNo = extras.getString("terminalNo")
            // Without extras, channel and bitstream stay 0 and terminalNo stays null.
            bitstream = extras.getByte("bitstream").toInt()
        }
        binding.tvMonitorZoomChannel.text = "CH$channel"
        if (bitstream == 0) {
            binding.tvMonitorZoomStream.text = getString(R.string.str_main_stream)
        } else {
            binding.tvMonitorZoomStream.text = getString(R.string.str_substream)
        }
        // Requests the stream URL at once; a false return means no request was made, so the play
        // button shows its stopped image. The URL itself arrives later in monitorList.
        if (!presenter.getMonitorListInfo(terminalNo, 0, channel, bitstream)) {
            binding.includeMenuBottom.ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01)
        }
        // Starts the first auto-hide countdown.
        handler?.postDelayed(hideRunning, hideTime.toLong())
        binding.includeTitle.titleLeft2.setOnClickListener(this)
        binding.surfaceMonitorZoom.setOnClickListener(this)
        binding.includeMenuBottom.ivTool1.setOnClickListener(this)
        binding.includeMenuBottom.ivTool2.setOnClickListener(this)
        binding.includeMenuBottom.ivTool3.setOnClickListener(this)
        binding.includeMenuBottom.ivTool4.setOnClickListener(this)
        binding.includeMenuBottom.ivTool5.setOnClickListener(this)
        binding.includeMenuBottom.ivTool6.setOnClickListener(this)
        binding.includeMenuBottom.ivTool7.setOnClickListener(this)
        binding.includeMenuBottom.ivTool8.setOnClickListener(this)

        binding.includeMenuBottom.ivMonitorLeft.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorTop.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorRight.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorBottom.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorTool01.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorTool02.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorTool03.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorTool04.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorTool05.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorTool06.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorTool07.setOnClickListener(this)
        binding.includeMenuBottom.ivMonitorTool08.setOnClickListener(this)
    }

    private fun initPlayer() {
        val profile = UMediaProfile()
        profile.setInteger("start-on-prepared", 1)

        /**   添加一些播放流的优化细节   */
        //  直播流
        profile.setInteger("live-streaming", 1)
        //  开启硬解
        profile.setInteger("mediacodec", 1)
        /**   ENABLE_BACKGROUND_PLAY 开关
         * 是否锁屏后继续播放音频
         */
        profile.setInteger("enable-background-play", 0)
        /**   DROP_FRAME_MODE 开关
         * 丢帧策略
         */
        profile.setInteger("drop-frame-mode", 0)
        profile.setInteger("drop-frame-mode", 1)
        /**
         *READ_FRAME_TIMEOUT
         * 连接超时时间
         */
        profile.setInteger("read-frame-timeout", 5000)
        /**
         * MAX_RECONNECT_COUNT
         * 最大重试次数
         */
        profile.setInteger("max-reconnect-count", 10000)
        // All options are set on the profile before it is handed to the view.
        binding.surfaceMonitorZoom.setMediaPorfile(profile)

        //  设置画面适配
        binding.surfaceMonitorZoom.applyAspectRatio(3)
        binding.surfaceMonitorZoom.setOnPlayerStateListener(object : UPlayerStateListener {
            override fun onPlayerStateChanged(state: UPlayerStateListener.State, i: Int, o: Any) {
                // Only the START state is handled: it hides the loading view and, unless sound was
                // turned on, mutes the player, so each new stream starts silent.
                when (state.name) {
                    "START" -> {
                        binding.loadingView.visibility = View.GONE
                        if (!isOpenAudio) {
                            binding.surfaceMonitorZoom.internalMediaPlayer.setVolume(0f, 0f)
                        }
                    }
                }
            }

            override fun onPlayerError(error: UPlayerStateListener.Error, i: Int, o: Any) {

            }

            override fun onPlayerInfo(info: UPlayerStateListener.Info, i: Int, o: Any) {

            }

        })
    }

    private fun onPlay(url: String) {
        // Clears the grey background set by onClose so the video frames show.
        binding.surfaceMonitorZoom.setBackgroundColor(Color.argb(0, 0, 0, 0))
        // Registers the stream with the recorder before playback, so a later recording on this
        // channel has a source.
        liveRecorder.playing(channel, url)
        binding.surfaceMonitorZoom.setVideoPath(url)
        binding.surfaceMonitorZoom.start()
    }

    fun onClose() {
        // Grey background marks the view as idle once playback stops.
        binding.surfaceMonitorZoom.setBackgroundColor(Color.parseColor("#333333"))
        binding.surfaceMonitorZoom.stopPlayback()
        binding.surfaceMonitorZoom.release(true)
        // Hides the spinner as well, so a stopped player never shows loading.
        binding.loadingView.visibility = View.GONE
    }

    /**
     * 视频录制
     */
    private fun recordingVideo() {
        val date = Date(System.currentTimeMillis())
        if (isRecording) {
            binding.includeMenuBottom.ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool02)
            toast(getString(R.string.str_end_recording))
            liveRecorder.stop(channel)
        } else {
            binding.includeMenuBottom.ivTool2.setImageResource(R.drawable.btn_equip_monitor_tool021)
            toast(getString(R.string.str_start_recording))
            // With channel 2 this gives NewFile.videoPath + "/" + a yyyyMMddHHmmss stamp + "_2_" +
            // terminalNo + ".mp4".
            var videoPath: String = (NewFile.videoPath + "/" + simpleDateFormat.format(date) + "_"
                    + channel + "_" + terminalNo + ".mp4")
            // Start and stop are both keyed by channel, so stop(channel) ends this recording.
            liveRecorder.start(channel, videoPath, DeviceDetailsActivity.deviceItem.licenseNum)
        }
        // The flag flips after every call, whether or not the recorder started.
        isRecording = !isRecording
    }

    /**
     * 照片捕获
     */
    private fun capture() {
        // The file name is the current time in milliseconds plus ".jpg", inside the app's picture
        // folder.
        val takePicFilePath = (FileUtils.getTakePicFilePath(this)
                + File.separator + System.currentTimeMillis() + ".jpg")
        val file = File(takePicFilePath)
        // Creates the folder only when it is missing.
        if (file.parentFile != null && !file.parentFile.exists()) {
            file.parentFile?.mkdirs()
            L.i(file.absolutePath)
        }
        // A null frame leads to the failure toast, and then no file and no database row are
        // written.
        val currentVideoBitmap: Bitmap? = binding.surfaceMonitorZoom.currentVideoBitmap
        if (currentVideoBitmap != null) {
            // The image is written first; the row saved below stores the same path.
            BitmapUtils.saveImage(takePicFilePath, currentVideoBitmap)
            var archiveInfo = ArchiveInfo()
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            archiveInfo.path = takePicFilePath
            archiveInfo.licenseNum = DeviceDetailsActivity.deviceItem.licenseNum
            archiveInfo.type = 0
            archiveInfo.year = calendar[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so March reads as 2 and is stored as 3.
            archiveInfo.month = calendar[Calendar.MONTH] + 1
            archiveInfo.day = calendar[Calendar.DAY_OF_MONTH]
            archiveInfo.save()
            T.s(getString(R.string.str_screenshot_successful))
        } else {
            T.s(getString(R.string.str_screenshot_failed))
        }
    }

    /**
     * 打开或关闭对讲
     */
    private fun openTalkChannel() {
        // Both opening and closing the intercom pass through the audio permission check first.
        getPermission()
    }

    private fun getPermission() {
        AndPermission.with(this).runtime()
            .permission("android.permission.RECORD_AUDIO").onGranted(object : Action<List<String>> {
                override fun onAction(data: List<String>) {
                    // An open intercom socket means this tap closes it and stops the microphone;
                    // otherwise a new intercom URL is requested, and the progress dialog stays up
                    // until monitorIntercomUrl finishes.
                    if (webSocketIntercomHandler != null && webSocketIntercomHandler?.status == ConnectStatus.Open) {
                        webSocketIntercomHandler?.cancel()
                        audioRecordManager?.onDestroy()
                        binding.includeMenuBottom.ivTool5.setImageResource(R.drawable.icon_dj_gb)
                        toast(getString(R.string.str_close_talk))
                    } else {
                        showProgressDialog(getString(R.string.str_loading))
                        presenter.getTheIntercomUrl(DeviceDetailsActivity.deviceItem.deviceNum, 2, channel, bitstream)
                    }
                }
            }).onDenied(object : Action<List<String>> {
                override fun onAction(data: List<String>) {
                    // A denied permission only shows a message and leaves the intercom state
                    // unchanged.
                    T.s(
                        R.string.str_no_recording_permission
                    )
                }
            }).start()
    }

    /**
     * 开启关闭声音
     */
    private fun openAudio() {
        // Volume is set to 0 or 1 on both channels; the flag flips after each tap and is read
        // again by the START handler.
        if (isOpenAudio) {
            binding.surfaceMonitorZoom.internalMediaPlayer.setVolume(0f,0f)
            binding.includeMenuBottom.ivTool6.setImageResource(R.drawable.icon_sy_gb)
            T.s(getString(R.string.str_sound_off))
        } else {
            binding.surfaceMonitorZoom.internalMediaPlayer.setVolume(1f,1f)
            binding.includeMenuBottom.ivTool6.setImageResource(R.drawable.icon_sy_dk)
            T.s(getString(R.string.str_sound_on))
        }
        isOpenAudio = !isOpenAudio
    }

    /**
     * 云台转动，1秒后停止
     * type 1 - 上 2 - 下 3 - 左 4 - 右 0 - 停止
     */
    private fun ptzRevolve(type: Int) {
        // Sends the move command first, then posts a stop command on the handler one second later;
        // each tap schedules its own stop.
        presenter.cameraRevolve(
            CameraRevolveReq(
                channel,
                DeviceDetailsActivity.deviceItem.deviceNum,
                type, 20
            )
        )
        handler?.postDelayed({
            presenter.cameraRevolve(CameraRevolveReq(channel, DeviceDetailsActivity.deviceItem.deviceNum, CameraRevolveReq.CAMERA_STOP, 20))
        }, 1000)
    }

    /**
     * 镜头控制
     */
    private fun ptzControl(control: Int, type: String) {
        // control and type are passed through unchanged; each button in onClick picks its own
        // pair.
        presenter.cameraControl(CameraControlReq(channel, DeviceDetailsActivity.deviceItem.deviceNum, control, type))
    }

    /**
     * Camera command results need no UI change on this screen.
     */
    override fun cameraControlResult() {
    }

    override fun cameraRevolveResult() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_left2 -> onBackPressed()
            // 点击画面切换标题栏和菜单的显示
            R.id.surface_monitor_zoom -> {
                // Hides only when both bars are visible, and cancels the pending auto-hide; if
                // either bar is hidden, both are shown and a new five-second hide is scheduled.
                if (binding.includeTitle.layoutTitle.visibility != View.GONE
                    && binding.includeMenuBottom.layoutMenu.visibility != View.GONE) {
                    handler?.removeCallbacks(hideRunning)
                    binding.includeMenuBottom.layoutMenu.visibility = View.GONE
                    binding.includeTitle.layoutTitle.visibility = View.GONE
                } else {
                    binding.includeMenuBottom.layoutMenu.visibility = View.VISIBLE
                    binding.includeTitle.layoutTitle.visibility = View.VISIBLE
                    handler?.postDelayed(hideRunning, hideTime.toLong())
                }
            }
            // Stopping clears isPlay and releases the player; starting only asks for a URL, isPlay
            // turns true when that request goes out, and playback follows in monitorList.
            R.id.iv_tool_1 -> if (isPlay) {
                isPlay = false
                binding.includeMenuBottom.ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01)
                onClose()
            } else {
                if (presenter.getMonitorListInfo(terminalNo, 0, channel, bitstream)) {
                    isPlay = true
                }
            }
            R.id.iv_tool_2 -> recordingVideo()
            R.id.iv_tool_3 -> capture()
            R.id.iv_tool_4 -> {
                // Shows or hides the panel of direction and lens buttons, and switches the icon to
                // match.
                if (binding.includeMenuBottom.layoutMonitorSingleInstruction.visibility == View.VISIBLE) {
                    binding.includeMenuBottom.ivTool4.setImageResource(R.drawable.icon_ptz_mr)
                    binding.includeMenuBottom.layoutMonitorSingleInstruction.visibility = View.GONE
                } else {
                    binding.includeMenuBottom.ivTool4.setImageResource(R.drawable.icon_ptz_xz)
                    binding.includeMenuBottom.layoutMonitorSingleInstruction.visibility = View.VISIBLE
                }
            }
            R.id.iv_tool_5 -> openTalkChannel()
            R.id.iv_tool_6 -> openAudio()
            R.id.iv_tool_7 -> {
                // Releases the player before leaving; onDestroy calls onClose again on the way
                // out.
                onClose()
                onBackPressed()
            }
            // An open listening socket is closed on tap; otherwise a listening URL is requested,
            // and monitorListeningUrl turns it into a connection.
            R.id.iv_tool_8 -> if (webSocketHandler != null && webSocketHandler?.status == ConnectStatus.Open) {
                webSocketHandler?.cancel()
                binding.includeMenuBottom.ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool08)
            } else {
                showProgressDialog(getString(R.string.str_loading))
                presenter.getMonitorListeningUrl(DeviceDetailsActivity.deviceItem.deviceNum, 3, channel, bitstream)
            }
            R.id.iv_monitor_left -> ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_LEFT)
            R.id.iv_monitor_top -> ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_TOP)
            R.id.iv_monitor_right -> ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_RIGHT)
            R.id.iv_monitor_bottom -> ptzRevolve(CameraRevolveReq.CAMERA_REVOLVE_BOTTOM)
            // Buttons 01 to 03 send 0 and buttons 05 to 07 send 1 for the same three types;
            // buttons 04 and 08 alternate per tap.
            R.id.iv_monitor_tool_01 -> ptzControl(0, "9303")
            R.id.iv_monitor_tool_02 -> ptzControl(0, "9302")
            R.id.iv_monitor_tool_03 -> ptzControl(0, "9306")
            R.id.iv_monitor_tool_04 -> {
                // The first tap sends 1, the next sends 0, and so on.
                ptzControl(if (!isOpen9305) 1 else 0, "9305")
                isOpen9305 = !isOpen9305
            }
            R.id.iv_monitor_tool_05 -> ptzControl(1, "9303")
            R.id.iv_monitor_tool_06 -> ptzControl(1, "9302")
            R.id.iv_monitor_tool_07 -> ptzControl(1, "9306")
            R.id.iv_monitor_tool_08 -> {
                ptzControl(if (!isOpen9304) 1 else 0, "9304")
                isOpen9304 = !isOpen9304
            }
        }
    }

    override fun monitorList(monitorBean: MonitorBean) {
        runOnUiThread {
            // The data string is the stream URL; null, an empty string and the literal text "null"
            // all count as no stream.
            if (monitorBean.data != null && monitorBean.data != "" && monitorBean.data != "null") {
                if (isPlay) {
                    // Switches the play button to its playing image only if the user has not
                    // stopped playback.
                    binding.includeMenuBottom.ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool011)
                }
                onPlay(monitorBean.data)
            } else {
                // No URL: hide the spinner and show the stopped image.
                binding.loadingView.visibility = View.GONE
                binding.includeMenuBottom.ivTool1.setImageResource(R.drawable.btn_equip_monitor_tool01)
            }
        }
    }

    override fun monitorListeningUrl(monitorBean: MonitorBean) {
        runOnUiThread {
            dismissProgressDialog()
            if (monitorBean.data != null && monitorBean.data != "" && monitorBean.data != "null") {
                // Connects on a new thread so connect does not block the UI thread; the button
                // icon is set on the UI thread after connect returns.
                Thread(Runnable {
                    var url: String
                    url = monitorBean.data
                    if (url.contains("http")) {
                        url = monitorBean.data.replace("http", "ws")
                    }
                    if (url.contains("https")) {
                        url = monitorBean.data.replace("https", "ws")
                    }
                    // The handler is kept in the field so onClick and onDestroy can cancel it
                    // later.
                    webSocketHandler = WebSocketHandler.getInstance(url)
                    webSocketHandler?.connect()
                    runOnUiThread {
                        binding.includeMenuBottom.ivTool8.setImageResource(R.drawable.btn_equip_monitor_tool09)
                    }
                }).start()
            } else {
                T.s(getString(R.string.str_the_listening_address_is_empty))
            }
        }
    }

    override fun monitorIntercomUrl(monitorBean: MonitorBean) {
        runOnUiThread {
            if (monitorBean.data != null && monitorBean.data != "" && monitorBean.data != "null") {
                Thread {
                    var url: String
                    url = monitorBean.data
                    if (url.contains("http")) {
                        url = monitorBean.data.replace("http", "ws")
                    }
                    if (url.contains("https")) {
                        url = monitorBean.data.replace("https", "ws")
                    }
                    try {
                        // Waits five seconds before connecting; the progress dialog shown in
                        // getPermission stays up for this time.
                        Thread.sleep(5000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    webSocketIntercomHandler = WebSocketIntercomHandler.getInstance(url)
                    webSocketIntercomHandler?.connect()
                    // A new recorder is made for each opening and is given the socket to send
                    // audio through, together with the device number from the response.
                    audioRecordManager = AudioRecordManager()
                    audioRecordManager?.startRecord(webSocketIntercomHandler, monitorBean.deviceNum)
                    runOnUiThread {
                        dismissProgressDialog()
                        binding.includeMenuBottom.ivTool5.setImageResource(R.drawable.icon_dj_dk)
                        toast(getString(R.string.str_open_talk))
                    }
                }.start()
            } else {
                // No address: close the dialog and keep the intercom button in its closed state.
                dismissProgressDialog()
                binding.includeMenuBottom.ivTool5.setImageResource(R.drawable.icon_dj_gb)
                T.s(getString(R.string.str_intercom_address_is_empty))
            }
        }
    }

    override fun showMessage(msg: String) {
        // Posts to the UI thread so the toast shows whichever thread calls this.
        runOnUiThread {
            T.s(msg)
        }
    }


}
