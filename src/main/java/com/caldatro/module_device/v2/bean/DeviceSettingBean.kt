/*
 * One settings row: its type, icon and name, what its trailing side shows, a divider flag and
 * canInvalid.
 */
package com.caldatro.module_device.v2.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DeviceSettingBean(
    val type: SettingItemType,
    @DrawableRes val icon: Int,
    @StringRes val name: Int,
    val actionType: ActionType = ActionType.None,
    val isShowDivider:Boolean = true,
    val canInvalid:Boolean = true
)
