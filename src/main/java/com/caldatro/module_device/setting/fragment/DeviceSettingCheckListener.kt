/*
 * Copies a Boolean callback value onto the fragment's cbRaiseWristScreen checkbox.
 */
package com.caldatro.module_device.setting.fragment

class DeviceSettingCheckListener(
    val f: DeviceSettingFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        f.binding.cbRaiseWristScreen.isChecked = p1
    }
}
