/*
 * Works out the watch model string and the device info for the WeChat service. getFirmwareModel
 * reads the firmware version from stored watch data and puts the DeviceService model prefix in
 * front of it. It falls back to resolveProNo whenever parsing fails or gives nothing.
 * getWechatDeviceInfo parses device JSON and stamps it with the upper-cased device id.
 */
@file:JvmName("DeviceInfoKt")

package com.caldatro.haylou.utils

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WatchFwInfo
import com.caldatro.lib_common.bean.WechatDeviceInfo
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ext.mmkv
import service.DeviceService
import app.device.AppRegistry
import java.util.Locale

/**
 * 如果是LS16且proNo包含002，则使用手表型号；否则使用proNo，proNo为空时使用型号+001
 */
fun resolveProNo(watchFwInfo: WatchFwInfo): String {
    val watchModel = CommonUtil.getWatchModel()
    // For example, model "LS16" with a proNo containing "002" gives "LS16", and an empty proNo
    // with model "LS11" gives "LS11001".
    return if(watchModel == "LS16" && watchFwInfo.proNo.contains("002")) watchModel
        else if(!TextUtils.isEmpty(watchFwInfo.proNo)) {
        watchFwInfo.proNo
    }else {
        // 没有proNo的情况下，使用型号+001
        watchModel +"001"
    }
}

private val userId : String
    get() {
        val service = AppRegistry.getService(DeviceService::class.java)
        // Empty when no DeviceService is registered, which sends getFirmwareModel to resolveProNo.
        return if (service != null) service.getModelPrefix() else ""
    }

/**
 * 设备型号
 */
fun getFirmwareModel(): String {
    val watchFwInfo = WatchDataHelper.getWatchData().watchFwInfo
    var model: String
    try {
        val fwVersion = watchFwInfo.fwVersion
        if (TextUtils.isEmpty(fwVersion)) {
            return resolveProNo(watchFwInfo)
        }

        val userId = userId
        if (userId.isEmpty()) {
            return resolveProNo(watchFwInfo)
        }

        // An 8-part dotted version yields its third part, and other dotted versions use proNo. A
        // version with no dot yields the text before the first "V", so "X12V3" gives "X12"; one
        // without "V" throws, and the catch turns that into resolveProNo.
        model = if (fwVersion.contains(".")) {
            if (fwVersion.split(".").size==8) fwVersion.split(".")[2] else watchFwInfo.proNo
        } else {
            fwVersion.substring(0, fwVersion.indexOf("V"))
        }

        // A model that lacks the prefix gets it added; prefix "LS" and model "11" become "LS11".
        if (!model.startsWith(userId)) {
            model = if (TextUtils.isEmpty(model)) resolveProNo(watchFwInfo) else userId + model
        }
    } catch (_: Exception) {
        model = resolveProNo(watchFwInfo)
    }
    if (TextUtils.isEmpty(model)) {
        model = resolveProNo(watchFwInfo)
    }
    return if ("LS11-U008" == model) {
        "LS11008"
    }else {
        model
    }
}

private val deviceId: String
    get() = if (!AppConfig.debugFlag&&!mmkv.decodeBool(
            "net_http_log",
            false
        )
    ) {
        CommonUtil.getDeviceTypePidMac()
    } else mmkv.decodeString("testDeviceId", "").let { if (it.isNullOrEmpty()) CommonUtil.getDeviceTypePidMac() else it }


fun getWechatDeviceInfo(): WechatDeviceInfo? {
    // Any exception while parsing or filling in the result makes this return null.
    return try {
        val service = AppRegistry.getService(DeviceService::class.java)
        val wechatDeviceInfo = GsonUtils.fromJson(
            if (service != null) service.getWechatDeviceJson() else "",
            WechatDeviceInfo::class.java
        )
        wechatDeviceInfo.deviceId = deviceId.uppercase(Locale.US)
        wechatDeviceInfo
    } catch (e: Exception) {
        null
    }
}
