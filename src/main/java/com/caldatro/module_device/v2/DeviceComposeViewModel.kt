/*
 * Holds the device screen's state as module-internal MutableStateFlows, each exposed read-only
 * through asStateFlow, and fetches watch-face detail from the network. The connection, battery and
 * power-save flows start from the current values of the matching WatchDataHelper observers. After
 * that, the extension functions in this package write to these flows. loadDeviceData keeps battery
 * and power-save mode updated, and loadDeviceIcon calls getDialDetail and sets deviceIcon.
 */
package com.caldatro.module_device.v2

import android.app.Application
import android.graphics.Bitmap
import android.util.Log
import com.caldatro.haylou.base.DataProvider
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.DialInfoGetReq
import com.caldatro.module_device.repository.DeviceService
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * v2 Compose 屏幕的 ViewModel。
 *
 * 关键 MutableStateFlow / 公开 val：
 *  - [deviceNameFlow]：蓝牙绑定设备名
 *  - [batteryLevelFlow]：电量
 *  - [connectStateFlow]：连接状态
 *  - [powerSaveModeFlow]：Power Saver 状态
 *  - [deviceIconFlow]：表盘头像
 *  - [watchData]：本地手表配置
 *
 * 业务方法以扩展函数的形式放在 `DeviceComposeViewModel*.kt` 文件中。
 */
class DeviceComposeViewModel(application: Application) : BaseViewModel(application) {

    // ─── 设备名 / 蓝牙状态 ────────────────────────────────────────────────────

    internal val deviceName = MutableStateFlow("")
    val deviceNameFlow: StateFlow<String> = deviceName.asStateFlow()

    /**
     * latestValueOrZero seeds the flow, so the screen has a connection state before anything else
     * runs.
     */
    internal val connectState = MutableStateFlow(WatchDataHelper.connectStateObserver.latestValueOrZero())
    val connectStateFlow: StateFlow<Int> = connectState.asStateFlow()

    /**
     * Seeded from the observer's current value. loadDeviceData later collects the same observer
     * into this flow.
     */
    internal val batteryLevel = MutableStateFlow(WatchDataHelper.batteryValueObserver.value)
    val batteryLevelFlow: StateFlow<Int> = batteryLevel.asStateFlow()

    /**
     * loadDeviceData collects powerSaveModeObserver into this flow after seeding.
     */
    internal val powerSaveMode = MutableStateFlow(WatchDataHelper.powerSaveModeObserver.latestValueOrZero())
    val powerSaveModeFlow: StateFlow<Int> = powerSaveMode.asStateFlow()

    // ─── 表盘头像 ──────────────────────────────────────────────────────────────

    internal val deviceIcon = MutableStateFlow<Bitmap?>(null)
    /**
     * A null value means no icon is shown, and loadDeviceIcon is the code that writes it.
     */
    val deviceIconFlow: StateFlow<Bitmap?> = deviceIcon.asStateFlow()

    // ─── 本地手表配置 ──────────────────────────────────────────────────────────

    val watchData: WatchConfigData = WatchDataHelper.watchData

    // ─── 服务（lazy） ─────────────────────────────────────────────────────────

    // DataProvider(6) 创建 DeviceService 实例
    private val deviceService = lazy(DataProvider(6))

    // ─── 业务方法 ─────────────────────────────────────────────────────────────

    /** 查表盘详情（请求网络）。 */
    internal suspend fun getDialDetail(faceId: String): DialDetail? {
        // An empty id returns null before any request is built, so no network call is made.
        if (faceId.isEmpty()) return null
        return try {
            // The request pairs the firmware model with the face id.
            val modle = getFirmwareModel()
            val req = DialInfoGetReq(modle, faceId)
            (deviceService.value as DeviceService).getDeviceInfo(req).data
        } catch (e: Exception) {
            // CancellationException is rethrown so coroutine cancellation propagates instead of
            // being treated as a failed lookup.
            if (e is CancellationException) throw e
            // Every other failure is logged with the face id and turns into a null result.
            Log.w("DeviceComposeViewModel", "getDialDetail failed for faceId=$faceId", e)
            null
        }
    }
}
