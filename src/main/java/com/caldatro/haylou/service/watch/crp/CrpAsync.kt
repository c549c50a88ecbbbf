/*
 * Wraps the callback-based queries of a CRPBleConnection as suspend functions. Each one registers
 * a one-shot callback inside suspendCancellableCoroutine and limits the wait with
 * withTimeoutOrNull. When the callback fires, the device data is converted into the app's own
 * types (AlarmBean, SportTarget, LongSitReminder, TimeFormat) or passed through unchanged, and the
 * continuation is resumed. A null connection, a callback that never arrives or a reply slower than
 * the limit all give null to the caller. The object keeps no state, so the calls are independent
 * and can be made in any order.
 */
package com.caldatro.haylou.service.watch.crp

import android.annotation.SuppressLint
import com.google.common.base.h
import com.caltenex.ble.CRPBleClient
import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPAlarmInfo
import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo
import com.caltenex.ble.conn.bean.CRPElectronicCardInfo
import com.caltenex.ble.conn.callback.CRPAlarmCallback
import com.caltenex.ble.conn.callback.CRPBtAddressCallback
import com.caltenex.ble.conn.callback.CRPDailyGoalsCallback
import com.caltenex.ble.conn.callback.CRPDeviceQuickViewCallback
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderCallback
import com.caltenex.ble.conn.callback.CRPDeviceTimeSystemCallback
import com.caltenex.ble.conn.callback.CRPElectronicCardCallback
import com.caltenex.ble.conn.callback.CRPFlashNotificationCallback
import com.caltenex.ble.conn.callback.CRPRemoveBondCallback
import com.caltenex.ble.conn.callback.CRPVersionCallback
import com.caldatro.haylou.app.HyApplication
import com.brarivia.protocol.business.bean.TimeFormat
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.AlarmBean
import com.brarivia.protocol.data.bean.LongSitReminder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger

object CrpAsync {
    /**
     * Returns the alarms from whichever of the two alarm callbacks the device fires first, or null
     * if neither arrives within 5000 ms.
     */
    suspend fun queryAllNewAlarm(bleConnection: CRPBleConnection?): List<AlarmBean>? {
        return withTimeoutOrNull(5000) {
            // With a null connection no callback is registered, so this block can only end through
            // the 5000 ms timeout and the function returns null; every query below behaves the
            // same way.
            suspendCancellableCoroutine<List<AlarmBean>> { continuation ->
                bleConnection?.queryAllNewAlarm(object : CRPAlarmCallback {
                    override fun onAlarmList(alarmList: MutableList<CRPAlarmInfo>?) {
                        Logger.log("queryAllNewAlarm onAlarmList $alarmList")
                        val retList = mutableListOf<AlarmBean>()
                        // A null alarm list gives an empty result list rather than null. On this
                        // path the time is joined without padding, so hour 7 minute 5 becomes
                        // "7:5".
                        alarmList?.forEach {
                            // Device ids are shifted up by one, so device alarm 0 becomes
                            // AlarmBean id 1. The label is left empty, and a missing date maps to
                            // 0L instead of the date's epoch milliseconds.
                            retList.add(
                                AlarmBean(
                                    it.id + 1,
                                    "",
                                    "${it.hour}:${it.minute}",
                                    if (it.isEnable) 1 else 0,
                                    it.repeatMode,
                                    it.date?.time ?: 0L
                                )
                            )
                        }
                        // If the timeout has already cancelled the continuation, kotlinx ignores
                        // this resume, so a late reply does not throw.
                        continuation.resume(retList)
                    }

                    // The String.format call below uses the default locale, and the lint warning
                    // for that is suppressed on this override only.
                    @SuppressLint("DefaultLocale")
                    override fun onNewAlarmList(alarmList: MutableList<CRPAlarmInfo>?) {
                        Logger.log("queryAllNewAlarm onNewAlarmList $alarmList")
                        val retList = mutableListOf<AlarmBean>()
                        alarmList?.forEach {
                            // This path zero-pads both parts with %02d, so hour 7 minute 5 becomes
                            // "07:05".
                            retList.add(
                                AlarmBean(
                                    it.id + 1,
                                    "",
                                    String.format("%02d:%02d", it.hour, it.minute),
                                    if (it.isEnable) 1 else 0,
                                    it.repeatMode,
                                    it.date?.time ?: 0L
                                )
                            )
                        }
                        continuation.resume(retList)
                    }
                })
            }
        }
    }

    suspend fun queryDailyGoals(bleConnection: CRPBleConnection?): SportTarget? {
        return withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<SportTarget> { continuation ->
                bleConnection?.queryDailyGoals(object : CRPDailyGoalsCallback {
                    override fun onDailyGoals(info: CRPDailyGoalsInfo) {
                        // The catch swallows the IllegalStateException that resume throws if the
                        // device sends this callback again after the first resume.
                        try {
                            continuation.resume(SportTarget().apply {
                                // Calories, steps and training time map one to one onto the target
                                // fields, with no unit conversion.
                                targetCal = info.calories
                                targetSteps = info.steps
                                targetActiveDuration = info.trainingTime
                            })
                        } catch (e: Exception) {
                        }
                    }
                })
            }
        }
    }

    suspend fun queryElectronicCard(
        id: Int,
        bleConnection: CRPBleConnection?
    ): CRPElectronicCardInfo? {
        return withTimeoutOrNull(5000) {
            // The card info object from the device is returned as it is, without any mapping.
            suspendCancellableCoroutine<CRPElectronicCardInfo> { continuation ->
                bleConnection?.queryElectronicCard(id, object : CRPElectronicCardCallback {
                    override fun onElectronicCard(card: CRPElectronicCardInfo) {
                        Logger.log("getElectronicCardValue callback $card ")
                        continuation.resume(card)
                    }
                })
            }
        }
    }

    suspend fun queryFlashNotification(bleConnection: CRPBleConnection?): Boolean? {
        // This query waits only 2000 ms before giving null, against 5000 ms for the other queries.
        return withTimeoutOrNull(2000) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                bleConnection?.queryFlashNotification(object : CRPFlashNotificationCallback {
                    override fun onFlashNotificationState(isFlash: Boolean) {
                        try {
                            continuation.resume(isFlash)
                        } catch (e: Exception) {
                        }
                    }
                })
            }
        }
    }

    suspend fun queryQuickView(bleConnection: CRPBleConnection?): Boolean? {
        return withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                bleConnection?.queryQuickView(object : CRPDeviceQuickViewCallback {
                    override fun onQuickView(isQuickView: Boolean) {
                        try {
                            continuation.resume(isQuickView)
                        } catch (e: Exception) {
                        }
                    }
                })
            }
        }
    }

    suspend fun querySedentaryReminder(bleConnection: CRPBleConnection?): LongSitReminder? {
        return withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<LongSitReminder> { continuation ->
                bleConnection?.querySedentaryReminder(object :
                    CRPDeviceSedentaryReminderCallback {
                    // The device reports only on/off, so the reminder window is fixed to the whole
                    // day, 00:00 to 23:59, and the last two fields are always false and 0.
                    override fun onSedentaryReminder(isOpen: Boolean) {
                        try {
                            continuation.resume(
                                LongSitReminder(
                                    isOpen,
                                    "00:00",
                                    "23:59",
                                    false,
                                    0
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                })
            }
        }
    }

    suspend fun queryTimeSystem(bleConnection: CRPBleConnection?): TimeFormat? {
        return withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<TimeFormat> { continuation ->
                bleConnection?.queryTimeSystem(object : CRPDeviceTimeSystemCallback {
                    override fun onTimeSystem(system: Int) {
                        try {
                            // 1 stands for the 24-hour format, anything else for 12-hour
                            if (system == 1) {
                                continuation.resume(TimeFormat.DAY_24H)
                            } else {
                                continuation.resume(TimeFormat.DAY_12H)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
            }
        }
    }

    suspend fun queryVersion(bleConnection: CRPBleConnection?): String? {
        return withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<String> { continuation ->
                bleConnection?.queryVersion(object : CRPVersionCallback {
                    override fun onVersion(version: String) {
                        Logger.log("queryVersion callback $version ")
                        continuation.resume(version)
                    }
                })
            }
        }
    }

    // Reads the watch's Bluetooth address first, then removes the bond and resumes with true on success
    suspend fun removeBond(bleConnection: CRPBleConnection?): Boolean? {
        return withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                bleConnection?.queryBtAddress(object : CRPBtAddressCallback {
                    override fun onAddress(address: String?) {
                        Logger.log(" queryBtAddress $address")
                        // bleConnection is used without ?. here because this callback can only
                        // have been registered when the connection was non-null.
                        bleConnection.removeBond(object : CRPRemoveBondCallback {
                            // Nothing resumes on failure, so a failed removal returns null after
                            // the 5000 ms timeout. The result is therefore either true or null,
                            // never false.
                            override fun onFail() {

                            }

                            override fun onSuccess() {
                                // The address read earlier, which may be null, is resolved through
                                // CRPBleClient.create into a BluetoothDevice and passed to h.x
                                // before the coroutine resumes with true.
                                h.x(
                                    CRPBleClient.create(HyApplication.getContext())
                                        .getBleDevice(address)
                                        .getBluetoothDevice()
                                )
                                continuation.resume(true)
                            }
                        })
                    }
                })
            }
        }
    }
}
