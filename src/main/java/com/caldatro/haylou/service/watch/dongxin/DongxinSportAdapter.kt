/*
 * Runs app-started workouts on the watch through EABleManager and passes the watch's replies back
 * to the app. Requests arrive in handleSportRequest and go to start, pause, resume, update or
 * stop. Most of these send a command or live figures to the watch and close the caller's
 * ProducerScope when the SDK answers. Reports from the watch come in through receiveAppSportData
 * and handleAppSportStatus, become WatchSportData and reach registered listeners on the main
 * dispatcher. sportStatus and sportType are shared state: start and pause record the command sent,
 * updateSport skips sending while paused, and stop and pause reuse the type chosen at start.
 * getHistorySportData reads stored workouts, converts their units and deletes them from the watch.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.EABleSportStatus
import com.evvirio.bluetooth.model.EABleAppSportData
import com.evvirio.bluetooth.model.EABleReportSportData
import com.evvirio.bluetooth.model.EABleStartAppSports
import com.caldatro.haylou.utils.DateUtils2 as DateUtils
import com.blankj.utilcode.util.GsonUtils as ConvertExt
import com.caldatro.lib_common.utils.DeviceUtils2 as DebugConfig
import com.brarivia.lib_base.utils.ActivityTagUtils
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.callback.OnReceiverDataCallback
import com.brarivia.protocol.callback.OnSportDataChangedCallback
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.SwimSportData
import com.brarivia.protocol.data.bean.WatchSportData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import logging.Logger
import java.util.Arrays

class DongxinSportAdapter {

    /**
     * Listeners are notified on Dispatchers.Main in registration order, and reset clears them all.
     */
    private val listeners: MutableList<OnSportDataChangedCallback> = mutableListOf()
    private var lastSportTime = 0L
    private var lastDistance = 0
    private var isRunning = false
    /**
     * Set by startSport, pauseSport, resumeSport and stopSport, and overwritten by status reports
     * from the watch in handleAppSportStatus. updateSport reads it to decide whether to send.
     */
    var sportStatus: EABleSportStatus = EABleSportStatus.close
    /**
     * Remembered from startSport so that pause and stop commands name the same sport type. reset
     * restores it to ourdoor_running.
     */
    private var sportType: EABleStartAppSports.AppSportType = EABleStartAppSports.AppSportType.ourdoor_running


    /**
     * The contains check stops the same listener from being added twice, which would notify it
     * twice per event.
     */
    fun addListener(receiver: OnSportDataChangedCallback) {
        if (!listeners.contains(receiver)) {
            listeners.add(receiver)
        }
    }

    /**
     * Sends a check-only request and emits exactly one Int before closing the scope: the SDK's
     * error code on mutualFail, or 0 for a true result and -1 for false.
     */
    fun queryWatchSportState(producerScope: ProducerScope<Int>) {
        val bleAppSportBean = EABleStartAppSports().apply {
            checkSport = 1
        }
        EABleManager.getInstance().startAppSport(bleAppSportBean, object : GeneralCallback {
            override fun mutualFail(p0: Int) {
                Logger.debug(TAG, " queryWatchSportState mutualFail $p0")
                producerScope.trySend(p0)
                producerScope.close()
            }

            override fun result(p0: Boolean) {
                Logger.debug(TAG, " queryWatchSportState result $p0")
                producerScope.trySend(if (p0) 0 else -1)
                producerScope.close()
            }
        })
    }

    /**
     * Reads every stored workout on Dispatchers.IO and converts each one to SportData. It deletes
     * those records from the watch and then delivers the list to success on Dispatchers.Main.
     */
    fun getHistorySportData(
        historyDataRequest: HistoryDataRequest?,
        success: (List<SportData>) -> Unit,
        failure: ((Exception) -> Unit)?
    ) {
        ActivityTagUtils.getAppScope().launch(Dispatchers.IO) {
            val queryMultiData = EABleManager.getInstance()
                .queryMultiData()
            // A null or empty result still calls success, with an empty list, and nothing is
            // deleted.
            if (queryMultiData.isNullOrEmpty()) {
                Logger.verbose(TAG, "queryMultiData: is null")
                launch(Dispatchers.Main) {
                    success.invoke(mutableListOf<SportData>())
                }
            } else {
                Logger.log("queryMultiData size ${queryMultiData.size}")
                val sports = mutableListOf<SportData>()
                val timeList = mutableListOf<Long>()
                for (multiData in queryMultiData) {
                    var type = multiData.hlSportType
                    // Codes 21 and 58 are stored as 163. The swim check below tests the remapped
                    // value.
                    if (type == 21 || type == 58) {
                        type = 163
                    }
                    val sportData =
                        if (type == 4 || type == 120 || type == 26 || type == 27) {
                            SwimSportData().apply {
                                isDongxin = true
                            }
                        } else {
                            SportData()
                        }
                    sportData.startTime = (multiData.startTime)
                    sportData.endTime = (multiData.endTime)
                    sportData.duration = (multiData.duration)
                    sportData.type = (type)
                    sportData.steps = (multiData.steps)
                    // Raw calories are divided by 1000 and raw distance by 100, the reverse of the
                    // scaling in updateSport. For example, a raw value of 150000 calories is
                    // stored as 150.
                    sportData.cal = (multiData.cal / 1000)
                    sportData.speed = (multiData.speed)
                    sportData.distance = (multiData.distance / 100)
                    sportData.hrAvg = (multiData.avrHeartRate)
                    sportData.hrMax = (multiData.maxHeartRate)
                    sportData.minHeartRate = (multiData.minHeartRate)
                    sportData.heartArray = (multiData.heartData) // 心率集合
                    sportData.avgStepStride = (multiData.average_stride)
                    sportData.hearRateInterval = 1
                    sports.add(sportData)
                    // Start times serve as the keys for deleteMultiData below, one per converted
                    // record.
                    timeList.add(multiData.startTime)
                    Logger.verbose(
                        "Dongxin",
                        "分析到锻炼 类型${multiData.hlSportType} sdkType ${multiData.type} ${DateUtils.formatTime(sportData.startTime, "yyyy-MM-dd HH:mm:ss")} ${DateUtils.formatTime(sportData.endTime, "yyyy-MM-dd HH:mm:ss")} ${sportData.steps}  距离(m):${sportData.distance} avgHR ${sportData.hrAvg}  maxHr${sportData.hrMax} minHr${sportData.minHeartRate}"
                    )
                    if (DebugConfig.isDebugBuild()) {
                        val reformatJson = ConvertExt.toJson(multiData)
                        Logger.verbose("Dongxin", reformatJson)
                    }
                }

                // Deletion runs after every record has been converted but before success is
                // posted, so records leave the watch whatever the caller does with the list.
                if (timeList.isNotEmpty()) {
                    val arrays = Arrays.toString(timeList.toTypedArray())
                    Logger.log("删除运动数据 $arrays")
                    EABleManager.getInstance()
                        .deleteMultiData(timeList)
                }

                launch(Dispatchers.Main) {
                    success.invoke(sports)
                }
            }

        }
    }

    /**
     * Only types 1, 2 and 9 set appSportType explicitly; any other type sends the bean's own
     * default. The chosen type and the start status are stored before the command goes out, so
     * they hold even if the SDK then reports mutualFail.
     */
    fun <T> startSport(type: Int, producerScope: ProducerScope<T>) {
        val bleAppSportBean = EABleStartAppSports()
        when (type) {
            1 -> {
                bleAppSportBean.appSportType = EABleStartAppSports.AppSportType.ourdoor_running
            }

            2 -> {
                bleAppSportBean.appSportType = EABleStartAppSports.AppSportType.ourdoor_cycling
            }

            9 -> {
                bleAppSportBean.appSportType = EABleStartAppSports.AppSportType.ourdoor_walking
            }
        }
        bleAppSportBean.sportStatus = EABleSportStatus.start
        bleAppSportBean.reportInterval = 2
        // stopSport and pauseSport copy this value into their own beans.
        sportType = bleAppSportBean.appSportType
        sportStatus = bleAppSportBean.sportStatus
        EABleManager.getInstance()
            .startAppSport(bleAppSportBean, object : GeneralCallback {
                override fun mutualFail(p0: Int) {
                    Logger.debug(TAG, " startSport mutualFail $p0")
                    producerScope.close()
                }

                override fun result(p0: Boolean) {
                    Logger.debug(TAG, " startSport result $p0")
                    producerScope.close()
                }
            })
    }

    /**
     * Sends a close command for the sport type recorded at start. sportStatus becomes close
     * straight away, before the SDK replies.
     */
    fun <T> stopSport(producerScope: ProducerScope<T>) {
        val bleAppSportBean = EABleStartAppSports()
        bleAppSportBean.appSportType = sportType
        bleAppSportBean.sportStatus = EABleSportStatus.close
        bleAppSportBean.reportInterval = 2
        sportStatus = EABleSportStatus.close
        EABleManager.getInstance()
            .startAppSport(bleAppSportBean, object : GeneralCallback {
                override fun mutualFail(p0: Int) {
                    Logger.debug(TAG, " stopSport mutualFail $p0")
                    producerScope.close()
                }

                override fun result(p0: Boolean) {
                    Logger.debug(TAG, " stopSport result $p0")
                    producerScope.close()
                }
            })
    }

    /**
     * Sends a pause command. Once sportStatus is pause, updateSport drops live updates until a
     * resume or a watch status report changes it.
     */
    fun <T> pauseSport(producerScope: ProducerScope<T>) {
        val bleAppSportBean = EABleStartAppSports()
        bleAppSportBean.appSportType = sportType
        bleAppSportBean.sportStatus = EABleSportStatus.pause
        bleAppSportBean.reportInterval = 2
        sportStatus = bleAppSportBean.sportStatus
        EABleManager.getInstance()
            .startAppSport(bleAppSportBean, object : GeneralCallback {
                override fun mutualFail(p0: Int) {
                    Logger.debug(TAG, " pauseSport mutualFail $p0")
                    producerScope.close()
                }

                override fun result(p0: Boolean) {
                    Logger.debug(TAG, " pauseSport result $p0")
                    producerScope.close()
                }
            })
    }

    /**
     * Sends nothing to the watch. It only flips sportStatus back to start so that updateSport
     * sends again, then closes the scope at once.
     */
    fun <T> resumeSport(producerScope: ProducerScope<T>) {
        sportStatus = EABleSportStatus.start
        producerScope.close()
    }

    /**
     * Pushes the app's live figures to the watch unless the session is paused. The scope is closed
     * on either SDK outcome.
     */
    fun <T> updateSport(
        sportRequest: UpdateSportRequest,
        producerScope: ProducerScope<T>
    ) {
        // A paused state can come from pauseSport or from the watch itself through
        // handleAppSportStatus.
        if (sportStatus == EABleSportStatus.pause) {
            Logger.debug(TAG, " updateSport lastSportStatus is pause ")
            producerScope.close()
            return
        }
        val sport = EABleAppSportData()
        sport.duration = (sportRequest.dur)
        // Distance is multiplied by 100 and calories by 1000 to match the watch's units. For
        // example, a distance of 5000 is sent as 500000 and 12 calories as 12000.
        sport.distance = (sportRequest.distance * 100)
        sport.pace = (sportRequest.realPace)
        sport.step = (sportRequest.step)
        sport.calorie = (sportRequest.cal * 1000)
        // Logging happens only when the distance changes, so repeated updates with the same
        // distance stay quiet. lastDistance is updated after the comparison.
        if (lastDistance != sport.distance) {
            Logger.info(TAG, " setData2Watch ${sport.duration} ${sport.distance}")
        }
        lastDistance = sport.distance

        EABleManager.getInstance().setData2Watch(sport, object : GeneralCallback {
            override fun mutualFail(p0: Int) {
                producerScope.close()
                Logger.info(TAG, " setData2Watch mutualFail $p0 ")
            }

            override fun result(p0: Boolean) {
                producerScope.close()
            }
        })
    }

    /**
     * The scope is closed before the branch runs, so nothing is sent to it from here. The branch
     * methods close it again, which a Kotlin channel accepts (a second close returns false).
     */
    fun <T> handleSportRequest(
        sportRequest: UpdateSportRequest,
        producerScope: ProducerScope<T>
    ) {
        producerScope.close()
        when (sportRequest.sportState) {
            SportState.START -> {
                // resetSession runs before startSport, so per-session clearing happens ahead of
                // the new start command.
                resetSession()
                startSport(sportRequest.sportType, producerScope)
            }

            SportState.PAUSE -> {
                pauseSport(producerScope)
            }

            SportState.CONTINUE -> {
                resumeSport(producerScope)
            }

            SportState.UPDATE -> {
                updateSport(sportRequest, producerScope)
            }

            SportState.STOP -> {
                stopSport(producerScope)
            }
        }
    }

    /**
     * Heart rate comes from hr and the state is always UPDATE. Calories are divided by 1000, while
     * distance is copied unscaled.
     */
    fun convertToWatchSportData(workoutData: EABleReportSportData): WatchSportData {
        val watchSportData = WatchSportData(
            workoutData.hr,
            SportState.UPDATE
        )
        watchSportData.step = (workoutData.steps)
        watchSportData.kcal = (workoutData.calorie / 1000)
        watchSportData.distance = (workoutData.distance)
        return watchSportData
    }

    /**
     * Listeners are cleared as well, so callers must add them again after a reset.
     */
    fun reset() {
        lastSportTime = 0L
        listeners.clear()
        sportType = EABleStartAppSports.AppSportType.ourdoor_running
        sportStatus = EABleSportStatus.close
        isRunning = false
    }

    /**
     * 收到咚信发送来的数据
     */
    fun receiveAppSportData(sportData: EABleReportSportData) {
        Logger.info(TAG, "receiveAppSportData $sportData")
        // convertToWatchSportData runs inside the loop, so each listener gets its own
        // WatchSportData instance.
        ActivityTagUtils.getAppScope().launch(Dispatchers.Main) {
            listeners.forEach { listener ->
                listener.onSportDataChanged(convertToWatchSportData(sportData))
            }
        }
    }

    fun removeListener(callback: OnReceiverDataCallback) {
        listeners.remove(callback)
    }

    /**
     * 收到咚信发送来的状态
     */
    fun handleAppSportStatus(status: EABleSportStatus) {
        // The watch's processed status maps to CONTINUE; start, pause and close map to START,
        // PAUSE and STOP.
        val type = when (status) {
            EABleSportStatus.start -> SportState.START
            EABleSportStatus.processed -> SportState.CONTINUE
            EABleSportStatus.pause -> SportState.PAUSE
            EABleSportStatus.close -> SportState.STOP
        }
        // The watch's status replaces the recorded one, so a pause started on the watch also stops
        // updateSport from sending.
        sportStatus = status
        WatchSportData(0, type).apply {
            hasHeartValue = (false)
            // Heart rate 0 with hasHeartValue false marks this as a state change only. One shared
            // instance is delivered to every listener.
            ActivityTagUtils.getAppScope().launch(Dispatchers.Main) {
                listeners.forEach { listener ->
                    listener.onSportDataChanged(this@apply)
                }
            }
        }

    }

    /**
     * Called by handleSportRequest on START. It forwards to onSessionReset, whose body is empty.
     */
    fun resetSession() {
        onSessionReset()
    }

    fun onSessionReset() {
    }

    companion object {
        private const val TAG = "Dongxin"
    }

}
