/*
 * Shows whether the watch is bound, and opens a disconnect screen when the view is tapped. The
 * bind status is read during setup and again on every resume.
 */
package com.caldatro.module_device.setting.fragment

import app.device.AppRegistry
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.module_device.databinding.DeviceLabBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import intents.DeviceIntentProvider

class DeviceLabFragment: BaseFragment(R.layout.device_lab) {
    private val mBinder: DeviceLabBinding by viewBinding(DeviceLabBinding::bind)
    override fun initView() {
        updateBindStatus()
        mBinder.root.setOnClickListener {
            // If no DeviceIntentProvider is registered, or it builds no intent, the tap does
            // nothing.
            AppRegistry.getInstanceByClass(DeviceIntentProvider::class.java)?.buildDisconnectIntent()?.let { startActivity(it) }
        }
    }

    private fun updateBindStatus(){
        val instance = HyApplication.getInstance()
        val watchBleComService: WatchComService? = instance.watchBleComService

        // A missing service or control counts as unbound.
        val bond = watchBleComService?.getmWatchBleControl()?.iBondDevice() ?: false
        mBinder.textView.text = getString(if(bond) R.string.device_photo_seted_tip else R.string.device_photo_un_set_tip)
    }

    override fun onResume() {
        super.onResume()
        // Rereads the status so it is current after returning from another screen.
        updateBindStatus()
    }
}
