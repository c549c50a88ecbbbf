/*
 * Click handler for two screens, chosen by type. Type 0 starts the notification-access settings
 * flow in a lifecycle coroutine, hides the device notification app list and reloads the installed
 * apps. Any other type opens the language list when the watch config allows language setting or
 * the firmware langVersion is above 0. It opens language package sync when only package update is
 * allowed, and otherwise does nothing.
 */
package com.caldatro.module_device.setting.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.launch

class MsgNotifyClickListener(
    val f: BaseFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val f = f as MsgNotifyFragment
                // launch does not wait for the coroutine to finish, so the hide and reload below
                // do not wait for gotoNotificationAccessSetting to complete.
                f.lifecycleScope.launch {
                    gotoNotificationAccessSetting(f)
                }
                f.binding.llDeviceNotificationApp.visibility = View.GONE
                f.notificationSettingVm.getInstalledAppList()
            }

            else -> {
                val f = f as DeviceSettingFragment
                val watchLangVersion = WatchDataHelper.watchData.watchConfig
                if (watchLangVersion.isSupportWatchLanguageSetting || WatchDataHelper.watchData.watchFwInfo.langVersion > 0
                ) {
                    HostActivity.launchFragment(
                        context = f.requireContext(),
                        fragmentName = LanguageListFragment::class.java.canonicalName
                    )
                } else if (watchLangVersion.isSupportLanguagePackageUpdate) {
                    HostActivity.launchFragment(
                        context = f.requireContext(),
                        fragmentName = SynLanguageFragment::class.java.canonicalName
                    )
                }
            }
        }
    }
}
