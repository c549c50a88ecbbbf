/*
 * Keeps the MTU size and firmware version string in the SPUtils preference file "haylou_protocol".
 * The parsed firmware version is cached in a companion field, so every instance and outside
 * callers such as HaylouWatchControl share one value. Writing the version updates both the cache
 * and storage.
 */
package com.brarivia.protocol.haylou.util

import app.watch.firmware.FwVersionInfo as FirmwareVersion
import com.blankj.utilcode.util.SPUtils
import kotlin.LazyThreadSafetyMode
import parser.parseFwVersion

class HaylouSPUtil {

    private val spUtils: SPUtils by lazy { SPUtils.getInstance("haylou_protocol") }

    /**
     * 清除固件版本
     */
    fun clearFirmwareVersion() {
        spUtils.put("watch_firmware_version", "")
        firmwareInfo = null
    }

    /**
     * 获取固件版本
     */
    fun getOrCreateFirmwareInfo(): FirmwareVersion {
        // On a cache miss the stored string is parsed again, so the cache rebuilds after a clear
        // or after setCachedFirmware(null).
        if (firmwareInfo == null) {
            val versionStr = getFirmwareVersion()
            firmwareInfo = versionStr.parseFwVersion()
        }
        return firmwareInfo!!
    }

    /**
     * Returns 0 when no MTU has been stored.
     */
    fun getMtuSize(): Int = spUtils.getInt("mtuSize", 0)

    fun getFirmwareVersion(): String = spUtils.getString("watch_firmware_version", "")

    fun setMtuSize(mtuSize: Int) = spUtils.put("mtuSize", mtuSize)

    fun setFirmwareVersion(versionStr: String) {
        // The cache is refreshed before the string is persisted.
        firmwareInfo = versionStr.parseFwVersion()
        spUtils.put("watch_firmware_version", versionStr)
    }

    companion object {

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HaylouSPUtil() }
        /**
         * This is a static field outside the instance, so it is shared process-wide and can be
         * replaced directly through setCachedFirmware.
         */
        private var firmwareInfo: FirmwareVersion? = null

        @JvmName("sharedInstance")
        fun getInstance(): HaylouSPUtil = instance

        fun getCachedFirmware(): FirmwareVersion? = firmwareInfo

        fun setCachedFirmware(firmwareInfo: FirmwareVersion?) {
            this.firmwareInfo = firmwareInfo
        }
    }
}
