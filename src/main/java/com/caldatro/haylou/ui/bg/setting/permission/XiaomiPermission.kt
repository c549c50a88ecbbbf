/*
 * Chooses a list of system settings entries by permission key and hands it to
 * BgPermissionSettingHelper.startSetting once both arguments are logged: backgroundLimit for
 * key_is_protect, autoStartUpList for key_auto_start_permission, and an empty list otherwise.
 */
package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Opens the Xiaomi system pages for background permission settings.
 */
class XiaomiPermission : IPermissionSetting {

    /**
     * One package/class entry followed by its bare package name; backgroundLimit below has the
     * same shape.
     */
    private val autoStartUpList = arrayListOf(
            "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity",
            "com.miui.securitycenter"
    )
    private val backgroundLimit = arrayListOf(
            "com.miui.powerkeeper/com.miui.powerkeeper.ui.HiddenAppsConfigActivity",
            "com.miui.powerkeeper"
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
                // Unknown keys pass an empty list.
                val list = arrayListOf<String>()
                BgPermissionSettingHelper.startSetting(list)
            }
        }
    }
}
