/*
 * Shows a stability-settings screen for one bound device, which start launches with the device
 * passed as a serializable extra that init reads back. The title-bar back button, the system back
 * and the "go setting" text all close the screen, and only the text first opens the
 * background-settings list.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.haylou.ui.bg.BgSettingListActivity
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.databinding.DeviceActivityStableSettingBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

class DeviceStableActivity : BaseActivity(R.layout.device_activity_stable_setting) {

    private var mBoundedDevice: BoundedDeviceTable? = null
    private val mBinder by viewBinding(DeviceActivityStableSettingBinding::bind)

    override fun init() {
        initView()
        initData()
        initListener()
    }

    private fun initView() {
    }

    private fun initData() {
        // The non-null cast throws if the "device" extra is missing or is another type, so launch
        // this screen through start.
        mBoundedDevice = intent.getSerializableExtra("device") as BoundedDeviceTable
    }

    private fun initListener() {
        mBinder.titleBar.setOnLeftClickListener {
            jumpDeviceSetting(false)
            finish()
        }

        mBinder.goSettingText.setOnClickListener {
            jumpDeviceSetting(true)
            finish()
        }
    }

    private fun jumpDeviceSetting(isJumpPermissionGuide: Boolean = false) {
        if (isJumpPermissionGuide) {
            BgSettingListActivity.start(this)
        }
        finish()
    }

    /**
     * The default false means system back closes the screen without opening the
     * background-settings list.
     */
    override fun onBackIntercept(): Boolean {
        jumpDeviceSetting()
        finish()
        return true
    }

    companion object {
        @JvmStatic
        fun start(context: Context, boundDevice: BoundedDeviceTable) {
            context.startActivity(Intent(context, DeviceStableActivity::class.java).apply {
                putExtra("device", boundDevice)
            })
        }
    }
}
