/*
 * Chooses a list of system settings entries by permission key and passes it to
 * BgPermissionSettingHelper.startSetting after logging both arguments: key_is_protect gets
 * backgroundLimit, key_auto_start_permission gets autoStartUpList, and anything else an empty
 * list.
 */
package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Opens the OnePlus system pages for background permission settings.
 */
class OnePlusPermission : IPermissionSetting {

    private val autoStartUpList = arrayListOf(
            "com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity",
            "com.oneplus.security"
    )

    /**
     * A package/class entry comes before the bare package name, and the list is passed in that
     * order.
     */
    private val backgroundLimit = arrayListOf(
            "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerControlActivity",
            "com.oplus.battery"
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
                // A fresh empty list is passed, so no settings entry is offered for unknown keys.
                val list = arrayListOf<String>()
                BgPermissionSettingHelper.startSetting(list)
            }
        }
    }
}
