/*
 * Resolves the bound watch's model name from a prefix-plus-type lookup, answers which feature
 * groups that model belongs to, and builds the DeviceParams object from user and watch settings.
 * Every group check goes through getCurrentDeviceModel. That method reads the BLE service's bound
 * device, and falls back to the code saved in MMKV when there is no service or no bound device.
 * Both paths end in findModelName. Group checks recompute the model on every call, so their
 * answers follow whatever device is bound at that moment.
 */
package com.caldatro.haylou.manager

import app.prefs.PrefsHelper
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.protocol.data.bean.DeviceParams

/**
 * 设备型号判断工具类
 */
object DeviceModelHelper {

    val deviceCodes = ArrayList<String>()

    /**
     * 根据前缀与设备编号拼接的键查找设备型号名称
     */
    fun findModelName(deviceType: Int, macPrefix: String?): String? {
        // A null or empty prefix yields null, so any comparison against a model name fails.
        if (macPrefix.isNullOrEmpty()) return null
        // The key is the prefix followed by the type in decimal, e.g. prefix "X" with type 5 gives
        // "X5"; a key absent from the map also returns null.
        val key = "$macPrefix$deviceType"
        return CommonUtil.deviceModelNames[key]
    }

    /**
     * 获取当前绑定设备的型号名称
     * 优先从服务中获取，降级到本地存储
     */
    fun getCurrentDeviceModel(): String? {
        if (HyApplication.mApp.watchBleComService == null) {
            return getStoredDeviceModel()
        }

        val device = HyApplication.mApp.watchBleComService?.boundedDevice
            ?: return getStoredDeviceModel()
        // Only the third and fourth components are used; the third is a key into deviceTypeNames,
        // whose value becomes the prefix.
        val (_, _, macPrefix, deviceType) = device
        return findModelName(deviceType, CommonUtil.deviceTypeNames[macPrefix])
    }

    /**
     * 从本地存储获取设备型号（降级方案）
     * 存储格式: 以 "_" 分隔，第0段和第1段为十六进制数
     */
    fun getStoredDeviceModel(): String? {
        // A missing key decodes to the default empty string.
        val code = CommonUtils.mmkv.decodeString("fb_device_code", "") ?: ""
        // An empty stored code returns "" rather than null; either way no model comparison
        // matches.
        return if (code.isNotEmpty()) {
            // The code must hold at least two "_"-separated hex fields; fewer fields or non-hex
            // text throws instead of returning null. For "1A_0F" the prefix lookup uses 26 and the
            // type is 15.
            val parts = code.split("_")
            val macPrefix = CommonUtil.deviceTypeNames[parts[0].toInt(16)]
            findModelName(parts[1].toInt(16), macPrefix)
        } else {
            ""
        }
    }

    /**
     * 构建通用设备参数对象 [DeviceParams]
     */
    fun buildDeviceParams(userInfo: UserInfo?): DeviceParams {
        // Without an explicit user, the session's saved user is used; if that is also null, every
        // field takes its default.
        val info = userInfo
            ?: UserSessionManager.instance.loadUserInfo()

        // Defaults are age 18, weight 55, step target 8000 and height 170; sex defaults to 1
        // further down.
        val age      = info?.age?.toInt() ?: 18
        val weightF  = info?.weight?.toFloatOrNull() ?: 55f
        val target   = info?.stepTarget?.toIntOrNull() ?: 8000
        val height   = info?.stature?.toIntOrNull() ?: 170

        val watchData = WatchDataHelper.getWatchData()
        val raiseEnable = watchData.raiseWristScreenEnable
        val lightDuration = watchData.screenBrightDur
        val distanceUnit = watchData.distanceUnit

        // Weight is passed twice, truncated and as the float (55.7 gives 55 and 55.7), and
        // distanceUnit also fills two positions; display settings come from the stored watch data.
        return DeviceParams(
            height,
            weightF.toInt(),
            weightF,
            lightDuration,
            target,
            raiseEnable,
            0,
            age,
            info?.sex ?: 1,
            0,
            0,
            distanceUnit,
            0,
            WatchDataHelper.getTimeFormat(),
            distanceUnit,
            info?.birthDate,
        ).apply {
            // userId is set after construction and defaults to 0 when absent.
            userId = info?.userId?.toInt() ?: 0
        }
    }

    // ──── 设备分组判断 ────────────────────────────────────────────────────────

    fun hasBoundDevice(): Boolean {
        val service = HyApplication.mApp.watchBleComService
        // && binds tighter than ||, so this is true when the service has a bound watch in its
        // database, or, whatever the service state, when a last connected MAC is stored.
        return service != null && service.hasBoundDbWatch() ||
            !PrefsHelper.getString5("last_connect_mac", "").isNullOrEmpty()
    }

    /**
     * Each comparison re-runs the model lookup, up to four times here.
     */
    fun isLs16Group(): Boolean =
        getCurrentDeviceModel() == "LS16" || getCurrentDeviceModel() == "LS18" ||
        getCurrentDeviceModel() == "LS20" || getCurrentDeviceModel() == "LS23"

    /**
     * isHcGroup already includes R001P, so the last comparison never changes the result.
     */
    fun isR001Group(): Boolean =
        getCurrentDeviceModel() == "R001" || isHcGroup() || getCurrentDeviceModel() == "R001P"

    fun isLs19(): Boolean = getCurrentDeviceModel() == "LS19"

    fun isHcGroup(): Boolean {
        val m = getCurrentDeviceModel()
        return m == "LS21" || m == "R001P" || m == "S003" ||
               m == "LS21Y" || m == "HCR01" || m == "HCS02" ||
               m == "HSR01" || m == "HCS04"
    }

    fun isS001Group(): Boolean =
        getCurrentDeviceModel() == "S001" || getCurrentDeviceModel() == "S001P"

    fun isCustomModel(): Boolean = CommonUtil.isS002OrR002(getCurrentDeviceModel())

    fun isExtendedFeatureModel(): Boolean {
        val m = getCurrentDeviceModel()
        return CommonUtil.isLs24Watch() || getCurrentDeviceModel() == "LS20" ||
               getCurrentDeviceModel() == "LS23" || m == "HSS02" || m == "HSR03"
    }

    fun hasExtendedSensors(): Boolean {
        val m = getCurrentDeviceModel()
        return CommonUtil.isLs24Watch() || isHcGroup() || isLs19() ||
               getCurrentDeviceModel() == "LS20" || getCurrentDeviceModel() == "LS23" ||
               m == "LS26" || m == "R001P" || m == "HSS02" || m == "HSR03"
    }

    /**
     * Unlike hasExtendedSensors, this list names LS24 directly instead of calling
     * CommonUtil.isLs24Watch.
     */
    fun isHeartRateCapable(): Boolean {
        val m = getCurrentDeviceModel()
        return m == "LS24" || m == "LS21" || m == "S003" ||
               m == "LS21Y" || m == "R001P" || m == "LS23" ||
               m == "LS19" || m == "LS20" || m == "LS26" ||
               m == "HCR01" || m == "HCS02" || m == "HSR01" ||
               m == "HSS02" || m == "HSR03" || m == "HCS04"
    }

    fun isLs02Series(): Boolean =
        getCurrentDeviceModel() == "LS02" || getCurrentDeviceModel() == "LS04" ||
        getCurrentDeviceModel() == "LS05"

    /**
     * Accepts the same three models as isLs02Series; StepInfoProvider uses this one to decide
     * whether sport sessions are added to step totals.
     */
    fun isLs02Variant(): Boolean =
        getCurrentDeviceModel() == "LS02" || getCurrentDeviceModel() == "LS04" ||
        getCurrentDeviceModel() == "LS05"
}
