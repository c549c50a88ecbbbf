package com.brarivia.lib_base.base

import android.app.Application

/**
 * The app, device and session values that the HTTP headers carry (AppInfoProvider supplies them).
 */
interface NetworkInfoProvider {
    fun getAppId(): String
    fun getAppVersionCode(): Int
    fun getAppVersionName2(): String
    fun getApplication(): Application
    fun getLanguage(): String
    fun getManufacturer2(): String
    fun getModel(): String
    fun getPlatform(): String
    fun getTimeZone(): String
    fun getToken(): String?
}
