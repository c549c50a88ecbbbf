/*
 * Singleton that keeps the watch's raw firmware version string in a named SPUtils store and a
 * parsed FwVersionInfo in a companion-level cache. getVersionInfo parses the stored string only on
 * its first read. saveVersion updates the cache and the store together, so later reads skip
 * storage.
 */
package app.watch.firmware

import com.blankj.utilcode.util.SPUtils
import parser.parseFwVersion

/**
 * 手表固件版本存储类
 * 单例模式，使用SPUtils存储固件版本信息
 */
class FirmwareVersionStore private constructor() {

    companion object {
        internal var cachedVersion: FwVersionInfo? = null

        val instance: FirmwareVersionStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FirmwareVersionStore()
        }
    }

    private val preferences by lazy {
        SPUtils.getInstance("firmware_version_store")
    }

    fun getVersionInfo(): FwVersionInfo {
        if (cachedVersion == null) {
            val versionString = preferences.getString("watch_firmware_version", "")
            cachedVersion = versionString.parseFwVersion()
        }
        return cachedVersion!!
    }

    /**
     * 保存固件版本信息
     * @param version 固件版本字符串
     */
    fun saveVersion(version: String) {
        cachedVersion = version.parseFwVersion()
        preferences.put("watch_firmware_version", version) // 保存原始版本字符串
    }

}
