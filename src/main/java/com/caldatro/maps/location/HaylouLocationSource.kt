package com.caldatro.maps.location

import com.caldatro.maps.location.LocationRequest2 as LocationRequest
import android.location.Location
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

interface HaylouLocationSource {
    /**
     * 请求获取本地最后一次定位信息
     *
     * 如果本地未保存最后一次定位信息，或最后一次定位信息已经过时，将会返回当前定位信息 此方法将跳过根据 [LocationRequest]
     * 中的限制标准，返回本地最后一次定位信息 此 API 应为优先使用在尝试调用 [requestLocationUpdates]
     * 前，优先使用此API更受欢迎，前者存在能耗过高，定位无可用等风险。
     *
     * @param callback [HaylouLocationCallback] 侦听器，回调无本地定位信息，或有新定位信息
     */
    fun getLastKnownLocation(callback: HaylouLocationCallback)

    /**
     * 请求订阅定位更新直至用户主动取消
     *
     * 对应于调用此函数的进程的主线程将调用传递给 [listener] 的方法
     * 此函数将错误数据包括在 [LocationRequest] 中请求，并且有更高的请求频率的定位更新，比较占能量消耗
     * 因此，调用方应使用特定场景下的間隔时间执行此操作，如果调用方需要优化电池成本，可能需要使用比指定的间隔更慢的间隔
     * 如果运行环境不具备[LocationRequest] 中定位达成的要求，则只推送定位失败标志给调用方，不推送定位信息
     *
     * @param request [LocationRequest] 定位需求，用于定制需求定位数据
     * @param listener [HaylouLocationListener] 回调定位信息
     * @throws SecurityException：请求定位更新时未添加 ACCESS_FINE_LOCATION 权限
     * @see requestLocationUpdates
     */
    fun requestLocationUpdates(request: LocationRequest, listener: HaylouLocationListener) {
        // With no looper given, listener methods run on the main thread.
        requestLocationUpdates(request, listener, Looper.getMainLooper())
    }

    /**
     * 为所提供的指定的[Looper] 的线程中进行调用请求订阅定位更新直至用户主动取消
     *
     * 对应于调用此函数的进程的主线程将调用传递给 [listener] 的方法
     * 此函数将错误数据包括在 [LocationRequest] 中请求，并且有更高的请求频率的定位更新，比较占能量消耗
     * 因此，调用方应使用特定场景下的間隔时间执行此操作，如果调用方需要优化电池成本，可能需要使用比指定的间隔更慢的间隔
     * 如果运行环境不具备[LocationRequest] 中定位达成的要求，则只推送定位失败标志给调用方，不推送定位信息
     *
     * @param request [LocationRequest] 定位需求，用于定制需求定位数据
     * @param listener [HaylouLocationListener] 回调定位信息
     * @param looper [Looper] 回调线程
     * @throws SecurityException：请求定位更新时未添加 ACCESS_FINE_LOCATION 权限
     * @see requestLocationUpdates
     */
    fun requestLocationUpdates(request: LocationRequest, listener: HaylouLocationListener, looper: Looper)

    /**
     * 取消 [listener] 的定位更新订阅
     */
    fun removeLocationUpdates(listener: HaylouLocationListener)

    /**
     * 当不再需要此对象时，应对其调用，以便系统可以回收与其关联的资源
     */
    fun onDestroy() {}

    /**
     * 获取本地最后定位信息
     *
     * @see getLastKnownLocation
     *
     * @param onSuccess [Function1] 成功回调
     * @param onFailure [Function1] 失败回调
     */
    fun getLastKnownLocation(
        onSuccess: (Location) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // Adapts the two lambdas to the callback interface. Each override forwards to exactly one
        // lambda.
        getLastKnownLocation(object : HaylouLocationCallback {
            override fun onSuccess(location: Location) = onSuccess.invoke(location)

            override fun onFailure(exception: Exception) = onFailure.invoke(exception)
        })
    }

    /**
     * 获取本地最后定位信息
     *
     * @see getLastKnownLocation
     *
     * @param onSuccess [Function1] 成功回调
     */
    fun getLastKnownLocation(onSuccess: (Location) -> Unit) {
        // Failures are dropped silently. Callers that must react to a missing location need the
        // two-lambda overload.
        getLastKnownLocation(onSuccess, ::ignoreFailure)
    }

    /**
     * 请求以流的形式进行初始化得到定位信息
     *
     * 此函数将错误数据包括在 [LocationRequest] 中请求，并且有更高的请求频率的定位更新，比较占能量消耗
     * 因此，调用方应使用特定场景下的間隔时间执行此操作，如果调用方需要优化电池成本，可能需要使用比指定的间隔更慢的间隔
     * 如果运行环境不具备[LocationRequest] 中定位达成的要求，则只推送定位失败标志给调用方，不推送定位信息
     *
     * @param request [LocationRequest] 定位需求，用于定制需求定位数据
     */
    suspend fun requestLocationUpdatesFlow(request: LocationRequest): Flow<Location> = callbackFlow {
        // Each collection creates its own listener, so concurrent collectors hold separate
        // subscriptions.
        val listener = ChannelLocationListener(this)
        // The qualified this is required because plain this here is the ProducerScope. Updates use
        // the main looper.
        this@HaylouLocationSource.requestLocationUpdates(request, listener)
        // awaitClose keeps the flow open until the collector cancels, then unsubscribes so updates
        // stop. callbackFlow throws if the block returns without it.
        awaitClose { this@HaylouLocationSource.removeLocationUpdates(listener) }
    }
}

/**
 * A no-op failure handler, passed by function reference.
 */
private fun ignoreFailure(exception: Exception) = Unit
