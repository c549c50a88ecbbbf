package com.caldatro.lib_common.bean

/**
 * The app version on the server (app/appInfo/getAppVersion); isForce "1" makes the update
 * mandatory.
 */
data class AppUpdateData(
    val versionNo: String? = null,
    val verCode: Int? = null,
    val pkgUrl: String? = null,
    val otaNote: String? = null,
    val isForce: String? = null
)
