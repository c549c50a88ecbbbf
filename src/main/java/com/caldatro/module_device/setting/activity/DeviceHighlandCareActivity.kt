/*
 * Shows a screen with one checkbox for the highland care switch and keeps it in step with the view
 * model. While the activity is started, it collects the switch value and writes it to the
 * checkbox. A tap is ignored while the BLE error view is visible; otherwise it sends a new value
 * through the view model and sets the box from the reported result.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.module_device.databinding.ActivityHighlandCareLayoutBinding
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DeviceHighlandCareActivity :
    BleStateActivity(R.layout.activity_highland_care_layout) {
    private val mBinder: ActivityHighlandCareLayoutBinding by viewBinding(ActivityHighlandCareLayoutBinding::bind)
    private val mViewModel by viewModels<DeviceConfigViewModel>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DeviceHighlandCareActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun init() {
        super.init()
        mBinder.deviceIncludeTitle.titleBar.setText(R.string.device_highland_care)
        initObserver()
        initListener()
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // The block stops when the activity drops below STARTED and runs again on each start,
            // calling fetchHighlandCareSwitch anew, so the box is refreshed on every return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.fetchHighlandCareSwitch().collect {
                    mBinder.cbAutoMonitor.isChecked = it
                }
            }
        }
    }

    private fun initListener() {
        mBinder.cbAutoMonitor.setOnClickListener {
            // Taps are ignored while the BLE error view is shown
            if (getBleErrorView().visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            // Negates what the box reads at this moment: if it reads true, false is sent, and the
            // box then shows false on success or true on failure.
            val checked = !mBinder.cbAutoMonitor.isChecked
            lifecycleScope.launch {
                mViewModel.setHighlandCareSwitch(checked).collectLatest { success ->
                    // The checkbox state follows the result of the request
                    mBinder.cbAutoMonitor.isChecked = if (success) checked else !checked
                }
            }
        }
    }

    /**
     * This included layout's visibility is what the tap guard checks.
     */
    override fun getBleErrorView(): View = mBinder.includeBleError
}
