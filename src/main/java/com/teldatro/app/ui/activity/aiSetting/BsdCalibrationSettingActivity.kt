/*
 * Runs a screen for calibrating a blind-spot detection area on a remote device, using a live video
 * preview behind a movable point marker. On creation it registers with EventBus and asks the
 * device for the current calibration. The BsdCalibrationResMessage reply fills reqMessage, places
 * the marker and, one second later, opens the video channel. After that, the radio group picks a
 * corner, the arrow buttons nudge it in a 1024×768 coordinate space, and the preset or save
 * buttons send reqMessage back. A UniversalResMessage whose number matches the last request
 * reports whether the save worked.
 */
package com.teldatro.app.ui.activity.aiSetting

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.SurfaceView
import android.view.View
import android.widget.RadioGroup

import com.teldatro.app.R
import com.teldatro.app.businessing.BusinessRequestHelper
import com.teldatro.app.businessing.message.request.BsdCalibrationReqMessage
import com.teldatro.app.businessing.message.response.BsdCalibrationResMessage
import com.teldatro.app.businessing.message.response.UniversalResMessage
import com.teldatro.app.businessing.processor.iBusinessProtocol
import com.teldatro.app.databinding.ActivityBsdCalibrationSettingBinding
import com.teldatro.app.streaming.controller.StreamController
import com.teldatro.app.streaming.player.VideoPlayComponent
import com.teldatro.app.ui.SurfaceHolderCallBack
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.ui.fragment.deviceSide.MonitorDeviceSideOneFragment
import com.teldatro.app.utils.DensityUtils
import com.teldatro.app.utils.LoadingDialog
import com.teldatro.streaminglib.signalling.utils.SerialNoGenerator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own click listener and radio-group listener, so onClick and onCheckedChanged
 * receive events from every button and radio button that initView wires up.
 */
class BsdCalibrationSettingActivity : BaseActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the parameter ids for the query and the save; onCreate adds the calibration id once,
     * and both requests pass this same list.
     */
    private val list: MutableList<Int> = ArrayList()
    private lateinit var binding: ActivityBsdCalibrationSettingBinding
    /**
     * Runs the delayed video start; onDestroy clears it so a pending start cannot fire after the
     * screen is gone.
     */
    private val handle = Handler()
    /**
     * Preview width in pixels: the screen width minus 280 dp reserved for the controls. height is
     * the full screen height.
     */
    private var width = 0
    private var height = 0
    /**
     * Pixels per calibration unit, so that a device coordinate times scaleX or scaleY gives the
     * marker translation.
     */
    private var scaleX = 0f
    private var scaleY = 0f
    /**
     * The working copy of the calibration; the reply fills it, the arrow and preset buttons edit
     * it, and the save sends it.
     */
    private var reqMessage: BsdCalibrationReqMessage = BsdCalibrationReqMessage()
    /**
     * The corner the arrow buttons move; together with reqMessage.blindAreaAttribute it picks
     * which reqMessage field getPointX, getPointY, setPointX and setPointY touch.
     */
    private var selectPoint: String = LEFT_TOP
    /**
     * Stays null until the device's calibration arrives; onClick and onCheckedChanged check it
     * before reading or editing reqMessage.
     */
    private var resMessage: BsdCalibrationResMessage? = null
    private var loadingDialog: Dialog? = null
    /**
     * The channel that onDestroy closes; it holds 1 until the delayed play runnable copies the
     * reply's channel into it.
     */
    private var channel: Int = 1
    /**
     * Created in the delayed play runnable and handed to StreamController together with the
     * preview surface.
     */
    var component1: VideoPlayComponent? = null
    var i = 0

    override fun getLayoutResource(): Int {
        return R.layout.activity_bsd_calibration_setting
    }

    /**
     * Unregistering first stops late replies from touching the views while teardown is in
     * progress.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Removes a pending delayed video start, so a channel is not opened after onClose has run.
        handle.removeCallbacksAndMessages(null)
        // Uses whatever channel the field holds; if the delayed start never ran, this is the
        // default 1.
        onClose(channel, binding.surfaceView)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBsdCalibrationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        initView()
        //招测视频画面和已经设置的参数
        list.add(iBusinessProtocol.PARAM_BSD_CALIBRATION)
        // onCreate runs on the main thread, so the block runs at once; the try/catch keeps a
        // failed query from stopping the screen from opening.
        runOnUiThread {
            try {
                BusinessRequestHelper.querySettingParam(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initView() {
        // Example: a 2000 px wide screen with 280 dp equal to 560 px gives width = 1440, so scaleX
        // = 1440 / 1024 = 1.40625.
        width = (DensityUtils.screenWidth(this) - DensityUtils.dp2px(this, 280f)).toInt()
        height = DensityUtils.screenHeight(this)
        // The device coordinates are treated as a 1024 × 768 space; x = 512 then puts the marker
        // at 720 px in the example above.
        scaleX = width / 1024f
        scaleY = height / 768f
        binding.rgPoint.setOnCheckedChangeListener(this)
        binding.ivBreak.setOnClickListener(this)
        binding.btnLeftBlindArea.setOnClickListener(this)
        binding.btnRightBlindArea.setOnClickListener(this)
        binding.btnTopBlindArea.setOnClickListener(this)
        binding.btnTop.setOnClickListener(this)
        binding.btnBottom.setOnClickListener(this)
        binding.btnLeft.setOnClickListener(this)
        binding.btnRight.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
    }

    /**
     * Attaches the surface callback for the terminal and channel, then opens the channel with the
     * given stream type and component; the reply handler calls it with stream type 1.
     */
    fun onPlay(channel: Int, playView: SurfaceView, streamType: Byte, complment: VideoPlayComponent) {
        // Clears the placeholder background to fully transparent before playback starts.
        playView.setBackgroundColor(Color.argb(0, 0, 0, 0))
        //3、添加播放控件监听回调，这里已封装在SurfaceHolderCallBack类中。
        playView.holder.addCallback(SurfaceHolderCallBack(MonitorDeviceSideOneFragment.terminalNo, channel))
        //4、打开视频通道并播放视频。
        StreamController.getInstance().openVideoChannel(MonitorDeviceSideOneFragment.terminalNo, channel, streamType, complment)
    }

    /**
     * Restores the grey placeholder background, when a view is given, and closes the channel for
     * the same terminal.
     */
    fun onClose(channel: Int, playView: SurfaceView?) {
        if (playView != null)
            playView.setBackgroundColor(Color.parseColor("#333333"))
        StreamController.getInstance().closeVideoChannel(MonitorDeviceSideOneFragment.terminalNo, channel)
    }

    /**
     * Each call builds a new dialog and overwrites loadingDialog, so a dismiss only reaches the
     * most recent one.
     */
    private fun showLoading(info: String) {
        loadingDialog = LoadingDialog.Builder(this)
            .setMessage(info)
            .setCancelable(true)
            .setCancelOutside(false).create()
        loadingDialog?.show()
    }

    /**
     * Reads the coordinate of the selected corner, moves it one 6-unit step, clamps it, moves the
     * marker, then writes the value back to the same reqMessage field.
     */
    private fun modifyPoint(viewId: Int) {
        var x = getPointX()
        var y = getPointY()
        when (viewId) {
            R.id.btn_top -> {
                // The lower bound is 0: y = 10 becomes 4, and y = 4 becomes 0 instead of −2.
                y = if (y >= 6)
                    y - 6
                else
                    0
            }
            R.id.btn_bottom -> {
                // The upper bound is 768: y = 760 becomes 766, and y = 765 (above 762) becomes
                // 768. x works the same way against 1024.
                y = if (y <= 768 - 6)
                    y + 6
                else
                    768
            }
            R.id.btn_left -> {
                x = if (x >= 6)
                    x - 6
                else
                    0
            }
            R.id.btn_right -> {
                x = if (x <= 1024 - 6)
                    x + 6
                else
                    1024
            }
        }
        // The marker moves to the new position even if the attribute is outside 1–4, where
        // setPointX and setPointY store nothing.
        ObjectAnimator.ofFloat(binding.viewPoint, "translationX", x * scaleX).start()
        ObjectAnimator.ofFloat(binding.viewPoint, "translationY", y * scaleY).start()
        // X and Y are written separately, and each uses the same selectPoint/attribute lookup as
        // the getters.
        setPointX(x)
        setPointY(y)
    }

    /**
     * Maps corner and attribute to a field. Attributes 1 and 4: LEFT_TOP→threeRightTop,
     * LEFT_BOTTOM→oneLeftTop, RIGHT_TOP→threeRightBottom, RIGHT_BOTTOM→oneLeftBottom. Attribute 2:
     * LEFT_TOP→threeRightTop, LEFT_BOTTOM→threeRightBottom, RIGHT_TOP→oneLeftTop,
     * RIGHT_BOTTOM→oneLeftBottom. Attribute 3: each corner maps to its own name, using oneLeftTop,
     * oneLeftBottom, threeRightTop and threeRightBottom. Any other attribute writes nothing.
     */
    private fun setPointX(x: Int) {
        when (selectPoint) {
            LEFT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.threeRightTopX = x
                    }
                    2 -> {
                        reqMessage.threeRightTopX = x
                    }
                    3 -> {
                        reqMessage.oneLeftTopX = x
                    }
                    4 -> {
                        reqMessage.threeRightTopX = x
                    }
                }
            }
            LEFT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.oneLeftTopX = x
                    }
                    2 -> {
                        reqMessage.threeRightBottomX = x
                    }
                    3 -> {
                        reqMessage.oneLeftBottomX = x
                    }
                    4 -> {
                        reqMessage.oneLeftTopX = x
                    }
                }
            }
            RIGHT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.threeRightBottomX = x
                    }
                    2 -> {
                        reqMessage.oneLeftTopX = x
                    }
                    3 -> {
                        reqMessage.threeRightTopX = x
                    }
                    4 -> {
                        reqMessage.threeRightBottomX = x
                    }
                }
            }
            RIGHT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.oneLeftBottomX = x
                    }
                    2 -> {
                        reqMessage.oneLeftBottomX = x
                    }
                    3 -> {
                        reqMessage.threeRightBottomX = x
                    }
                    4 -> {
                        reqMessage.oneLeftBottomX = x
                    }
                }
            }
        }
    }

    /**
     * Uses the same corner/attribute table as setPointX, applied to the Y fields; the four tables
     * must stay identical or the marker and the saved value will drift apart.
     */
    private fun setPointY(y: Int) {
        when (selectPoint) {
            LEFT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.threeRightTopY = y
                    }
                    2 -> {
                        reqMessage.threeRightTopY = y
                    }
                    3 -> {
                        reqMessage.oneLeftTopY = y
                    }
                    4 -> {
                        reqMessage.threeRightTopY = y
                    }
                }
            }
            LEFT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.oneLeftTopY = y
                    }
                    2 -> {
                        reqMessage.threeRightBottomY = y
                    }
                    3 -> {
                        reqMessage.oneLeftBottomY = y
                    }
                    4 -> {
                        reqMessage.oneLeftTopY = y
                    }
                }
            }
            RIGHT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.threeRightBottomY = y
                    }
                    2 -> {
                        reqMessage.oneLeftTopY = y
                    }
                    3 -> {
                        reqMessage.threeRightTopY = y
                    }
                    4 -> {
                        reqMessage.threeRightBottomY = y
                    }
                }
            }
            RIGHT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.oneLeftBottomY = y
                    }
                    2 -> {
                        reqMessage.oneLeftBottomY = y
                    }
                    3 -> {
                        reqMessage.threeRightBottomY = y
                    }
                    4 -> {
                        reqMessage.oneLeftBottomY = y
                    }
                }
            }
        }
    }

    /**
     * Mirrors setPointX's table. An attribute outside 1–4 yields 0, which puts the marker at the
     * preview's origin.
     */
    private fun getPointX(): Int {
        when (selectPoint) {
            LEFT_TOP -> {
                return when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.threeRightTopX
                    }
                    2 -> {
                        reqMessage.threeRightTopX
                    }
                    3 -> {
                        reqMessage.oneLeftTopX
                    }
                    4 -> {
                        reqMessage.threeRightTopX
                    }
                    else -> {
                        0
                    }
                }
            }
            LEFT_BOTTOM -> {
                return when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.oneLeftTopX
                    }
                    2 -> {
                        reqMessage.threeRightBottomX
                    }
                    3 -> {
                        reqMessage.oneLeftBottomX
                    }
                    4 -> {
                        reqMessage.oneLeftTopX
                    }
                    else -> {
                        0
                    }
                }
            }
            RIGHT_TOP -> {
                return when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.threeRightBottomX
                    }
                    2 -> {
                        reqMessage.oneLeftTopX
                    }
                    3 -> {
                        reqMessage.threeRightTopX
                    }
                    4 -> {
                        reqMessage.threeRightBottomX
                    }
                    else -> {
                        0
                    }
                }
            }
            RIGHT_BOTTOM -> {
                return when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.oneLeftBottomX
                    }
                    2 -> {
                        reqMessage.oneLeftBottomX
                    }
                    3 -> {
                        reqMessage.threeRightBottomX
                    }
                    4 -> {
                        reqMessage.oneLeftBottomX
                    }
                    else -> {
                        0
                    }
                }
            }
        }
        // Reached only if selectPoint holds a string other than the four constants.
        return 0
    }

    /**
     * Same lookup as getPointX, applied to the Y fields. For example, attribute 2 with LEFT_TOP
     * reads threeRightTopY.
     */
    private fun getPointY(): Int {
        when (selectPoint) {
            LEFT_TOP -> {
                return when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.threeRightTopY
                    }
                    2 -> {
                        reqMessage.threeRightTopY
                    }
                    3 -> {
                        reqMessage.oneLeftTopY
                    }
                    4 -> {
                        reqMessage.threeRightTopY
                    }
                    else -> {
                        0
                    }
                }
            }
            LEFT_BOTTOM -> {
                return when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.oneLeftTopY
                    }
                    2 -> {
                        reqMessage.threeRightBottomY
                    }
                    3 -> {
                        reqMessage.oneLeftBottomY
                    }
                    4 -> {
                        reqMessage.oneLeftTopY
                    }
                    else -> {
                        0
                    }
                }
            }
            RIGHT_TOP -> {
                return when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.threeRightBottomY
                    }
                    2 -> {
                        reqMessage.oneLeftTopY
                    }
                    3 -> {
                        reqMessage.threeRightTopY
                    }
                    4 -> {
                        reqMessage.threeRightBottomY
                    }
                    else -> {
                        0
                    }
                }
            }
            RIGHT_BOTTOM -> {
                return when (reqMessage.blindAreaAttribute) {
                    1 -> {
                        reqMessage.oneLeftBottomY
                    }
                    2 -> {
                        reqMessage.oneLeftBottomY
                    }
                    3 -> {
                        reqMessage.threeRightBottomY
                    }
                    4 -> {
                        reqMessage.oneLeftBottomY
                    }
                    else -> {
                        0
                    }
                }
            }
        }
        return 0
    }

    /**
     * Number of the last save request; onMessageEvent(UniversalResMessage) compares replies
     * against it.
     */
    private var serialNo = 0

    /**
     * The query reply: it becomes resMessage, which lets the buttons act, and every calibration
     * field is copied into reqMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BsdCalibrationResMessage) {
        resMessage = event
        resMessage?.let {
            // Video starts one second after the reply; the settings are filled in immediately and
            // do not wait for it.
            handle.postDelayed({
                component1 = VideoPlayComponent()
                component1?.surfaceView = binding.surfaceView
                // This is the only place channel changes, so onDestroy closes the reply's channel
                // only after this runnable has run.
                channel = it.channel
                onPlay(it.channel, binding.surfaceView, 1, component1!!)
            }, 1000L)
            // The etVehicleLength field shows alarmOpeningSpeed, and the save handler reads it
            // back into the same property.
            binding.etVehicleLength.setText(it.alarmOpeningSpeed.toString())
            reqMessage.alarmOpeningSpeed = it.alarmOpeningSpeed
            reqMessage.channel = it.channel
            reqMessage.blindAreaAttribute = it.blindAreaAttribute
            reqMessage.oneLeftTopX = it.oneLeftTopX
            reqMessage.oneLeftTopY = it.oneLeftTopY
            reqMessage.oneLeftBottomX = it.oneLeftBottomX
            reqMessage.oneLeftBottomY = it.oneLeftBottomY
            reqMessage.oneRightTopX = it.oneRightTopX
            reqMessage.oneRightTopY = it.oneRightTopY
            reqMessage.oneRightBottomX = it.oneRightBottomX
            reqMessage.oneRightBottomY = it.oneRightBottomY
            reqMessage.twoLeftTopX = it.twoLeftTopX
            reqMessage.twoLeftTopY = it.twoLeftTopY
            reqMessage.twoLeftBottomX = it.twoLeftBottomX
            reqMessage.twoLeftBottomY = it.twoLeftBottomY
            reqMessage.twoRightTopX = it.twoRightTopX
            reqMessage.twoRightTopY = it.twoRightTopY
            reqMessage.twoRightBottomX = it.twoRightBottomX
            reqMessage.twoRightBottomY = it.twoRightBottomY
            reqMessage.threeLeftTopX = it.threeLeftTopX
            reqMessage.threeLeftTopY = it.threeLeftTopY
            reqMessage.threeLeftBottomX = it.threeLeftBottomX
            reqMessage.threeLeftBottomY = it.threeLeftBottomY
            reqMessage.threeRightTopX = it.threeRightTopX
            reqMessage.threeRightTopY = it.threeRightTopY
            reqMessage.threeRightBottomX = it.threeRightBottomX
            reqMessage.threeRightBottomY = it.threeRightBottomY
            // Places the marker for the current selectPoint, which may have been chosen before the
            // reply arrived. Example: attribute 3 with LEFT_TOP reads oneLeftTopX.
            ObjectAnimator.ofFloat(binding.viewPoint, "translationX", getPointX() * scaleX)
                .start()
            ObjectAnimator.ofFloat(binding.viewPoint, "translationY", getPointY() * scaleY)
                .start()
        }
    }

    /**
     * Replies to the save. The dialog closes on any such reply, but a toast shows only when the
     * number matches serialNo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UniversalResMessage) {
        loadingDialog?.dismiss()
        // A result of 0 is shown as success; any other value is shown as failure.
        if (serialNo == event.no) {
            if (event.result == 0) {
                toast(getString(R.string.str_save_success))
            } else {
                toast(getString(R.string.str_save_failure))
            }
        }
    }

    /**
     * The values selectPoint can hold, one per radio button.
     */
    companion object {
        const val LEFT_TOP = "leftTop"
        const val LEFT_BOTTOM = "leftBottom"
        const val RIGHT_TOP = "rightTop"
        const val RIGHT_BOTTOM = "rightBottom"
    }

    /**
     * Before the calibration arrives every button is ignored, including iv_break, so the screen
     * cannot be left this way until the reply is in.
     */
    override fun onClick(v: View?) {
        if (resMessage == null) {
            return
        }
        when (v?.id) {
            R.id.iv_break -> {
                finish()
            }
            // Fills all three coordinate sets with fixed values, sets attribute 2, moves the
            // marker to the corner the new attribute maps to, and then saves right away.
            R.id.btn_left_blind_area -> {
                reqMessage.oneRightTopX = 656
                reqMessage.oneRightTopY = 192
                reqMessage.oneLeftTopX = 672
                reqMessage.oneLeftTopY = 192
                reqMessage.oneLeftBottomX = 672
                reqMessage.oneLeftBottomY = 764
                reqMessage.oneRightBottomX = 512
                reqMessage.oneRightBottomY = 764

                reqMessage.twoRightTopX = 632
                reqMessage.twoRightTopY = 192
                reqMessage.twoLeftTopX = 656
                reqMessage.twoLeftTopY = 192
                reqMessage.twoLeftBottomX = 512
                reqMessage.twoLeftBottomY = 746
                reqMessage.twoRightBottomX = 336
                reqMessage.twoRightBottomY = 746

                reqMessage.threeRightTopX = 608
                reqMessage.threeRightTopY = 192
                reqMessage.threeLeftTopX = 632
                reqMessage.threeLeftTopY = 192
                reqMessage.threeLeftBottomX = 336
                reqMessage.threeLeftBottomY = 746
                reqMessage.threeRightBottomX = 160
                reqMessage.threeRightBottomY = 746

                // Set after the coordinates so that getPointX/getPointY read through the
                // attribute-2 table. With LEFT_TOP selected, the marker goes to (608, 192).
                reqMessage.blindAreaAttribute = 2
                ObjectAnimator.ofFloat(binding.viewPoint, "translationX", getPointX() * scaleX)
                    .start()
                ObjectAnimator.ofFloat(binding.viewPoint, "translationY", getPointY() * scaleY)
                    .start()
                // Runs the btn_save branch directly, so a preset is sent with a new serial number
                // and loading dialog without a separate save press.
                onClick(binding.btnSave)
            }
            // Same pattern as the left preset with its own fixed values, ending with attribute 3.
            // With LEFT_TOP selected, the marker lands on oneLeftTop (352, 192).
            R.id.btn_right_blind_area -> {
                reqMessage.oneRightTopX = 368
                reqMessage.oneRightTopY = 192
                reqMessage.oneLeftTopX = 352
                reqMessage.oneLeftTopY = 192
                reqMessage.oneLeftBottomX = 352
                reqMessage.oneLeftBottomY = 746
                reqMessage.oneRightBottomX = 512
                reqMessage.oneRightBottomY = 746

                reqMessage.twoRightTopX = 392
                reqMessage.twoRightTopY = 192
                reqMessage.twoLeftTopX = 368
                reqMessage.twoLeftTopY = 192
                reqMessage.twoLeftBottomX = 512
                reqMessage.twoLeftBottomY = 746
                reqMessage.twoRightBottomX = 688
                reqMessage.twoRightBottomY = 746

                reqMessage.threeRightTopX = 416
                reqMessage.threeRightTopY = 192
                reqMessage.threeLeftTopX = 392
                reqMessage.threeLeftTopY = 192
                reqMessage.threeLeftBottomX = 688
                reqMessage.threeLeftBottomY = 746
                reqMessage.threeRightBottomX = 864
                reqMessage.threeRightBottomY = 746

                reqMessage.blindAreaAttribute = 3
                ObjectAnimator.ofFloat(binding.viewPoint, "translationX", getPointX() * scaleX)
                    .start()
                ObjectAnimator.ofFloat(binding.viewPoint, "translationY", getPointY() * scaleY)
                    .start()
                onClick(binding.btnSave)
            }
            // Same pattern again, ending with attribute 4. With LEFT_TOP selected, the marker
            // lands on threeRightTop (32, 85).
            R.id.btn_top_blind_area -> {
                reqMessage.oneRightTopX = 32
                reqMessage.oneRightTopY = 490
                reqMessage.oneLeftTopX = 32
                reqMessage.oneLeftTopY = 746
                reqMessage.oneLeftBottomX = 992
                reqMessage.oneLeftBottomY = 746
                reqMessage.oneRightBottomX = 992
                reqMessage.oneRightBottomY = 490

                reqMessage.twoRightTopX = 32
                reqMessage.twoRightTopY = 277
                reqMessage.twoLeftTopX = 32
                reqMessage.twoLeftTopY = 490
                reqMessage.twoLeftBottomX = 992
                reqMessage.twoLeftBottomY = 490
                reqMessage.twoRightBottomX = 992
                reqMessage.twoRightBottomY = 277

                reqMessage.threeRightTopX = 32
                reqMessage.threeRightTopY = 85
                reqMessage.threeLeftTopX = 32
                reqMessage.threeLeftTopY = 277
                reqMessage.threeLeftBottomX = 992
                reqMessage.threeLeftBottomY = 277
                reqMessage.threeRightBottomX = 992
                reqMessage.threeRightBottomY = 85

                reqMessage.blindAreaAttribute = 4
                ObjectAnimator.ofFloat(binding.viewPoint, "translationX", getPointX() * scaleX)
                    .start()
                ObjectAnimator.ofFloat(binding.viewPoint, "translationY", getPointY() * scaleY)
                    .start()
                onClick(binding.btnSave)
            }
            // The four arrow buttons all pass their id to modifyPoint, which picks the direction
            // from it.
            R.id.btn_top -> {
                modifyPoint(v!!.id)
            }
            R.id.btn_bottom -> {
                modifyPoint(v!!.id)
            }
            R.id.btn_left -> {
                modifyPoint(v!!.id)
            }
            R.id.btn_right -> {
                modifyPoint(v!!.id)
            }
            R.id.btn_save -> {
                // A new number is taken before the send, so a late reply to an earlier save no
                // longer matches.
                serialNo = SerialNoGenerator.generator()
                try {
                    showLoading(getString(R.string.str_saveing))
                    // Empty or blank text sends 0. Non-numeric text makes toInt throw, which ends
                    // in the catch below and no request is sent.
                    reqMessage.alarmOpeningSpeed =
                        if (binding.etVehicleLength.text.toString().trim() != "")
                            binding.etVehicleLength.text.toString().trim().toInt()
                        else
                            0
                    // Sends the whole reqMessage with the same parameter list used for the query.
                    BusinessRequestHelper.setSettingParam(list, reqMessage, serialNo)
                } catch (e: Exception) {
                    // On any failure while building or sending, the dialog is closed and a failure
                    // toast is shown; no reply will arrive for this serial number.
                    e.printStackTrace()
                    loadingDialog?.dismiss()
                    toast(getString(R.string.str_save_failure))
                }
            }
        }
    }

    /**
     * A corner change moves the marker to the stored coordinate of that corner, looked up through
     * the current attribute.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Before the device reply only the corner is recorded, so the marker never reads an
        // all-default reqMessage.
        if (resMessage == null) {
            selectPoint = when (checkedId) {
                R.id.rb_left_top -> LEFT_TOP
                R.id.rb_left_bottom -> LEFT_BOTTOM
                R.id.rb_right_top -> RIGHT_TOP
                R.id.rb_right_bottom -> RIGHT_BOTTOM
                else -> selectPoint
            }
            return
        }
        // Each branch sets selectPoint before reading, because getPointX and getPointY depend on
        // it. An unknown id changes nothing.
        when (checkedId) {
            R.id.rb_left_top -> {
                selectPoint = LEFT_TOP
                ObjectAnimator.ofFloat(binding.viewPoint, "translationX", getPointX() * scaleX)
                    .start()
                ObjectAnimator.ofFloat(binding.viewPoint, "translationY", getPointY() * scaleY)
                    .start()
            }
            R.id.rb_left_bottom -> {
                selectPoint = LEFT_BOTTOM
                ObjectAnimator.ofFloat(binding.viewPoint, "translationX", getPointX() * scaleX)
                    .start()
                ObjectAnimator.ofFloat(binding.viewPoint, "translationY", getPointY() * scaleY)
                    .start()
            }
            R.id.rb_right_top -> {
                selectPoint = RIGHT_TOP
                ObjectAnimator.ofFloat(binding.viewPoint, "translationX", getPointX() * scaleX)
                    .start()
                ObjectAnimator.ofFloat(binding.viewPoint, "translationY", getPointY() * scaleY)
                    .start()
            }
            R.id.rb_right_bottom -> {
                selectPoint = RIGHT_BOTTOM
                ObjectAnimator.ofFloat(binding.viewPoint, "translationX", getPointX() * scaleX)
                    .start()
                ObjectAnimator.ofFloat(binding.viewPoint, "translationY", getPointY() * scaleY)
                    .start()
            }
        }
    }
}
