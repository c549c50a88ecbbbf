/*
 * Opens SynLanguageFragment in HostActivity for the chosen language. It passes the LanguageBean as
 * a Serializable under the bundle key "language".
 */
package com.caldatro.module_device.setting.fragment

import android.os.Bundle
import app.function.ZeroArgFunction
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.entity.LanguageBean

class LanguageSelectAction(
    val f: LanguageListFragment,
    val language: LanguageBean,
) : ZeroArgFunction {
    override fun invoke() {
        HostActivity.launchFragment(
            context = f.requireContext(),
            fragmentName = SynLanguageFragment::class.java.canonicalName,
            bundle = Bundle().apply { putSerializable("language", language) })
    }
}
