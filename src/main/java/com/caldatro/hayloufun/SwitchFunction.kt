package com.caldatro.hayloufun

import com.caldatro.module_device.setting.fragment.BtCallFragment

/**
 * Takes the watch's call-audio (classic Bluetooth) link state for BtCallFragment's switch, which
 * shows it. [kind] and [watchModel] are the caller's tags.
 */
class SwitchFunction(val kind: Int, val target: Any?, val watchModel: String?) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        (target as BtCallFragment).mBinder.cbBtCall.isChecked = connected
    }
}
