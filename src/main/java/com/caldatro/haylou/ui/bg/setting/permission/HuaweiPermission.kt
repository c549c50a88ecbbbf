/*
 * Logs the phone model and permission key, then hands BgPermissionSettingHelper.startSetting a
 * list of system settings entries chosen by key: key_is_protect and key_auto_start_permission both
 * get autoStartUpList, and any other key gets an empty list.
 */
package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Opens the Huawei system pages for background permission settings.
 */
class HuaweiPermission : IPermissionSetting {
    /**
     * Five package/class entries, where a leading dot makes the class relative to the package,
     * then the bare package name; the list is passed in this order.
     */
    private val autoStartUpList = arrayListOf(
            "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity",
            "com.huawei.systemmanager/com.huawei.systemmanager.mainscreen.MainScreenActivity",
            "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity",
            "com.huawei.systemmanager/.optimize.process.ProtectActivity",
            "com.huawei.systemmanager/.optimize.bootstart.BootStartActivity",
            "com.huawei.systemmanager"
    )


    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        when (permissionName) {
            "key_is_protect" -> {
                BgPermissionSettingHelper.startSetting(autoStartUpList)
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
