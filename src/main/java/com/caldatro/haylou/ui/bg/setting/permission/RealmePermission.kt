/*
 * Routes a permission key to a list of system settings entries for
 * BgPermissionSettingHelper.startSetting after logging both arguments: backgroundLimit for
 * key_is_protect, autoStartUpList for key_auto_start_permission, and an empty list otherwise.
 */
package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Opens the Realme system pages for background permission settings.
 */
class RealmePermission : IPermissionSetting {
    /**
     * Holds the same two entries as the auto-start list in OnePlusPermission.
     */
    private val autoStartUpList = arrayListOf(
            "com.oneplus.security/.chainlaunch.view.ChainLaunchAppListActivity",
            "com.oneplus.security"
    )

    /**
     * The first entry is under a different package from the rest, and a bare package name ends the
     * list.
     */
    private val backgroundLimit = arrayListOf(
            "com.coloros.phonemanager/com.coloros.phonemanager.FakeActivity",
            "com.oplus.battery/com.oplus.powermanager.fuelgaue.PowerConsumptionOptimizationActivity",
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
                val list = arrayListOf<String>()
                BgPermissionSettingHelper.startSetting(list)
            }
        }
    }
}
