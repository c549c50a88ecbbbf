package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Opens the Samsung battery pages for background permission settings.
 */
class SamsungPermission : IPermissionSetting {

    private val backgroundLimit = arrayListOf(
            "com.samsung.android.lool/com.samsung.android.sm.ui.battery.BatteryActivity",
            "com.samsung.android.sm_cn/com.samsung.android.sm.ui.battery.BatteryActivity",
            "com.samsung.android.lool",
            "com.samsung.android.sm_cn"
    )

    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        // Any other key passes an empty list, which opens the app details page.
        when (permissionName) {
            "key_is_protect" -> BgPermissionSettingHelper.startSetting(backgroundLimit)
            else -> BgPermissionSettingHelper.startSetting(arrayListOf())
        }
    }
}
