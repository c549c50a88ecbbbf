package com.caldatro.module_device.search.fragment

import android.view.View
import com.caldatro.module_device.entity.SettingResult

/**
 * The AI setting step's confirm button: the step is done, as the other setting steps report it.
 */
class ConfirmClickListener(private val fragment: DeviceAiSettingFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.settingResult.value = SettingResult(true)
    }
}
