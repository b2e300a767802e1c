/*
 * Shows the ADAS calibration settings of the device chosen in MonitorDeviceSideOneFragment, with
 * its live video and editable vehicle dimensions, and sends the edited values back. onCreate
 * registers for EventBus and queries the parameter. The AdasCalibrationResMessage reply fills the
 * fields, places the two marker views at the reported point and, one second later, opens the video
 * channel it names. The arrow buttons and vehicle-type presets move that point within a 1024 by
 * 768 picture space. Save sends a request tagged with a fresh serial number, and only a
 * UniversalResMessage carrying that number shows a result toast.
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
import com.teldatro.app.businessing.message.request.AdasCalibrationReqMessage
import com.teldatro.app.businessing.message.response.AdasCalibrationResMessage
import com.teldatro.app.businessing.message.response.UniversalResMessage
import com.teldatro.app.businessing.processor.iBusinessProtocol
import com.teldatro.app.databinding.ActivityAdasCalibrationSettingBinding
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

class AdasCalibrationSettingActivity : BaseActivity(), View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Runs the delayed video start. It is cleared in onDestroy so a pending start cannot open a
     * channel after the screen has closed it.
     */
    private val handle: Handler = Handler()

    private lateinit var binding: ActivityAdasCalibrationSettingBinding

    /**
     * Replaced with a new component on every calibration reply before the channel is opened.
     */
    var component1: VideoPlayComponent? = null

    /**
     * Pixel size of the area the markers move over: screen width less 280dp, and the full screen
     * height.
     */
    private var width = 0
    private var height = 0

    /**
     * Pixels per picture unit. For example, a 1360 px wide area gives 1360 / 1024 = 1.328125, so
     * point 512 becomes a 680 px translation.
     */
    private var scaleX = 0f
    private var scaleY = 0f

    /**
     * Calibration point in picture units, 0 to 1024 across and 0 to 768 down. It is sent as pointX
     * and pointY when saving.
     */
    private var viewX = 0f
    private var viewY = 0f

    /**
     * Created on the first save and reused for each later save.
     */
    private var reqMessage: AdasCalibrationReqMessage? = null
    /**
     * Last calibration reply. Its channel is copied into the save request, or 0 if no reply has
     * arrived.
     */
    private var resMessage: AdasCalibrationResMessage? = null

    private val list: MutableList<Int> = ArrayList()
    private var loadingDialog: Dialog? = null
    /**
     * Serial number of the latest save request, compared against each generic reply.
     */
    private var serialNo = 0

    var i = 0

    /**
     * Starts at 1 and takes the reply's channel only when the delayed start runs. onDestroy closes
     * whichever value it holds at that time.
     */
    var channel = 1


    override fun onDestroy() {
        // Unregistering first stops replies from arriving while the screen tears down. Removing
        // pending callbacks next keeps the delayed onPlay from reopening the stream that onClose
        // shuts.
        EventBus.getDefault().unregister(this)
        handle.removeCallbacksAndMessages(null)
        onClose(channel, binding.surfaceView)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAdasCalibrationSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registration must happen before the query so that the reply event is not missed.
        EventBus.getDefault().register(this)

        initView()
        // id of the setting parameter queried and saved by this screen
        list.add(iBusinessProtocol.PARAM_ADAS_CALIBRATION)
        // Already on the main thread here, so the query runs at once. A failure is only printed,
        // leaving the fields empty because no reply arrives.
        runOnUiThread {
            try {
                BusinessRequestHelper.querySettingParam(list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initView() {
        // Both sizes must be set before any reply arrives, because every marker move multiplies by
        // the scales computed from them.
        width = ((DensityUtils.screenWidth(this) - DensityUtils.dp2px(this, 280f)).toInt())
        height = (DensityUtils.screenHeight(this).toInt())

        scaleX = width / 1024.0f
        scaleY = height / 768.0f


        binding.rgVehicleType.setOnCheckedChangeListener(this)
        binding.ivBreak.setOnClickListener(this)
        binding.btnTop.setOnClickListener(this)
        binding.btnBottom.setOnClickListener(this)
        binding.btnLeft.setOnClickListener(this)
        binding.btnRight.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
    }

    /**
     * Makes the surface transparent so video frames show through. It attaches a surface callback
     * for this terminal and channel, then asks the stream controller to open the channel into the
     * given component with the given bitstream.
     */
    fun onPlay(
        channel: Int,
        surfaceView: SurfaceView,
        bitstream: Byte,
        component: VideoPlayComponent
    ) {
        surfaceView.setBackgroundColor(Color.argb(0, 0, 0, 0))
        surfaceView.holder.addCallback(
            SurfaceHolderCallBack(
                MonitorDeviceSideOneFragment.terminalNo,
                channel
            )
        )
        StreamController.getInstance().openVideoChannel(
            MonitorDeviceSideOneFragment.terminalNo,
            channel, bitstream, component
        )
    }

    /**
     * Restores the grey background and closes the channel on the same terminal. A null surface
     * skips only the colour change.
     */
    fun onClose(channel: Int, surfaceView: SurfaceView?) {
        surfaceView?.setBackgroundColor(Color.parseColor("#333333"))
        StreamController.getInstance().closeVideoChannel(
            MonitorDeviceSideOneFragment.terminalNo,
            channel
        )
    }

    override fun getLayoutResource(): Int = R.layout.activity_adas_calibration_setting

    /**
     * Each call builds a new dialog and replaces the stored reference. The dialog closes with back
     * but not with a touch outside it.
     */
    private fun showLoading(str: String) {
        loadingDialog = LoadingDialog.Builder(this)
            .setMessage(str)
            .setCancelable(true)
            .setCancelOutside(false)
            .create()
        loadingDialog?.show()
    }

    /**
     * Handles the query reply on the main thread. Text fields and markers update at once, while
     * video playback starts 1000 ms later through the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AdasCalibrationResMessage) {
        resMessage = event

        handle.postDelayed({
            component1 = VideoPlayComponent()
            component1?.setSurfaceView(binding.surfaceView)

            channel = event.channel
            onPlay(event.channel, binding.surfaceView, 1, component1!!)
        }, 1000)

        // Reported point in picture units. For example, (512, 384) with scales 1.328125 and
        // 1.40625 moves the markers 680 px across and 540 px down.
        viewX = event.pointX.toFloat()
        viewY = event.pointY.toFloat()

        ObjectAnimator.ofFloat(binding.viewX, "translationX", viewX * scaleX).start()
        ObjectAnimator.ofFloat(binding.viewY, "translationY", viewY * scaleY).start()

        binding.etVehicleLength.setText(event.vehicleLength.toString())
        binding.etVehicleWidth.setText(event.vehicleWidth.toString())
        binding.etHeightOfCameraFromGround.setText(event.heightOfCameraFromGround.toString())
        binding.etDistanceBetweenCameraAndVehicleCenter.setText(event.distanceBetweenCameraAndVehicleCenter.toString())
        binding.etDistanceBetweenLensAndFrontTire.setText(event.distanceBetweenLensAndFrontTire.toString())
        binding.etDistanceFromCameraToFrontBumper.setText(event.distanceFromCameraToFrontBumper.toString())
    }

    /**
     * Every generic reply closes the loading dialog, even one that belongs to another request. A
     * toast appears only when the serial matches the last save, with result 0 meaning success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UniversalResMessage) {
        loadingDialog?.dismiss()

        if (serialNo == event.no) {
            if (event.result == 0) {
                toast(getString(R.string.str_save_success))
            } else {
                toast(getString(R.string.str_save_failure))
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_break -> finish()
            // Up and left step by 5 units and clamp at 0. For example, 3 becomes -2 and is set to
            // 0, and any value already at or below 0 is reset to 0.
            R.id.btn_top -> {
                if (viewY > 0) {
                    viewY -= 5
                    if (viewY < 0) {
                        viewY = 0f
                    }
                } else {
                    viewY = 0f
                }
                ObjectAnimator.ofFloat(binding.viewY, "translationY", viewY * scaleY).start()
            }
            R.id.btn_bottom -> {
                // Down and right stop at the picture's 768 and 1024: a step is added only while the
                // value stays within them, otherwise the value is pinned there.
                if (viewY <= 768 - 5) {
                    viewY += 5
                } else {
                    viewY = 768f
                }
                ObjectAnimator.ofFloat(binding.viewY, "translationY", viewY * scaleY).start()
            }
            R.id.btn_left -> {
                if (viewX > 0) {
                    viewX -= 5
                    if (viewX < 0) {
                        viewX = 0f
                    }
                } else {
                    viewX = 0f
                }
                ObjectAnimator.ofFloat(binding.viewX, "translationX", viewX * scaleX).start()
            }
            R.id.btn_right -> {
                // For example, 1019 becomes 1024, and 1022 is above 1019 so it is pinned to 1024
                // instead of reaching 1027.
                if (viewX <= 1024 - 5) {
                    viewX += 5
                } else {
                    viewX = 1024f
                }
                ObjectAnimator.ofFloat(binding.viewX, "translationX", viewX * scaleX).start()
            }
            R.id.btn_save -> {
                if (reqMessage == null) {
                    reqMessage = AdasCalibrationReqMessage()
                }
                reqMessage?.apply {
                    // Blank fields are sent as 0. Any other text is trimmed and parsed as an
                    // integer in the field's own units.
                    vehicleLength =
                        if (binding.etVehicleLength.text.toString().trim() == "") 0 else binding.etVehicleLength.text.toString()
                            .trim().toInt()
                    vehicleWidth =
                        if (binding.etVehicleWidth.text.toString().trim() == "") 0 else binding.etVehicleWidth.text.toString()
                            .trim().toInt()
                    heightOfCameraFromGround =
                        if (binding.etHeightOfCameraFromGround.text.toString().trim() == "") 0 else binding.etHeightOfCameraFromGround.text.toString()
                            .trim().toInt()
                    distanceBetweenCameraAndVehicleCenter =
                        if (binding.etDistanceBetweenCameraAndVehicleCenter.text.toString()
                                .trim() == "") 0 else binding.etDistanceBetweenCameraAndVehicleCenter.text.toString()
                            .trim().toInt()
                    distanceBetweenLensAndFrontTire =
                        if (binding.etDistanceBetweenLensAndFrontTire.text.toString()
                                .trim() == "") 0 else binding.etDistanceBetweenLensAndFrontTire.text.toString()
                            .trim().toInt()
                    distanceFromCameraToFrontBumper =
                        if (binding.etDistanceFromCameraToFrontBumper.text.toString()
                                .trim() == "") 0 else binding.etDistanceFromCameraToFrontBumper.text.toString()
                            .trim().toInt()

                    // Fractions are dropped. Positions only change in steps of 5 from the reported
                    // integers, so they stay whole numbers anyway.
                    pointX = viewX.toInt()
                    pointY = viewY.toInt()
                    // the camera channel as the recorder reported it
                    channel = resMessage?.channel ?: 0

                    // A new serial is taken for each save, so a reply to an earlier save no longer
                    // matches.
                    this@AdasCalibrationSettingActivity.serialNo = SerialNoGenerator.generator()

                    try {
                        showLoading(getString(R.string.str_saveing))
                        // Inside apply, this is reqMessage, so the request carries the same id
                        // list as the query plus the values set above; a send failure closes the
                        // loading dialog and shows the failure message.
                        BusinessRequestHelper.setSettingParam(list, this, this@AdasCalibrationSettingActivity.serialNo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        this@AdasCalibrationSettingActivity.loadingDialog?.dismiss()
                        this@AdasCalibrationSettingActivity.toast(getString(R.string.str_save_failure))
                    }
                }

            }

        }
    }

    /**
     * Each preset overwrites all six dimension fields and recentres the point at 512 by 384, the
     * middle of the 1024 by 768 picture. Any unsaved edits are lost.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_big_vehicle -> {
                binding.etVehicleLength.setText("8000")
                binding.etVehicleWidth.setText("2300")
                binding.etHeightOfCameraFromGround.setText("2000")
                binding.etDistanceBetweenCameraAndVehicleCenter.setText("0")
                binding.etDistanceBetweenLensAndFrontTire.setText("300")
                binding.etDistanceFromCameraToFrontBumper.setText("100")
                viewX = 512f
                viewY = 384f
                ObjectAnimator.ofFloat(binding.viewX, "translationX", viewX * scaleX).start()
                ObjectAnimator.ofFloat(binding.viewY, "translationY", viewY * scaleY).start()
            }
            R.id.rb_small_vehicle -> {
                binding.etVehicleLength.setText("4800")
                binding.etVehicleWidth.setText("2000")
                binding.etHeightOfCameraFromGround.setText("1100")
                binding.etDistanceBetweenCameraAndVehicleCenter.setText("0")
                binding.etDistanceBetweenLensAndFrontTire.setText("400")
                binding.etDistanceFromCameraToFrontBumper.setText("1500")
                viewX = 512f
                viewY = 384f
                ObjectAnimator.ofFloat(binding.viewX, "translationX", viewX * scaleX).start()
                ObjectAnimator.ofFloat(binding.viewY, "translationY", viewY * scaleY).start()
            }
        }
    }

}
