/*
 * Shows the monitor screen: onCreate inflates the monitor binding, sets its root as the content
 * view, and registers a click handler on ivOpen.
 */
package com.teldatro.app.ui.activity

import android.os.Bundle
import com.teldatro.app.R
import com.teldatro.app.databinding.ActivityMonitorBinding
import com.teldatro.app.ui.activity.base.BaseActivity

class MonitorActivity : BaseActivity() {

    private lateinit var binding: ActivityMonitorBinding

    override fun getLayoutResource(): Int {
        return R.layout.activity_monitor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must be assigned here before any view access.
        binding = ActivityMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding!!.ivOpen.setOnClickListener {

        }

    }


}
