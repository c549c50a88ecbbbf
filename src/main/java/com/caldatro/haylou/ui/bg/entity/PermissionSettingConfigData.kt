package com.caldatro.haylou.ui.bg.entity

/**
 * 后台应用权限配置信息
 */
data class PermissionSettingConfigData(
    val permissionName: String,// 权限名称
    val backgroundProtectPkg: String? = null,// 后台保护权限
    val backgroundProtectCls: String? = null,
    val autoStartPkg: String? = null,//自启动权限
    val autoStartCls: String? = null,
    val associateLaunchPkg: String? = null,//关联启动
    val associateLaunchCls: String? = null,

)
