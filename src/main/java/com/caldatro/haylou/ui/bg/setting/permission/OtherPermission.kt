package com.caldatro.haylou.ui.bg.setting.permission

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.ui.bg.setting.BgPermissionSettingHelper
import com.caldatro.haylou.ui.bg.setting.IPermissionSetting

/**
 * Any other manufacturer: every key opens the app details page (startSetting with no candidates).
 */
class OtherPermission : IPermissionSetting {
    override fun settingActivity(phoneModel: String, permissionName: String) {
        LogUtils.e(phoneModel, permissionName)
        BgPermissionSettingHelper.startSetting(arrayListOf())
    }
}
