/*
 * Plays one alarm video in a VideoView, using an alarm-file bean passed serialized in the intent
 * extras. onCreate reads the bean, builds the video URL from Api.URL_ALARM_PREFIX plus the file
 * path, shows the creation time and starts playback with standard MediaController controls.
 * Tapping the back icon finishes the activity.
 */
package com.teldatro.app.ui.activity

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityAlarmVideoPlayBinding
import com.teldatro.app.http.Api
import com.teldatro.app.mvp.model.response.AlarmLogInfo
import com.teldatro.app.ui.activity.base.BaseActivity

class AlarmVideoPlayActivity : BaseActivity(), View.OnClickListener {

    var bean: AlarmLogInfo.AsAlarmFilesBean = AlarmLogInfo.AsAlarmFilesBean()
    private lateinit var binding: ActivityAlarmVideoPlayBinding
    var time : String = ""
    private var videoUrl : String = ""

    override fun getLayoutResource(): Int {
        return R.layout.activity_alarm_video_play
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmVideoPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        if (extras != null) {
            // Without extras the default bean stays, and no video is loaded and no time is shown.
            bean = extras.getSerializable("alarmVideoBean") as AlarmLogInfo.AsAlarmFilesBean
            videoUrl = Api.URL_ALARM_PREFIX + bean.filePath;

            time = bean.createTime

            binding.tvTime.text = time
            val mediaController = MediaController(this)

            binding.videoView.setVideoURI(Uri.parse(videoUrl))

            binding.videoView.setMediaController(mediaController)
            // Controller and view are linked both ways so the controller's buttons drive this
            // VideoView.
            mediaController.setMediaPlayer(binding.videoView)
            binding.videoView.requestFocus()
            binding.videoView.start()

        }

        binding.ivPlayerBreak.setOnClickListener(this)
    }

    override fun onClick(v: View ?) {
        // Only the back icon registers this listener, so any click here finishes the activity.
        finish()
    }

}
