package com.caldatro.module_device.setting.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/** The permission dialog's "go to settings": opens this app's page in the system settings. */
class FragmentDialogCallback(val fragment: BtCallFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = fragment.requireContext()
        fragment.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
