/*
 * Receives the watch's activity records from the SDK and caches them for HealthDataParser. On
 * success, HealthDataParser.activeList is replaced by the returned list, which may be null.
 */
package com.caldatro.haylou.service.watch.prisavan

import android.util.Log
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ActiveCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Active
import rf.LogExporter

/**
 * 同步华沃手表活动记录回调。
 * 接收 PrisaVan 原始活动数据并缓存到 HealthDataParser。
 */
internal class ActiveForLsCallback : ActiveCallback() {
    override fun onFail(errorCode: Int) {
        // On failure the code is only logged, and any list cached earlier stays in place.
        LogExporter.writeLog("PrisaVan getActiveForLS onFail $errorCode ", Log.WARN)
    }

    override fun onSuccess(actives: MutableList<Active>?) {
        LogExporter.writeLog("PrisaVan getActiveForLS size ${actives?.size}   $actives ", Log.INFO)
        HealthDataParser.activeList = actives
    }
}
