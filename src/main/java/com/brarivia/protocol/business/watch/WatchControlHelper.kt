package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow

/**
 * Every function here returns a cold Flow, so nothing runs until a collector subscribes, and each
 * collection runs the body again. An empty flow { } body completes at once with no value, so
 * first() on it throws NoSuchElementException and firstOrNull() returns null.
 */
object WatchControlHelper {

    /**
     * 添加时钟城市（列表）功能
     */
    fun addClockCityList(
        param: List<ClockCityCTO>,
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 手表异步自定义按键到手机功能
     */
    fun asyncCustomKeyToApp(
        watchKeyset: String,
        callback: ((Result<String>) -> Unit)?
    ): Flow<String> = flow { }

    /**
     * 手表异步股市列表
     */
    fun asyncStockMarketList(
        watchKeyset: String,
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 绑定蓝牙
     */
    fun bindDevice(
        param: String,
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 关闭拍照界面
     */
    fun closeCamera(
        param: String,
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 创建闹钟
     */
    fun createAlarm(
        param: WatchAlarmClockBean,
        callback: ((Result<List<WatchAlarmClockBean>>) -> Unit)? = null
    ): Flow<List<WatchAlarmClockBean>> = flow { }

    /**
     * 创建蓝牙绑定
     */
    fun createBond(
        param: CreateBondInfo,
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String?> = channelFlow {
        // Emits a single null and closes the channel right away
        trySend(null)
        // trySend does not suspend, and channelFlow's default buffer holds the null, so it is
        // queued before closing. close() does not drop buffered values, so the collector still
        // receives that one null and then completes normally.
        close()
    }

    /**
     * 删除指定时钟城市
     */
    fun delClockCity(
        param: String,
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 删除多个时钟城市
     */
    fun delClockCityList(
        param: List<String>,
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 断开链接蓝牙
     */
    fun disconnectOnlyBt(
        param: String,
        callback: ((Result<String?>) -> Unit)? = null
    ): Flow<String?> = flow { }

    /**
     * 打开蓝牙功能
     */
    fun enableBt(
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 打开拍照界面
     */
    fun enterCamera(
        param: String,
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 获取高原保护开关
     */
    fun fetchHighlandCareSwitch(
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 寻找手表功能
     */
    fun findWatch(
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 获取 Ai 功能列表
     */
    fun getAiToolsList(
        callback: ((Result<List<WatchToolBean>>) -> Unit)? = null
    ): Flow<List<WatchToolBean>> = flow { }

    /**
     * 获取压力监测全天开关
     */
    fun getAllDayPressureMonitor(
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }

    /**
     * 获取血氧全天开关
     */
    fun getAllDaySpo2Switch(
        callback: ((Result<String>) -> Unit)? = null
    ): Flow<String> = flow { }
}
