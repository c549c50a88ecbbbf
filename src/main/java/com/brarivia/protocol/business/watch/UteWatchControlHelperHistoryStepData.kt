/*
 * Fetches history step records from the watch and, if the watch supports sport-step data, merges
 * per-record step, kcal and distance details into them. Each request runs inside a channelFlow
 * that is collected with single(), so each fetch must produce exactly one value before its channel
 * closes. The helper's stepDataList, stepDataBuffer and stepDataQueue fields hold the last sport
 * results and stand in when a later request fails. The order is: base records, watch
 * configuration, step items, then kcal and distance, then the merge. The result goes to onSuccess,
 * and any failure goes to onError.
 */
package com.brarivia.protocol.business.watch

import app.command.TripleCommand
import com.brarivia.lib_base.ext.formatMillis
import com.brarivia.protocol.data.bean.StepData
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.bean.SportStepData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.single

internal suspend fun UteWatchControlHelper.fetchHistoryStepData(
    startDate: Int,
    endDate: Int,
    dataType: Int,
    onSuccess: (MutableList<StepData?>) -> Unit,
    onError: ((Exception?) -> Unit)?
) {
    try {
        // The command's configure is tied to this channel, so the reply is expected through it;
        // awaitClose keeps the flow alive until that channel is closed, and single() then needs
        // exactly one emitted list or it throws.
        val list = channelFlow<MutableList<StepData?>> {
            val command = TripleCommand(startDate, endDate, dataType).apply {
                cmdConfigure = createCommonConfigure(this@channelFlow)
                cmdConfigure?.apply {
                    mTimeout = 10000
                    hasWatchDog = true
                }
            }
            mWatchControl?.sendCommand(command)
            awaitClose { }
        }.single()

        val watchConfig = getWatchFunConfigure().single()
        // With no support or no records, the cached sport results are cleared so stale data cannot
        // be merged into a later fetch, and the records are delivered unchanged.
        if (!watchConfig.isSupportUteSportStep || list.isEmpty()) {
            stepDataList = null
            stepDataBuffer = null
            stepDataQueue = null
            onSuccess(list)
            return
        }

        // Sport data types: 1 = step items, 2 = kcal items, 3 = distance
        var sportStepList: List<SportStepData>? = null
        try {
            sportStepList = channelFlow<List<SportStepData>> {
                sendSportHistoryStepData(this, 1, startDate, endDate, dataType)
            }.single()
        } catch (e: Exception) {
            // Cancellation is rethrown so that stopping the coroutine is not treated as a fetch
            // failure and swallowed.
            if (e is CancellationException) throw e
            e.printStackTrace()
        }

        // If the step-item request failed, the previously cached list is used instead.
        if (sportStepList == null) {
            sportStepList = stepDataList
        }

        var kcalSportStepData: List<SportStepData>? = null
        var distanceSportStepData: List<SportStepData>? = null

        // Kcal and distance are requested only when some step-item data exists, whether fresh or
        // cached.
        if (sportStepList != null && sportStepList.isNotEmpty()) {
            try {
                kcalSportStepData = channelFlow<List<SportStepData>> {
                    sendSportHistoryStepData(
                        this,
                        2,
                        startDate,
                        endDate,
                        dataType
                    )
                }.single()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.printStackTrace()
            }

            try {
                distanceSportStepData = channelFlow<List<SportStepData>> {
                    sendSportHistoryStepData(
                        this,
                        3,
                        startDate,
                        endDate,
                        dataType
                    )
                }.single()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // ignored, the cached distance data is used instead
            }
        }

        if (kcalSportStepData == null) {
            kcalSportStepData = stepDataBuffer
        }

        if (distanceSportStepData == null) {
            distanceSportStepData = stepDataQueue
        }

        // Only non-null results replace the cache, so a failed request keeps the older values for
        // the next call.
        sportStepList?.apply { stepDataList = this }
        kcalSportStepData?.apply { stepDataBuffer = this }
        distanceSportStepData?.apply { stepDataQueue = this }

        // Records are matched by equal recordDate; if several sport entries share a date, the last
        // one wins. A null record makes the !! throw, and the outer catch sends that to onError.
        for (stepData in list) {
            val recordDate =
                stepData!!.recordDate

            // The recordDate is in seconds, so it is multiplied by 1000 to get the milliseconds
            // the formatter takes.
            ProtocolLog.logBleI(
                "StepData " + (1000L * recordDate).formatMillis() + " totalSteps " + stepData.totalSteps
            )
            sportStepList?.forEach {
                it!!.let {
                    if (recordDate == it.recordDate) {
                        stepData.stepSportItems = it.stepSportItems
                        // The total is recomputed right after stepSportItems are replaced, so it
                        // follows the merged items.
                        stepData.totalSteps = StepData.calculateTotalStep(stepData)
                        ProtocolLog.logBleI("StepData add stepSportItems " + it.stepSportItems.contentToString() + " ")
                    }
                }
            }
            kcalSportStepData?.forEach {
                it!!.let {
                    if (recordDate == it.recordDate) {
                        stepData.calSportItems = it.kcalItems
                        ProtocolLog.logBleI("StepData add kcalItems " + it.kcalItems.contentToString() + " ")
                    }
                }

            }
            distanceSportStepData?.forEach {
                it!!.let {
                    if (recordDate == it.recordDate) {
                        stepData.sportDistance = it.distance
                        ProtocolLog.logBleI("StepData add distance " + it.distance + " ")
                    }
                }
            }
        }

        onSuccess(list)
    } catch (e: Exception) {
        // Every exception, including a single() that got no value or more than one, ends here and
        // is reported only through onError.
        e.printStackTrace()
        onError?.invoke(e)
    }
}
