/*
 * Holds a success flag plus an optional message, hidden and empty by default.
 */
package com.caldatro.module_home.bean

data class DeviceResponseDate(
    val isSuccess: Boolean,
    val showMsg: Boolean = false,
    val msg: String = ""
)
