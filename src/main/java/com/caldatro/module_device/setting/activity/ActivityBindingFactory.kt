/*
 * Supplies view-binding factories that bind a generated binding class to the activity's root view,
 * one for the device config screen and a nested one for the task-test screen.
 */
package com.caldatro.module_device.setting.activity

import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.module_device.databinding.DeviceActivityTaskTestBinding
import com.caldatro.module_device.databinding.DeviceConfigBinding

internal class ActivityBindingFactory : Function1<ComponentActivity, DeviceConfigBinding> {
    /**
     * The root view is looked up from the activity itself, so the layout must already be set.
     */
    override fun invoke(activity: ComponentActivity): DeviceConfigBinding =
        DeviceConfigBinding.bind(findRootView(activity))

    /**
     * The same factory for the task-test screen's binding.
     */
    internal class TaskTest : (ComponentActivity) -> DeviceActivityTaskTestBinding {

        override fun invoke(activity: ComponentActivity): DeviceActivityTaskTestBinding {
            return DeviceActivityTaskTestBinding.bind(findRootView(activity))
        }

    }
}
