package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.module_device.databinding.DeviceConfigBinding

internal class ActivityBindingFactory : Function1<ComponentActivity, DeviceConfigBinding> {
    /**
     * This binds the existing root view without inflating, so the layout must already be set on
     * the activity.
     */
    override fun invoke(activity: ComponentActivity): DeviceConfigBinding =
        DeviceConfigBinding.bind(activity.findRootView())
}
