package com.caldatro.haylou.ui.bg.setting

/**
 * Opens a manufacturer's system page for one background permission (keyed by permissionName).
 */
interface IPermissionSetting {
    fun settingActivity(phoneModel: String, permissionName: String)
}
