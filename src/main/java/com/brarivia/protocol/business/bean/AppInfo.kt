/*
 * Phone and app details; codes default to 1, strings to empty.
 */
package com.brarivia.protocol.business.bean

data class AppInfo(
    val phoneLanguage: Int = 1,
    val mobileModel: String? = "",
    var sysVersion: String? = "",
    var appVersion: String? = "",
    var phoneModel: Int = 1,
)
