/*
 * Chooses per-device permission handling from the manufacturer string given at construction, and
 * wraps incoming permission items as an OnlinePermission. Only settingBgPermission depends on the
 * manufacturer; buildManufacturer does not. changePermission maps a raw item name to one of the
 * key strings that BgPermissionSettingHelper.handlePermission switches on.
 */
package com.caldatro.haylou.ui.bg.setting

import com.caldatro.haylou.ui.bg.entity.BgPermissionEntity
import com.caldatro.haylou.ui.bg.entity.BgRunPermissionListData
import com.caldatro.haylou.ui.bg.setting.permission.HuaweiPermission
import com.caldatro.haylou.ui.bg.setting.permission.OnePlusPermission
import com.caldatro.haylou.ui.bg.setting.permission.OnlinePermission
import com.caldatro.haylou.ui.bg.setting.permission.OppoPermission
import com.caldatro.haylou.ui.bg.setting.permission.OtherPermission
import com.caldatro.haylou.ui.bg.setting.permission.RealmePermission
import com.caldatro.haylou.ui.bg.setting.permission.SamsungPermission
import com.caldatro.haylou.ui.bg.setting.permission.VivoPermission
import com.caldatro.haylou.ui.bg.setting.permission.XiaomiPermission

class BgPermissionFactory(private val manufacturer: String) {

    /**
     * 构建设备
     */
    fun buildManufacturer(dataList: MutableList<BgRunPermissionListData>): IBgPermissionList {
        // Empty input still returns an OnlinePermission, built over a new empty list.
        if (dataList.isEmpty()) return OnlinePermission(mutableListOf())
        val permissionList = dataList.map {
            // Each item keeps its itemContent and itemKey, with false passed in the middle slot
            // for every entry.
            BgPermissionEntity(
                it.itemContent,
                false,
                it.itemKey,
            )
        }.toMutableList()
        return OnlinePermission(permissionList)
    }

    fun settingBgPermission(): IPermissionSetting {
         // Matching ignores case, so "Xiaomi" and "xiaomi" both pick XiaomiPermission. Any name
         // not listed, including an empty one, falls to OtherPermission.
         return when(manufacturer.uppercase()) {
            "VIVO" -> {
                VivoPermission()
            }

            "ONEPLUS" -> {
                OnePlusPermission()
            }

            "HUAWEI" -> {
                HuaweiPermission()
            }

            "XIAOMI" -> {
                XiaomiPermission()
            }
            "REALME" -> {
                RealmePermission()
            }
            "SAMSUNG" -> {
                SamsungPermission()
            }

            "OPPO" -> {
                OppoPermission()
            }

            else -> {
                OtherPermission()
            }
        }

    }
}

/**
 * 将权限项转换为对应的本地权限key
 */
fun String.changePermission(): String {
    // Checks run top to bottom and the first hit wins, so "AUTO_RELATION" maps to the auto-start
    // key rather than the associate-launch key. A string that matches none yields an empty string,
    // which no branch of handlePermission handles.
    return when {
        contains("BATTERY") -> "key_is_protect"
        contains("CLEAN") -> "key_clear_protection_permission"
        contains("AUTO") -> "key_auto_start_permission"
        contains("RELATION") -> "key_associate_launch_permissions"
        else -> ""
    }
}
