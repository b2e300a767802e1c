/*
 * Shows a single image in full view under a title bar that has a back button. The image path comes
 * from the "filePath" extra of the launching intent.
 */
package com.teldatro.app.ui.activity

import android.os.Bundle
import android.view.View
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityPicZoomBinding
import com.teldatro.app.ui.activity.base.BaseActivity

class PicZoomActivity : BaseActivity() {

    private lateinit var binding: ActivityPicZoomBinding
    private var path: String? = null

    override fun getLayoutResource(): Int {
        return R.layout.activity_pic_zoom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPicZoomBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initView()
    }

    private fun initView() {
        binding!!.includeTitle.titleLeft2.setOnClickListener { onBackPressed() }
        binding!!.includeTitle
            .titleLeft2.visibility = View.VISIBLE
        binding!!.includeTitle.titleContext2
            .text = getString(R.string.str_archive)
        // With no extras, path stays null and ivPic is left unset. With extras but no "filePath"
        // key, getString returns null and that null is passed to setImage.
        val bundle = intent.extras
        if (bundle != null) {
            path = bundle.getString("filePath")
            binding!!.ivPic.setImage(path)
        }
    }
}
