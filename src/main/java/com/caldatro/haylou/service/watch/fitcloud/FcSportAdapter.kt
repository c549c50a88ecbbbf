/*
 * Connects an app-side workout session to a FitCloud watch through the FcSDK data feature.
 * updateSportState routes each requested SportState to one SDK call, and every call carries the
 * session id that startSport sets. The start, pause, continue and stop paths each wait for the
 * SDK's Rx result and then close the caller's ProducerScope. Starting also subscribes to the
 * watch's realtime data and status streams. Their events become WatchSportData and go to every
 * registered WatchDataReceiver on the main dispatcher, and release undoes the subscriptions,
 * receivers and session id.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.caldatro.haylou.app.HyApplication
import com.caldatro.lib_common.utils.AppConfig
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeData
import com.pritezo.fitcloud.sdk.v2.model.data.FcSportRealTimeStatus
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.WatchSportData

import receiver.WatchDataReceiver

import rf.LogExporter
import logging.Logger2

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await

class FcSportAdapter {

    companion object {
        const val REPORT_INTERVAL = 2
    }

    private var disposableData: Disposable? = null
    private var disposableStatus: Disposable? = null
    /**
     * Session id passed to every SDK sport call. startSport sets it to the current epoch seconds,
     * and release resets it to 0.
     */
    private var currentSportTimeId = 0
    private var startTimeUtc = 0
    private var durationSecond: Int = 0
    /**
     * Receivers are iterated only inside main-dispatcher coroutines. addWatchDataReceiver skips
     * duplicates.
     */
    private val mWatchDataReceivers = ArrayList<WatchDataReceiver>()

    /**
     * Runs on every START. Errors are only logged, and an Rx subscription ends after onError, so
     * no further events from that stream arrive.
     */
    private fun addSportDataChangeListener() {
        //监听运动数据变化
        disposableData = getFcSDK().connector.dataFeature()
            .observerSportRealTimeData()
            .subscribe({ receiveAppSportData(it) }, {
                LogExporter.writeLog("observerSportRealTimeData error $it", 4)
            })
        //监听运动状态变化
        disposableStatus = getFcSDK().connector.dataFeature()
            .observerSportRealTimeStatus()
            .subscribe({
                LogExporter.writeLog("observerSportRealTimeStatus $it", 4)
                handleAppSportStatus(it)
            }, {
                LogExporter.writeLog("observerSportRealTimeStatus error $it", 4)
            })
    }

    private fun getFcSDK(): FcSDK {
        return getFcSDK(HyApplication.getInstance())
    }

    /**
     * Resumes the session with sportRequest.dur. If the SDK Single fails, await throws and the
     * close step below is skipped.
     */
    private suspend fun <T> continueSport(
        sportRequest: UpdateSportRequest,
        producerScope: ProducerScope<T>
    ) {
        LogExporter.writeLog(
            " resumeSportRealTime SportTimeId $currentSportTimeId diffSecond ${sportRequest.dur}",
            4
        )
        val single = getFcSDK().connector.dataFeature()
            .resumeSportRealTime(currentSportTimeId, sportRequest.dur)
        single.await()
        producerScope.close()
    }

    /**
     * Status 0 maps to STOP, 3 to CONTINUE and 2 to PAUSE. Any other code, for example 1, also
     * falls through to PAUSE.
     */
    private fun handleAppSportStatus(status: FcSportRealTimeStatus) {
        // Map the watch's realtime sport status to a SportState
        val watchSportData = WatchSportData(
            0,
            when (status.sportStatus) {
                0 -> SportState.STOP
                3 -> SportState.CONTINUE
                2 -> SportState.PAUSE
                else -> SportState.PAUSE
            }
        )
        // The heart value is passed as 0 above, so this flag tells receivers that the zero is not
        // a reading.
        watchSportData.hasHeartValue = false
        AppGlobals.getScope().launch(Dispatchers.Main) {
            mWatchDataReceivers.forEach {
                it.onWatchSportData(watchSportData)
            }
        }
    }

    private fun receiveAppSportData(sportData: FcSportRealTimeData) {
        Logger2.log(AppGlobals.getLogTag(this), "receiveAppSportData $sportData")
        AppGlobals.getScope().launch(Dispatchers.Main) {
            mWatchDataReceivers.forEach {
                // The conversion runs inside the loop, so each receiver gets its own
                // WatchSportData object built from the same SDK data.
                it.onWatchSportData(workoutRealtimeData2WatchSportData(sportData))
            }
        }
    }

    /**
     * The SDK call gets the same id and duration value as continueSport, with the same failure
     * behaviour of await.
     */
    private suspend fun <T> pauseSport(
        sportRequest: UpdateSportRequest,
        producerScope: ProducerScope<T>
    ) {
        val diffSecond = sportRequest.dur
        LogExporter.writeLog(
            " pauseSportRealTime SportTimeId $currentSportTimeId diffSecond $diffSecond",
            4
        )
        val single = getFcSDK().connector.dataFeature()
            .pauseSportRealTime(currentSportTimeId, diffSecond)
        single.await()
        producerScope.close()
    }

    private fun removeSportDataListener() {
        disposableData?.dispose()
        disposableStatus?.dispose()
    }

    private suspend fun <T> stopSport(
        sportRequest: UpdateSportRequest,
        producerScope: ProducerScope<T>
    ) {
        LogExporter.writeLog(
            " stopSportRealTime SportTimeId $currentSportTimeId second ${sportRequest.dur}",
            4
        )
        // Only the session id goes to the SDK. The request's duration is logged but not sent.
        val completable = getFcSDK().connector.dataFeature()
            .stopSportRealTime(currentSportTimeId)
        completable.await()
        producerScope.close()
    }

    private fun workoutRealtimeData2WatchSportData(workoutData: FcSportRealTimeData): WatchSportData {
        val sportData = WatchSportData(
            workoutData.heartRate,
            SportState.UPDATE
        )
        sportData.step = workoutData.step
        // Calorie arrives in thousandths and is truncated. For example, 12500 becomes 12.5 and
        // then kcal 12. This is the inverse of the multiply in updateSport.
        sportData.kcal = (workoutData.calorie / 1000F).toInt()
        return sportData
    }

    fun addWatchDataReceiver(receiver: WatchDataReceiver) {
        if (!mWatchDataReceivers.contains(receiver)) {
            mWatchDataReceivers.add(receiver)
        }
    }

    /**
     * Emits exactly one value before closing: 0 when the watch reports status 0, which
     * handleAppSportStatus treats as STOP, and 1 for any other status. trySend does not suspend.
     */
    suspend fun queryWatchSportState(producerScope: ProducerScope<Int>) {
        val result = getFcSDK().connector.dataFeature().requestSportRealTimeStatus().await()
        if (result.sportStatus == 0) {
            producerScope.trySend(0)
        } else {
            producerScope.trySend(1)
        }
        producerScope.close()
    }

    /**
     * Clearing receivers and disposing both streams stops any further delivery. Resetting the id
     * means later calls without a new START send id 0.
     */
    fun release() {
        mWatchDataReceivers.clear()
        removeSportDataListener()
        currentSportTimeId = 0
    }

    fun removeWatchDataReceiver(callback: WatchDataReceiver) {
        mWatchDataReceivers.remove(callback)
    }

    suspend fun <T> startSport(
        sportRequest: UpdateSportRequest,
        producerScope: ProducerScope<T>
    ) {
        startTimeUtc = (System.currentTimeMillis() / 1000).toInt()
        // This calls currentTimeMillis a second time, so it can differ from startTimeUtc by one
        // second at a boundary.
        currentSportTimeId = (System.currentTimeMillis() / 1000).toInt()
        // Map the app's sport type to the FitCloud sport type code
        val fcSportType = when (sportRequest.sportType) {
            1 -> 8
            2 -> 4
            9 -> 16
            else -> 8
        }
        LogExporter.writeLog(
            "startSportRealTime id:$currentSportTimeId fcSportType $fcSportType ",
            4
        )
        val completable = getFcSDK().connector.dataFeature()
            .startSportRealTime(
                currentSportTimeId,
                fcSportType
            )
        completable.await()
        producerScope.close()
    }

    suspend fun <T> updateSport(
        sportRequest: UpdateSportRequest,
        producerScope: ProducerScope<T>
    ) {
        val distance = sportRequest.distance.toFloat()
        if (AppConfig.debugFlag) {
            LogExporter.writeLog(
                " updateSport distance ${sportRequest.distance}" +
                        " cal:${sportRequest.cal}" +
                        "  pace:${sportRequest.realPace}" +
                        " durationSecond ${sportRequest.dur}",
                4
            )
        }
        // Sends distance, calories scaled by 1000 (12.5 becomes 12500, with the fraction beyond
        // thousandths truncated), realPace and dur, all under the current session id.
        getFcSDK().connector.dataFeature().reportSportRealTimeData(
            currentSportTimeId,
            distance,
            (sportRequest.cal * 1000).toInt(),
            sportRequest.realPace,
            sportRequest.dur
        ).await()
    }

    suspend fun <T> updateSportState(
        sportRequest: UpdateSportRequest,
        producerScope: ProducerScope<T>
    ) {
        when (sportRequest.sportState) {
            SportState.START -> {
                // Subscribing before the start call lets the status and data the watch emits in
                // response to starting reach the receivers.
                addSportDataChangeListener()
                startSport(sportRequest, producerScope)
            }

            SportState.UPDATE -> {
                updateSport(sportRequest, producerScope)
            }

            SportState.PAUSE -> {
                pauseSport(sportRequest, producerScope)
            }

            SportState.CONTINUE -> {
                continueSport(sportRequest, producerScope)
            }

            SportState.STOP -> {
                stopSport(sportRequest, producerScope)
            }
        }
    }
}
