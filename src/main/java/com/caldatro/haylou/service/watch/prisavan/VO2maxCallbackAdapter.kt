/*
 * Turns the SDK's VO2max readings into Vo2MaxData and passes them to successCallback. A failure is
 * logged and, if a failure callback was supplied, passed on as a PrisaVanException labelled
 * VO2max.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.VO2maxsCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.VO2max
import com.brarivia.protocol.data.bean.Vo2MaxData
import rf.LogExporter

/**
 * 华沃手表最大摄氧量回调适配器
 */
internal class VO2maxCallbackAdapter(
    val failureCallback: ((Throwable) -> Unit)?,
    val successCallback: (List<Vo2MaxData>) -> Unit
) : VO2maxsCallback() {

    override fun onFail(i: Int) {
        levellog.LevelLogger.log("PrisaVan getVO2maxs onFail " + i + " ", 5)
        failureCallback?.invoke(PrisaVanWatchControlHelper.PrisaVanException(i, "VO2max"))
    }

    override fun onSuccess(list: List<VO2max>?) {
        LogExporter.writeLog(
            "PrisaVan getVO2maxs size " + list?.size
                .toString() + "  " + list + " ", 4
        )
        val arrayList = arrayListOf<Vo2MaxData>()
        // A null list still calls successCallback, with an empty list.
        list?.let {
            for (vo2max in list) {
                // Each reading's time is divided by 1000 before it is stored, so 90000 becomes 90.
                arrayList.add(
                    Vo2MaxData(
                        vo2max.getTime() / 1000, vo2max.value
                    )
                )
            }
        }
        successCallback.invoke(arrayList)
    }
}
