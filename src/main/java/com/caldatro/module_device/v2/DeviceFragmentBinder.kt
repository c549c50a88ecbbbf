/*
 * Binds the fragment's current root view to DeviceFragmentV2Binding; requireView throws
 * IllegalStateException when the fragment has no view, so call this only while the view exists.
 */
package com.caldatro.module_device.v2

import androidx.fragment.app.Fragment
import com.caldatro.module_device.databinding.DeviceFragmentV2Binding

class DeviceFragmentBinder : (Fragment) -> DeviceFragmentV2Binding {
    override fun invoke(fragment: Fragment): DeviceFragmentV2Binding =
        DeviceFragmentV2Binding.bind(fragment.requireView())
}
