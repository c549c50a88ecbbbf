/*
 * Gates watch requests on a live Bluetooth connection. requestWhenConnected runs the caller's
 * block and then checks isWatchConnectionReady, which needs the BLE service, an enabled adapter
 * and a connected watch. If the block gives null or the check fails, it returns a flow that throws
 * DeviceAvailableException when collected. With checkBusy set, either of the two task codes from
 * getWatchControlHelper produces a DeviceBuysException flow instead. Otherwise the block's flow
 * runs upstream on IO, while the loading events and error logging run on Main.
 */
package com.caldatro.haylou.ext

import android.bluetooth.BluetoothManager
import android.content.Context
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.utils.logTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import logging.Logger

/**
 * True only when the observed address is neither null nor of length zero.
 */
fun hasCurrentDeviceAddress(): Boolean {
    return !TextUtils.isEmpty(WatchDataHelper.curDeviceAddressObServer.value)
}

/**
 * 请求需要确保蓝牙已连接的函数
 * @param showLoading 加载动画状态回显
 * @param rethrowError 是否将捕获的异常重新抛出（默认false）
 * @param checkBusy 是否检查设备忙状态（默认false）
 * @param block 实际执行的请求逻辑，返回Flow数据流
 * @throws DeviceAvailableException 当设备未连接或无请求数据流时由返回的Flow抛出
 * @throws DeviceBuysException 当设备处于大数据传输状态时由返回的Flow抛出
 * @return 包装后的Flow数据流，自动处理异常抛出
 */
suspend fun <T> requestWhenConnected(
    showLoading: Boolean = false,
    rethrowError: Boolean = false,
    checkBusy: Boolean = false,
    block: suspend () -> Flow<T>?
): Flow<T> {
    val error = HyApplication.mApp.getString(R.string.ble_not_conn)
    // block() is invoked before the connection is checked, so its side effects happen even when
    // the device is down.
    block()?.run {
        return if (isWatchConnectionReady()) {
            if (checkBusy) {
                val curTask = getWatchControlHelper()?.getCurrentExecuteCmdTask()
                // 大数据传输中的命令任务
                if (curTask == 131124 || curTask == 131122) {
                    return flow { throw DeviceBuysException("正在传输大数据") }
                }
            }
            // The first flowOn moves the block's upstream to IO, and the last one runs onStart,
            // catch and onCompletion on Main.
            flowOn(Dispatchers.IO).onStart {
                if (showLoading) {
                    LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = true))
                }
            }.catch { e ->
                e.printStackTrace()
                Logger.log(this.logTag, "bleRequest error is " + e.message)
                if (showLoading) {
                    LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
                }
                // Without rethrowError the error is swallowed and the flow completes normally, so
                // collectors see no exception.
                if (rethrowError) throw e
            }.onCompletion {
                // onCompletion runs on success, error and cancellation, so every shown loading
                // gets a hide event.
                if (showLoading) {
                    LiveEventBus.get(LoadingData::class.java).post(LoadingData(isShow = false))
                }
                LogUtil.b("bleRequest", "onCompletion========")
            }.flowOn(Dispatchers.Main)
        } else flow { throw DeviceAvailableException(error) }
    }
    return flow { throw DeviceAvailableException(error) }
}

/**
 * 判断当前设备是否成功连接
 */
fun isWatchConnectionReady(): Boolean {
    // A missing service, a missing or disabled adapter, or an unconnected watch each give false.
    val service = HyApplication.mApp.watchBleComService ?: return false
    val bluetoothAdapter =
        (HyApplication.mApp.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled || !service.isWatchConnected()) return false
    return true
}

/**
 * 获取设备命令业务处理类
 */
fun getWatchControlHelper() = HyApplication.mApp.watchBleComService?.watchControlHelper
