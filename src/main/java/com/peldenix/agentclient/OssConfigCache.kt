/*
 * Keeps the SDK's init configuration, SF info list and install UUID in process-wide atomic
 * references, and reads or writes the app key in preferences. saveConfig must run before the
 * config-based getters return non-null values.
 */
package com.peldenix.agentclient

import android.content.Context
import android.content.SharedPreferences
import com.peldenix.oa.core.init.data.InitConfig
import com.peldenix.oa.core.sf.SFInfo
import java.util.concurrent.atomic.AtomicReference

internal object OssConfigCache {
    private val config = AtomicReference<InitConfig?>(null)
    val sfInfos = AtomicReference<List<SFInfo>?>(null)
    private val sdkUuid: AtomicReference<String> = AtomicReference<String>("")

    fun getCurrentConfig(): InitConfig? = config.get()
    /**
     * Returns the reference itself, so callers read its current value with get().
     */
    fun getSdkUuid(): AtomicReference<String> = sdkUuid
    fun getChannelId(): String? = getCurrentConfig()?.channelId
    fun getDeviceId(): String? = getCurrentConfig()?.deviceConfig?.deviceId

    fun saveConfig(context: Context, config: InitConfig) {
        // The UUID is stored before the config, so a reader that sees the config also finds the
        // UUID set.
        sdkUuid.set(DateBuilder.getOrCreateSdkUuid(context))
        this.config.set(config)
    }

    fun saveAppKey(context: Context, appKey: String) {
        PrefsHelper.putValue(context, "tek_key", appKey)
    }

    fun saveSfInfos(sfInfos: ArrayList<SFInfo>) {
        this.sfInfos.set(sfInfos)
    }

    fun appKey(context: Context): String {
        val sharedPreferences: SharedPreferences = PrefsHelper.getPreferences(context)
        return sharedPreferences.getString("tek_key", "") ?: ""
    }
}
