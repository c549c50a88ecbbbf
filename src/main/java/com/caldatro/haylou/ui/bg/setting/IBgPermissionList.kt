package com.caldatro.haylou.ui.bg.setting

import com.caldatro.haylou.ui.bg.entity.BgPermissionEntity

/**
 * The background-run permission list of one phone, and whether each permission is switched on.
 */
interface IBgPermissionList {
    fun getPermissionList(): MutableList<BgPermissionEntity>

    fun checkAllPermissionEnable(): Boolean

    fun permissionEnable(permissionName: String): Boolean

    fun setPermissionEnable(permissionName: String, enable: Boolean)
}
