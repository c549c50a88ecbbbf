package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.module_device.databinding.DeviceActivityTaskTestBinding

internal class ActivityBindingFactory : (ComponentActivity) -> DeviceActivityTaskTestBinding {

    override fun invoke(activity: ComponentActivity): DeviceActivityTaskTestBinding {
        // Binds to the activity's existing root view rather than inflating, so the content view
        // must already be set.
        return DeviceActivityTaskTestBinding.bind(findRootView(activity))
    }

}
