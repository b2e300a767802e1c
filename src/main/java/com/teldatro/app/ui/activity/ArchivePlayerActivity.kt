/*
 * Plays the file path or URL given by the launching intent on a SurfaceView, with a play/pause
 * button, a progress bar and an elapsed-time label. initView reads the path and the total-time
 * text, creates the MediaPlayer and waits for the surface, and surfaceCreated then calls
 * setPlayVideo, which prepares asynchronously and starts in onPrepared. A Handler runnable polls
 * the player once per second to move the progress bar. It is posted on prepare or resume and
 * removed on pause, completion and destroy. onDestroy stops and releases the player.
 */
package com.teldatro.app.ui.activity

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityArchivePlayerBinding
import com.teldatro.app.ui.activity.base.BaseActivity
import com.teldatro.app.utils.DateUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ArchivePlayerActivity : BaseActivity(),View.OnClickListener{
    private lateinit var binding: ActivityArchivePlayerBinding
    private var mMediaPlayer: MediaPlayer? = null
    private var mSurfaceHolder: SurfaceHolder? = null
    private var filePath : String = ""
    private var time : String = "00:00:00"
    /**
     * Total length in milliseconds from MediaPlayer.duration, zero until onPrepared sets it. The
     * runnable compares positions against it.
     */
    private var duration : Long = 0
    /**
     * Ensures setPlayVideo sets the data source only once, even when the surface is recreated.
     */
    private var sourceSet : Boolean = false

    /**
     * Stops the player only if it is playing, then releases it and nulls the field, so the
     * runnable's null check ends any tick still queued. Removing the callback prevents further
     * ticks.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != mMediaPlayer) {
            if (mMediaPlayer!!.isPlaying) {
                mMediaPlayer!!.stop()
            }
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
        handler.removeCallbacks(runnable);
    }
    override fun getLayoutResource(): Int {
        return R.layout.activity_archive_player
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArchivePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        val extras = intent.extras
        if (extras != null) {
            filePath = extras.getString("filePath","")
            // Missing keys fall back to an empty path and 00:00:00. The time string is shown
            // unchanged as the total-length label.
            time = extras.getString("time","00:00:00")
        }
        binding.tvPlayerTotalTime.text = time
        // Created here, but it gets a data source only later, in surfaceCreated.
        mMediaPlayer = MediaPlayer()

        val surfaceView : SurfaceView = binding.surfaceView
        mSurfaceHolder = surfaceView.holder
        if (mSurfaceHolder != null) {
            mSurfaceHolder!!.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                    mMediaPlayer!!.setDisplay(surfaceHolder)
                    // Playback starts only once the surface exists, since setDisplay needs a
                    // created surface to draw on. A recreated surface only re-attaches the display.
                    if (!sourceSet) {
                        sourceSet = true
                        setPlayVideo(filePath)
                    }
                }
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                    Log.e("surfaceView", "surfaceChanged触发: width=" + width + "height" + height);
                }
                override fun surfaceDestroyed(holder: SurfaceHolder) {

                }
            })
        }
        binding.ivPlayerBreak.setOnClickListener(this)
        binding.ivPlayerPlay.setOnClickListener(this)
        binding.ivArchivePlayerSound.setOnClickListener(this)
        binding.ivArchivePlayerCamera.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun setPlayVideo(filePath: String) {
        try {
            mMediaPlayer?.setDataSource(filePath)
            mMediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            mMediaPlayer?.isLooping = false
            // prepareAsync returns at once. onPrepared runs later, so playback, the progress
            // maximum and the first tick all happen there.
            mMediaPlayer?.prepareAsync()
            mMediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer) {
                    mp.start()
                    binding.ivPlayerPlay.setImageResource(R.drawable.icon_equip_playback_pause)

                    duration = mp.duration.toLong()
                    // Maximum and progress both use milliseconds. For example, a 90-second clip
                    // gives a maximum of 90000, and position 45000 puts the bar at half.
                    binding.progressBarPlayer.max  = duration.toInt() // 设置最大值（总时长）
                    binding.progressBarPlayer.progress  = 0
                    binding.tvPlayerCurrentTime.text = "00:00:00"

                    // First tick comes one second after start, and the runnable reposts itself
                    // from then on.
                    handler.postDelayed(runnable, 1000)
                }
            })
            // On completion the icon returns to play and polling stops. A later play tap restarts
            // both.
            mMediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener{
                override fun onCompletion(player: MediaPlayer?) {
                    binding.ivPlayerPlay.setImageResource(R.drawable.icon_equip_playback_play)
                    handler.removeCallbacks(runnable)
                }
            })
        } catch (e: IOException) {
            // An IOException from setDataSource is only logged, leaving the player unprepared and
            // the bar empty.
            e.printStackTrace()
        }
    }

    var handler: Handler = Handler()
    var runnable: Runnable = object : Runnable {
        override fun run() {
            // A null player, as after onDestroy, ends the loop without reposting.
            val currentPositionTime = mMediaPlayer?.currentPosition ?: return
            // A position past the known duration also stops polling. With duration still 0, any
            // positive position stops it.
            if(currentPositionTime > duration){
                return
            }
            binding.progressBarPlayer.progress = mMediaPlayer!!.currentPosition// 视频播放多少秒了，动态更新进度条
            val formatter =  SimpleDateFormat("HH:mm:ss", Locale.CHINA)
            formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
            // The same millisecond position feeds the progress bar and, through
            // DateUtils.timeToHms, the elapsed label.
            time = DateUtils.timeToHms(currentPositionTime)
            binding.tvPlayerCurrentTime.text = time
            // Reposting every second keeps the loop alive until a stop condition or
            // removeCallbacks.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_player_play->{
                if (mMediaPlayer != null){
                    // Pausing stops polling and swaps the icon to play. Resuming restarts polling
                    // after one second and shows the pause icon.
                    if (mMediaPlayer!!.isPlaying){
                        mMediaPlayer!!.pause()
                        binding.ivPlayerPlay.setImageResource(R.drawable.icon_equip_playback_play)
                        handler.removeCallbacks(runnable);
                    }else{
                        mMediaPlayer!!.start()
                        binding.ivPlayerPlay.setImageResource(R.drawable.icon_equip_playback_pause)
                        handler.postDelayed(runnable, 1000);
                    }
                }
            }
            R.id.iv_player_break->{
                finish()
            }
        }
    }

}
