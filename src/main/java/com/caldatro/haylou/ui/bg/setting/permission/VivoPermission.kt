/*
 * Selects a list of system settings entries by permission key and passes it to
 * BgPermissionSettingHelper.startSetting, after logging the phone model and key. This handler also
 * accepts key_associate_launch_permissions, which shares autoStartUpList with
 * key_auto_start_permission; key_is_protect uses backgroundLimit and any other key passes an empty
 * list.
 */
package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Opens the Vivo system pages for background permission settings.
 */
class VivoPermission : IPermissionSetting {

    /**
     * Five package/class entries, one class appearing in both full and dot-relative form, then two
     * bare package names.
     */
    private val autoStartUpList = arrayListOf(
            "com.vivo.permissionmanager/com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
            "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager",
            "com.iqoo.secure/.safeguard.PurviewTabActivity",
            "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity",
            "com.iqoo.secure/.ui.phoneoptimize.AddWhiteListActivity",
            "com.iqoo.secure",
            "com.vivo.permissionmanager"
    )

    /**
     * Three package/class entries under three packages, then one bare package name.
     */
    private val backgroundLimit = arrayListOf(
            "com.vivo.abe/com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity",
            "com.iqoo.powersaving/.PowerSavingManagerActivity",
            "com.iqoo.secure/com.iqoo.secure.MainActivity",
            "com.iqoo.secure"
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
            "key_associate_launch_permissions" -> {
                // Same list as the auto-start branch.
                BgPermissionSettingHelper.startSetting(autoStartUpList)
            }
            else -> {
                val list = arrayListOf<String>()
                BgPermissionSettingHelper.startSetting(list)
            }
        }
    }
}
