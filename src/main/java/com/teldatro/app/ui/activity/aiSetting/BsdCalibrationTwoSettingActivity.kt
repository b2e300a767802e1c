/*
 * Lets the user calibrate a blind-spot detection zone by moving a marker over live camera video
 * and saving the corner coordinates to the device. On create it registers with EventBus and
 * queries the calibration parameter. The BsdCalibrationResMessage reply is copied into reqMessage,
 * starts the video on the reported channel and unlocks the controls, which are ignored while
 * resMessage is null. The radio group picks which corner the marker edits, arrow buttons nudge it
 * in device units of 1024x768, and preset buttons overwrite every zone and save at once. Saving
 * sends reqMessage with a fresh serial number, and the matching UniversalResMessage closes the
 * loading dialog and reports the result.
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
 * BSD 标定设置
 */
class BsdCalibrationTwoSettingActivity: BaseActivity()
        , View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Set in onCreate before any listener or subscriber is registered, so every later use finds it
     * initialised.
     */
    private lateinit var binding: ActivityBsdCalibrationSettingBinding

    /**
     * Used only to delay opening the video after a response. Its pending posts are cleared before
     * each new post and in onDestroy.
     */
    private val handle = Handler()

    /**
     * Width of the video area in pixels: the screen width minus 280 dp. Height is the full screen
     * height. Both are used only to derive the scale factors.
     */
    private var width = 0
    private var height = 0

    /**
     * Keys naming the corner the marker edits. selectPoint holds one of them, and the four get/set
     * point methods branch on it.
     */
    companion object {
        const val LEFT_TOP = "leftTop"
        const val LEFT_BOTTOM = "leftBottom"
        const val RIGHT_TOP = "rightTop"
        const val RIGHT_BOTTOM = "rightBottom"
    }

    /**
     * Starts as LEFT_TOP, but the first response replaces it with the corner of whichever radio
     * button is checked.
     */
    private var selectPoint: String = LEFT_TOP

    /**
     * Values sent on save. They are filled field by field from the first response, then edited by
     * the arrow and preset buttons.
     */
    private var reqMessage = BsdCalibrationReqMessage()
    /**
     * Null until the first calibration response arrives. While it is null, onClick and
     * onCheckedChanged return at once.
     */
    private var resMessage: BsdCalibrationResMessage?= null


    /**
     * Points at the most recently built loading dialog. A universal response or a save failure
     * dismisses it.
     */
    private var loadingDialog: Dialog?= null

    /**
     * Number of the last save request. Only a UniversalResMessage carrying the same number shows a
     * toast.
     */
    private var serialNo = 0

    // 设备坐标(1024x768)到界面的缩放比例
    private var scaleX = 0f
    private var scaleY = 0f


    /**
     * Player for the current channel. A non-null value means a video was opened, so the next
     * response closes that channel first.
     */
    var component1: VideoPlayComponent?= null

    var i = 0


    override fun getLayoutResource(): Int = R.layout.activity_bsd_calibration_setting

    /**
     * Unregisters first so no event reaches a closing screen. It then drops any delayed video
     * start so none can open after teardown, and closes the channel currently stored in channel.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        handle.removeCallbacksAndMessages(null)
        onClose(channel, binding.surfaceView)
        super.onDestroy()
    }

    /**
     * Registration comes before the query, so the reply cannot arrive unobserved. The BSD 2 id
     * must be in list before querySettingParam runs, and the same list is reused when saving.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBsdCalibrationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        initView()

        // 设置参数id
        list.add(iBusinessProtocol.PARAM_BSD_2_CALIBRATION)

        // 请求设置参数
        runOnUiThread {
            // A failed query is only logged. Unless a response arrives later, resMessage stays
            // null and all controls stay inert.
            try {
                BusinessRequestHelper.querySettingParam(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun initView() {
        // 屏幕的宽高
        width = (DensityUtils.screenWidth(this) - DensityUtils.dp2px(
                this, 280F)
                ).toInt()
        height = DensityUtils.screenHeight(this)
        // 设备坐标(1024x768)到界面的缩放比例
        scaleX = width / 1024.0F
        // Example: if the screen is 1920 px wide and 280 dp converts to 560 px, width is 1360 and
        // scaleX is about 1.328. Device x 512 then puts the marker 680 px from its layout
        // position. On a 1080 px high screen, scaleY is about 1.406.
        scaleY = height / 768.0F

        // All button clicks route to onClick and radio changes to onCheckedChanged, both guarded
        // by resMessage.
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
     * Channel currently playing. It starts at 1 and is replaced by the channel in each response;
     * onDestroy closes whatever it holds.
     */
    private var channel = 1
    /** 播放视频 */
    internal fun onPlay(
            channel: Int,
            surfaceView: SurfaceView,
            bitstream: Byte,
            component: VideoPlayComponent
    ){
        // A transparent background lets the surface content show through; onClose restores a grey
        // one.
        surfaceView.setBackgroundColor(Color.argb(0, 0, 0, 0))
        // A new callback is added on each call, keyed by the terminal number from
        // MonitorDeviceSideOneFragment and this channel.
        surfaceView.holder.addCallback(SurfaceHolderCallBack(MonitorDeviceSideOneFragment.terminalNo, channel))
        // Opens the stream for the same terminal and channel, passing the bitstream byte and the
        // component that renders it.
        StreamController.getInstance().openVideoChannel(MonitorDeviceSideOneFragment.terminalNo, channel, bitstream, component)
    }

    /** 关闭视频 */
    fun onClose(channel: Int, surfaceView: SurfaceView?) {
        // The surfaceView may be null, and the channel is closed either way.
        surfaceView?.setBackgroundColor(Color.parseColor("#333333"))
        StreamController.getInstance().closeVideoChannel(MonitorDeviceSideOneFragment.terminalNo, channel)
    }


    /** 显示等待 */
    private fun showLoading(str: String) {
        // A new dialog is built on every call. Back cancels it, but touches outside it do not.
        val builder: LoadingDialog.Builder = LoadingDialog.Builder(this)
                .setMessage(str)
                .setCancelable(true)
                .setCancelOutside(false)
        // The previous reference is overwritten, so only the latest dialog can be dismissed later.
        loadingDialog = builder.create()
        loadingDialog?.let {
            it.show()
        }
    }

    /** 修改点的位置 */
    private fun modifyPoint(viewId: Int) {
        // Reads the stored coordinate of the selected corner, in device units, before changing it.
        var pointX = getPointX()
        var pointY = getPointY()
        when (viewId) {
            R.id.btn_top -> {
                // 点向上移动, y 减 6, 不足 6 时置 0
                pointY = if (pointY >= 6) {
                    pointY - 6
                } else {
                    0
                }
            }
            R.id.btn_bottom -> {
                // 点向下移动, y 加 6, 最大为 768
                pointY = if (pointY <= 762) {
                    pointY + 6
                } else {
                    768
                }
            }
            R.id.btn_left -> {
                // 点向左移动, x 减 6, 不足 6 时置 0
                pointX = if (pointX >= 6) {
                    pointX - 6
                } else {
                    0
                }
            }
            R.id.btn_right -> {
                // 点向右移动, x 加 6, 最大为 1024
                pointX = if (pointX <= 1018) {
                    pointX + 6
                } else {
                    1024
                }
            }
        }
        // Both animations use the same local values that are stored just below, so the marker and
        // reqMessage always agree.
        ObjectAnimator.ofFloat(binding.viewPoint, "translationX", pointX * scaleX).start()
        ObjectAnimator.ofFloat(binding.viewPoint, "translationY", pointY * scaleY).start()
        // Writes back through the same corner-and-attribute table that getPointX used. With an
        // attribute outside 1 to 4, nothing is stored and the getters keep returning 0.
        setPointX(pointX)
        setPointY(pointY)
    }


    /**
     * The table here must match getPointX, getPointY and setPointY exactly; a change to one needs
     * the same change in all four. Only four of the twelve corner points (oneLeftTop,
     * oneLeftBottom, threeRightTop, threeRightBottom) are ever edited by the marker.
     */
    private fun setPointX(x: Int) {
        when (selectPoint) {
            RIGHT_TOP -> {
                // The attribute, taken from the response or set by a preset button, decides which
                // zone field this corner edits. Values 1 and 4 share a mapping, and any other
                // value matches no branch, so the write is dropped.
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.threeRightBottomX = x
                    2 -> reqMessage.oneLeftTopX = x
                    3 -> reqMessage.threeRightTopX = x
                }
            }
            RIGHT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.oneLeftBottomX = x
                    2 -> reqMessage.oneLeftBottomX = x
                    3 -> reqMessage.threeRightBottomX = x
                }
            }
            LEFT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.threeRightTopX = x
                    2 -> reqMessage.threeRightTopX = x
                    3 -> reqMessage.oneLeftTopX = x
                }
            }
            LEFT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.oneLeftTopX = x
                    2 -> reqMessage.threeRightBottomX = x
                    3 -> reqMessage.oneLeftBottomX = x
                }
            }
        }
    }

    /**
     * Same corner-and-attribute table as setPointX, applied to the Y fields.
     */
    private fun setPointY(y: Int) {
        when (selectPoint) {
            RIGHT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.threeRightBottomY = y
                    2 -> reqMessage.oneLeftTopY = y
                    3 -> reqMessage.threeRightTopY = y
                }
            }
            RIGHT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.oneLeftBottomY = y
                    2 -> reqMessage.oneLeftBottomY = y
                    3 -> reqMessage.threeRightBottomY = y
                }
            }
            LEFT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.threeRightTopY = y
                    2 -> reqMessage.threeRightTopY = y
                    3 -> reqMessage.oneLeftTopY = y
                }
            }
            LEFT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.oneLeftTopY = y
                    2 -> reqMessage.threeRightBottomY = y
                    3 -> reqMessage.oneLeftBottomY = y
                }
            }
        }
    }



    /**
     * Returns 0 for an unknown corner or attribute. Example: with attribute 2 (left preset) and
     * RIGHT_TOP selected, it returns oneLeftTopX, which is 672 right after that preset.
     */
    private fun getPointX(): Int {
        return when (selectPoint) {
            RIGHT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.threeRightBottomX
                    2 -> reqMessage.oneLeftTopX
                    3 -> reqMessage.threeRightTopX
                    else -> 0
                }
            }
            RIGHT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.oneLeftBottomX
                    2 -> reqMessage.oneLeftBottomX
                    3 -> reqMessage.threeRightBottomX
                    else -> 0
                }
            }
            LEFT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.threeRightTopX
                    2 -> reqMessage.threeRightTopX
                    3 -> reqMessage.oneLeftTopX
                    else -> 0
                }
            }
            LEFT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.oneLeftTopX
                    2 -> reqMessage.threeRightBottomX
                    3 -> reqMessage.oneLeftBottomX
                    else -> 0
                }
            }
            else -> {
                0
            }
        }
    }



    /**
     * Y counterpart of getPointX. Example: with attribute 4 (top preset) and LEFT_BOTTOM selected,
     * it returns oneLeftTopY, 746, placing the marker at 746 times scaleY.
     */
    private fun getPointY(): Int {
        return when (selectPoint) {
            RIGHT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.threeRightBottomY
                    2 -> reqMessage.oneLeftTopY
                    3 -> reqMessage.threeRightTopY
                    else -> 0
                }
            }
            RIGHT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.oneLeftBottomY
                    2 -> reqMessage.oneLeftBottomY
                    3 -> reqMessage.threeRightBottomY
                    else -> 0
                }
            }
            LEFT_TOP -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.threeRightTopY
                    2 -> reqMessage.threeRightTopY
                    3 -> reqMessage.oneLeftTopY
                    else -> 0
                }
            }
            LEFT_BOTTOM -> {
                when (reqMessage.blindAreaAttribute) {
                    1, 4 -> reqMessage.oneLeftTopY
                    2 -> reqMessage.threeRightBottomY
                    3 -> reqMessage.oneLeftBottomY
                    else -> 0
                }
            }
            else -> {
                0
            }
        }
    }


    /**
     * Parameter ids for both the query and the save. It is initialised when the activity is
     * constructed, before onCreate adds the BSD 2 id to it.
     */
    private val list = mutableListOf<Int>()

    /**
     * Delivered on the main thread, so views are touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BsdCalibrationResMessage) {
        // Setting resMessage first unlocks onCheckedChanged, which the replay of the radio
        // selection below relies on.
        resMessage = event
        resMessage?.let {
            // Cancels a still-pending start from an earlier response, so only the newest channel
            // opens, one second after the last response.
            handle.removeCallbacksAndMessages(null)
            handle.postDelayed({
                // Closes using the old channel value, before channel is overwritten two lines
                // below.
                if (component1 != null) onClose(channel, binding.surfaceView)
                component1 = VideoPlayComponent()
                component1?.setSurfaceView(binding.surfaceView)
                channel = it.channel
                this.onPlay(it.channel, binding.surfaceView, 1, component1!!)
            }, 1000)

            // The alarm opening speed is shown in the etVehicleLength field and read back from it
            // on save.
            binding.etVehicleLength.setText(it.alarmOpeningSpeed.toString())
            reqMessage.alarmOpeningSpeed = it.alarmOpeningSpeed
            reqMessage.channel = it.channel
            // The attribute and all twelve corner points of the three zones are copied, so a save
            // resends untouched values unchanged.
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
            // Replays the current radio selection now that resMessage is set, so selectPoint
            // matches the checked button; radio changes made before the response were ignored.
            onCheckedChanged(binding.rgPoint, binding.rgPoint.checkedRadioButtonId)

            // 修改红点的位置
            ObjectAnimator.ofFloat(
                    binding.viewPoint,
                    "translationX",
                    getPointX() * scaleX
            ).start()
            ObjectAnimator.ofFloat(
                    binding.viewPoint,
                    "translationY",
                    getPointY() * scaleY
            ).start()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UniversalResMessage) {
        // Any universal response dismisses the latest loading dialog, but only one with a matching
        // serial number shows a toast.
        loadingDialog?.dismiss()
        if (serialNo == event.no) {
            // A result of 0 is reported as success, and any other value as failure.
            if (event.result == 0) {
                toast(getString(R.string.str_save_success))
            } else {
                toast(getString(R.string.str_save_failure))
            }
        }
    }


    override fun onClick(v: View?) {
        // Until the first response arrives, every click, including the back icon, is ignored.
        if (resMessage == null) return
        when (v?.id) {
            R.id.iv_break -> {
                finish()
            }
            R.id.btn_left_blind_area -> {
                // Left preset: writes fixed device-unit corners for all three zones, then selects
                // attribute 2.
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
                // The attribute is assigned before the marker moves, so getPointX and getPointY
                // read through the attribute-2 mapping.
                reqMessage.blindAreaAttribute = 2

                // 修改红点的位置
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationX",
                        getPointX() * scaleX
                ).start()
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationY",
                        getPointY() * scaleY
                ).start()

                // 设置盲区类型并保存
                reqMessage.blindAreaAttribute = 2
                // Saves immediately by re-entering onClick with the save button. resMessage is
                // already non-null, so the guard passes.
                onClick(binding.btnSave)
            }
            R.id.btn_right_blind_area -> {
                // Right preset: roughly mirrors the left preset around x 512 (656 becomes 368, 672
                // becomes 352) and selects attribute 3.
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

                // 修改红点的位置
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationX",
                        getPointX() * scaleX
                ).start()
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationY",
                        getPointY() * scaleY
                ).start()

                // 设置盲区类型并保存
                reqMessage.blindAreaAttribute = 3
                onClick(binding.btnSave)
            }
            R.id.btn_top_blind_area -> {
                // Top preset: three horizontal bands spanning x 32 to 992, bounded at y 85, 277,
                // 490 and 746, with attribute 4, which shares the corner mapping of attribute 1.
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

                // 修改红点的位置
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationX",
                        getPointX() * scaleX
                ).start()
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationY",
                        getPointY() * scaleY
                ).start()

                // 设置盲区类型并保存
                reqMessage.blindAreaAttribute = 4
                onClick(binding.btnSave)
            }
            // Arrow buttons only move the marker and update reqMessage; nothing is sent until
            // save.
            R.id.btn_top, R.id.btn_bottom, R.id.btn_left, R.id.btn_right -> {
                // 修改点的位置
                modifyPoint(v!!.id)
            }
            R.id.btn_save -> {
                // A new serial number is taken before sending, so a reply to an earlier save no
                // longer matches.
                serialNo = SerialNoGenerator.generator()
                try {
                    showLoading(getString(R.string.str_saveing))

                    // A blank field sends 0. Non-numeric text throws, the catch skips sending,
                    // closes the loading dialog and shows the failure message.
                    reqMessage.alarmOpeningSpeed = if (binding.etVehicleLength.text.toString()
                                    .trim() == ""
                    ) 0 else binding.etVehicleLength.text.toString()
                            .trim().toInt()

                    // Sends reqMessage under the same id list used for the query, tagged with the
                    // new serial number.
                    BusinessRequestHelper.setSettingParam(
                            list,
                            reqMessage,
                            serialNo
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    loadingDialog?.dismiss()
                    toast(getString(R.string.str_save_failure))
                }
            }
        }
    }

    /**
     * Each branch stores the corner, then moves the marker to that corner's stored coordinate
     * under the current attribute. An unrecognised id changes nothing.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Before the first response the radio selection is not recorded here; the first response
        // reads the checked button into selectPoint.
        if (resMessage == null) return
        when (checkedId) {
            // Example: after the right preset (attribute 3), LEFT_TOP reads oneLeftTopX/Y, so the
            // marker goes to 352 times scaleX and 192 times scaleY.
            R.id.rb_left_top -> {
                selectPoint = LEFT_TOP
                // 修改红点的位置
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationX",
                        getPointX() * scaleX
                ).start()
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationY",
                        getPointY() * scaleY
                ).start()
            }
            // With attribute 1 or 4, this corner reads and writes the threeRightBottom point.
            R.id.rb_right_top -> {
                selectPoint = RIGHT_TOP
                // 修改红点的位置
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationX",
                        getPointX() * scaleX
                ).start()
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationY",
                        getPointY() * scaleY
                ).start()
            }
            // With attribute 2, this corner maps to threeRightBottom, but with attribute 1 or 4 it
            // maps to oneLeftTop.
            R.id.rb_left_bottom -> {
                selectPoint = LEFT_BOTTOM
                // 修改红点的位置
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationX",
                        getPointX() * scaleX
                ).start()
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationY",
                        getPointY() * scaleY
                ).start()
            }
            // This corner maps to oneLeftBottom for attributes 1, 2 and 4, and to threeRightBottom
            // for attribute 3.
            R.id.rb_right_bottom -> {
                selectPoint = RIGHT_BOTTOM
                // 修改红点的位置
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationX",
                        getPointX() * scaleX
                ).start()
                ObjectAnimator.ofFloat(
                        binding.viewPoint,
                        "translationY",
                        getPointY() * scaleY
                ).start()
            }
        }
    }
}
