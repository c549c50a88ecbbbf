/*
 * Resolves the bound watch's model string and answers model checks against it. The watch service's
 * bound device gives a device type and PID. getTypeName turns the type into a type name through
 * CommonUtil.deviceTypeMap, and getModelName joins that name and the PID into the key for
 * CommonUtil.modelNameMap. Each is…Device property and series check calls getCurrentModel afresh,
 * so every check reflects the device bound at that moment and nothing is cached.
 */
package com.caldatro.haylou.manager

import android.text.TextUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil

class DeviceManager {
    companion object {
        /**
         * Created lazily on first access under a lock, so all callers share one instance.
         */
        val instance: DeviceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceManager() }
    }

    /**
     * 通过typeName和pid获取设备名称
     *
     * @param typeName 设备类型名称
     * @param pid 设备PID
     * @return 设备名称
     */
    fun getModelName(typeName: String?, pid: Int): String? {

        // An empty or null type name yields null without a map lookup, which also covers device
        // types missing from deviceTypeMap.
        if (TextUtils.isEmpty(typeName)) {
            return null
        }
        // The key is the type name followed directly by the decimal PID, so typeName "X" and pid 7
        // give "X7".
        val key = "$typeName$pid"
        return CommonUtil.modelNameMap[key]
    }

    /**
     * 通过deviceType获取其typeName
     *
     * @param deviceType 设备类型
     * @return typeName
     */
    fun getTypeName(deviceType: Int): String? {
        return CommonUtil.deviceTypeMap[deviceType]
    }

    /**
     * 获取当前绑定的手表设备型号
     *
     * @return 设备型号
     */
    fun getCurrentModel(): String? {
        // With no watch service or no bound device the result is an empty string rather than null,
        // so every model comparison fails.
        if (HyApplication.mApp.watchBleComService == null) {
            return ""
        }
        val deviceTable = HyApplication.mApp.watchBleComService!!.boundedDevice ?: return ""
        // The third and fourth components of the bound device record are read as the device type
        // and the PID.
        val deviceType = deviceTable.component3()
        val pid = deviceTable.component4()
        val typeName = getTypeName(deviceType)
        return getModelName(typeName, pid)
    }

    /**
     * 是否有已绑定的手表
     *
     * @return true是有，false无
     */
    fun hasBoundWatch(): Boolean {
        if (HyApplication.mApp.watchBleComService == null) {
            return false
        }
        return HyApplication.mApp.watchBleComService != null
                && HyApplication.mApp.watchBleComService!!.hasBoundDbWatch()
    }

    /**
     * 是否LS11设备
     */
    val isLs11Device: Boolean
        get() {
            val model = getCurrentModel()
            return TextUtils.equals(model, "LS11")
        }

    /**
     * 是否LS13设备
     */
    val isLs13Device: Boolean
        get() {
            val model = getCurrentModel()
            return TextUtils.equals(model, "LS13")
        }

    /**
     * 是否LS16设备
     */
    val isLs16Device: Boolean
        get() {
            val model = getCurrentModel()
            return TextUtils.equals(model, "LS16")
        }

    /**
     * 是否LS17设备
     */
    val isLs17Device: Boolean
        get() {
            val model = getCurrentModel()
            return TextUtils.equals(model, "LS17")
        }

    /**
     * 是否是R001设备
     */
    val isR001Device: Boolean
        get() {
            val model = getCurrentModel()
            return TextUtils.equals(model, "R001")
        }

    /**
     * 是否是S001设备
     * 
     * @return true是S001，false不是
     */
    val isS001Device: Boolean
        get() {
            val model = getCurrentModel()
            return TextUtils.equals(model, "S001")
        }

    /**
     * 是否是LS11/LS16/R001设备
     */
    val isLegacyDevice: Boolean
        get() {
            // Evaluates up to three model lookups, and each one re-reads the bound device.
            return isLs11Device || isLs16Device || isR001Device
        }

    /**
     * 是否是LS02系列设备（LS02/LS04/LS05）
     */
    val isLs02Series: Boolean
        get() {
            return (TextUtils.equals(getCurrentModel(), "LS02") || TextUtils.equals(getCurrentModel(), "LS04") || TextUtils.equals(getCurrentModel(), "LS05"))
        }

    /**
     * 是否LS02系列设备（与isLs02Series逻辑一致）
     */
    val isLs02SeriesCheck: Boolean
        get() {
            return (TextUtils.equals(getCurrentModel(), "LS02") || TextUtils.equals(getCurrentModel(), "LS04") || TextUtils.equals(getCurrentModel(), "LS05"))
        }
}
