/*
 * Picks a list of system settings entries for a permission key and passes it to
 * BgPermissionSettingHelper.startSetting, after logging the phone model and key. key_is_protect
 * uses backgroundLimit, key_auto_start_permission uses autoStartUpList, and other keys pass an
 * empty list.
 */
package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Opens the Oppo system pages for background permission settings.
 */
class OppoPermission : IPermissionSetting {

    /**
     * Four package/class entries, spread over different packages, followed by two bare package
     * names; the list is passed in this order.
     */
    private val autoStartUpList = arrayListOf(
            "com.coloros.safecenter/.startupapp.StartupAppListActivity",
            "com.coloros.safecenter/.permission.startup.StartupAppListActivity",
            "com.oppo.safe/.permission.startup.StartupAppListActivity",
            "com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity",
            "com.coloros.safecenter",
            "com.oppo.safe"
    )

    /**
     * Two package/class entries come first, then five bare package names, and the list is passed
     * in this order.
     */
    private val backgroundLimit = arrayListOf(
            "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerControlActivity",
            "com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerUsageModelActivity",
            "com.oplus.battery",
            "com.coloros.oppoguardelf",
            "com.oppo.safe",
            "com.coloros.safecenter",
            "com.coloros.phonemanager"
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        when (permissionName) {
            "key_is_protect" -> {
                BgPermissionSettingHelper.startSetting(backgroundLimit)
            }
            "key_auto_start_permission" -> {
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }
            else -> {
                // Unknown keys get an empty list rather than any settings entry.
                val list = arrayListOf<String>()
                BgPermissionSettingHelper.startSetting(list)
            }
        }
    }
}
