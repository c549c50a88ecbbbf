/*
 * Builds the menstrual-cycle payload for the watch from the women's health config and sends it
 * over the UTE BLE connection. The outcome is reported through the callbacks. The caller sets
 * womenHealthConfig and the callbacks before calling syncMenstrualCycle. The method overwrites the
 * manual day counts and modify time on the given data, turns the newest recorded cycles into past
 * entries, and appends predicted future cycles after the last one. It then sends the result and
 * picks the callback from the device response.
 */
package com.caldatro.haylou.service.watch.nadal

import applog.AppLogger
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.yc.nadalsdk.bean.MenstrualCycleData
import com.yc.nadalsdk.ble.open.UteBleClient
import com.brarivia.lib_base.utils.tag
import com.brarivia.protocol.data.bean.WomenHealthConfig

/**
 * 根据女性健康配置生成月经周期数据，并同步到 Nadal 手表。
 */
class CallbackHolder(
    /**
     * 当前的成功回调处理器。
     */
    var successCallback: (() -> Unit)? = null,
    /**
     * 当前的错误回调处理器。
     */
    var errorCallback: ((Throwable) -> Unit)? = null,
    /**
     * Settable 的 [WomenHealthConfig] 对象。
     */
    var womenHealthConfig: WomenHealthConfig? = null,
) {

    /**
     * 同步月经周期数据到设备。
     *
     * @param data MenstrualCycleData 数据
     */
    fun syncMenstrualCycle(data: MenstrualCycleData?) {
        // A null payload or a missing config ends the call through errorCallback only, and nothing
        // is sent to the device.
        if (data == null) {
            errorCallback?.invoke(Throwable("MenstrualCycleData is null"))
            return
        }

        AppLogger.d(tag, "onMenstrualCycleData: ${GsonUtils.toJson(data)}")
        val womanConfig = womenHealthConfig ?: run {
            errorCallback?.invoke(Throwable("womanConfig is null"))
            return
        }
        val periodDays = womanConfig.periodDays
        val allDays = womanConfig.allDays
        data.manualMenstrualDays = periodDays
        data.manualCycleDays = allDays
        // modifyTime is whole seconds since the epoch, truncated to Int.
        data.modifyTime = (System.currentTimeMillis() / 1000).toInt()

        AppLogger.d(
            tag,
            "getMenstrualDataList:" + com.google.gson.Gson().toJson(womanConfig) + " / " + com.google.gson.Gson().toJson(data)
        )

        // Stays empty when the config has no records, and that empty list is still sent.
        val menstrualDataList = ArrayList<MenstrualCycleData.MenstrualData>()
        if (womanConfig.record.isNotEmpty()) {
            val cycleDays = womanConfig.allDays
            // Clamps the requested history count to 1..record.size. For example, 0 gives 1, 6 with
            // 4 records gives 4, and 3 with 4 records gives 3.
            val historyCycleSize = if (data.historyCycleSize <= 0) {
                1
            } else {
                if (data.historyCycleSize > womanConfig.record.size) {
                    womanConfig.record.size
                } else {
                    data.historyCycleSize
                }
            }
            // The sorted copy's tail subList keeps the last historyCycleSize records, and
            // womanConfig.record itself is not reordered.
            womanConfig.record.sortedWith(WomanStartPeriodComparator())
                .subList(
                    womanConfig.record.size - historyCycleSize,
                    womanConfig.record.size
                ).forEach {
                    val manualMenstrualDays = it.mPeriodDays
                    // mStartPeriod is in seconds. It is shifted by subtractLocalOffset in
                    // milliseconds, then turned back into Int seconds.
                    val startTimestamp = (
                            DateTimeUtils.subtractLocalOffset(it.mStartPeriod * 1000L) / 1000L
                            ).toInt()

                    val menstrualData = MenstrualCycleData.MenstrualData()
                    menstrualData.menstrualStartTime = startTimestamp
                    // End is the last second of the final period day. With 5 period days and start
                    // S, the end is S + 4*86400 + 86399.
                    menstrualData.menstrualEndTime = startTimestamp +
                            (manualMenstrualDays - 1) * 86400 + 86399
                    // Both bounds use the config's cycle length, not the record's. With cycleDays
                    // 28, the range runs from S + 9 days to the end of day S + 18.
                    menstrualData.easyToPregnantStartTime = startTimestamp +
                            (cycleDays - 19) * 86400
                    menstrualData.easyToPregnantEndTime = startTimestamp +
                            (cycleDays - 10) * 86400 + 86399
                    menstrualData.cycleDays = cycleDays
                    menstrualData.setIsManual(true)
                    menstrualDataList.add(menstrualData)
                }

            val futureCycleSize = data.futureCycleSize
            val manualMenstrualDays = womanConfig.periodDays
            var startTimestamp = (DateTimeUtils.subtractLocalOffset(
                womanConfig.startPeriod * 1000L
            ) / 1000L).toInt()
            // Rewrites the newest history entry's start as its end + 1 minus the config's
            // periodDays. Predictions count from that start. For example, end S+4*86400+86399 with
            // periodDays 5 gives S.
            menstrualDataList.lastOrNull()?.also { last ->
                last.menstrualStartTime = (last.menstrualEndTime + 1L - manualMenstrualDays * 86400).toInt()
                startTimestamp = last.menstrualStartTime
            }
            // Entry i starts (i+1) cycles after base B, while its second range uses (i+2) cycles.
            // That places it 19 to 10 days before the next predicted start. With cycleDays 28 and
            // i=0, the start is B+28 days and the range runs from B+37 to the end of day B+46.
            for (i in 0 until futureCycleSize) {
                val menstrualData = MenstrualCycleData.MenstrualData()
                menstrualData.menstrualStartTime = startTimestamp +
                        (i + 1) * cycleDays * 86400
                menstrualData.menstrualEndTime = startTimestamp +
                        (i + 1) * cycleDays * 86400 +
                        (manualMenstrualDays - 1) * 86400 + 86399
                menstrualData.easyToPregnantStartTime = startTimestamp +
                        (i + 2) * cycleDays * 86400 -
                        19 * 86400
                menstrualData.easyToPregnantEndTime = startTimestamp +
                        (i + 2) * cycleDays * 86400 -
                        10 * 86400 + 86399
                menstrualData.cycleDays = cycleDays
                menstrualData.setIsManual(true)
                menstrualDataList.add(menstrualData)
            }
            AppLogger.d(
                tag,
                "menstrualDataList: ${GsonUtils.toJson(menstrualDataList)}"
            )
        }
        data.menstrualDataList = menstrualDataList
        AppLogger.d(tag, "setMenstrualCycleData rest: ${GsonUtils.toJson(data)}")
        // The response is returned on the calling thread. Its isSuccess picks the callback, and a
        // failure's errorCode goes into the Throwable message.
        val resp = UteBleClient.getUteBleClient().uteBleConnection.setMenstrualCycleData(data)
        AppLogger.d(
            tag,
            "setMenstrualCycleData: resp ${GsonUtils.toJson(resp)}"
        )
        if (resp.isSuccess) {
            successCallback?.invoke()
        } else {
            errorCallback?.invoke(Throwable("error code: ${resp.errorCode}"))
        }
    }

}
