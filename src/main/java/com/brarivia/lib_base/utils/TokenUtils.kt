/*
 * Keeps the login tokens: the access token goes to both the CommonUtils store and the "token"
 * preferences file, the refresh token only to the first.
 */
package com.brarivia.lib_base.utils

import com.blankj.utilcode.util.SPUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.util.ext.OtaFileUtils
import logging.Logger2

object TokenUtils {

fun saveRefreshToken(refreshToken: String) {
    CommonUtils.putValue("refreshToken", refreshToken)
}

fun saveAccessToken(accessToken: String) {
    if (OtaFileUtils.logger != null) {
        // Logs only whether the token is empty, never its value.
        Logger2.info(null, "token is ${if (accessToken.isEmpty()) "empty" else "set"}")
    }
    CommonUtils.putValue("accessToken", accessToken)
    SPUtils.getInstance("token").put("accessToken", accessToken)
}

/**
 * Reads the CommonUtils store first and uses the preferences copy only when that lookup returns
 * null.
 */
fun getAccessToken(): String {
    return CommonUtils.mmkv.decodeString("accessToken", "")
        ?: SPUtils.getInstance("token").getString("accessToken", "")
}

/**
 * Empties only the access token; the refresh token stays stored.
 */
fun clearToken() {
    if (OtaFileUtils.logger != null) {
        Logger2.debug(null, "清空token clearToken")
    }
    saveAccessToken("")
}
}
