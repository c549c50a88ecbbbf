/*
 * Pushes a women-health configuration to the watch as a Flow that yields at most one value or one
 * error. It registers result and error callbacks on the helper's shared connectionCallback holder,
 * then calls the BLE SDK in a fixed order: set the app menstrual capability, set the notification
 * list, and query the cycle data, which is passed to holder.syncMenstrualCycle. Any failed step
 * sends a Throwable through the holder's errorCallback, which closes the flow with that error.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.MenstrualCapability
import com.yc.nadalsdk.bean.MenstrualCycleData
import com.yc.nadalsdk.bean.MenstrualNotify
import com.yc.nadalsdk.bean.Response
import com.yc.nadalsdk.ble.open.UteBleClient
import com.brarivia.protocol.data.bean.WomenHealthConfig
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import logging.Logger2

internal fun NadalWatchControlHelper.setWomenHealthConfigFlow(
    onClose: () -> Unit,
    config: WomenHealthConfig
): Flow<WomenHealthConfig> {
    return callbackFlow<WomenHealthConfig> {
        // Set once the flow has delivered its single result or error
        var done = false
        // Emits the one value and then closes the channel, so the collector completes normally;
        // once done is set, later calls are ignored.
        val sendResult: (WomenHealthConfig) -> Unit = { result ->
            if (!done) {
                done = true
                trySend(result)
                close()
            }
        }
        // Fails the flow instead of emitting. Because of the shared done guard, whichever of
        // result or error comes first wins, and an error arriving after a result is dropped.
        val sendError: (Throwable) -> Unit = { error ->
            if (!done) {
                done = true
                close(error)
            }
        }

        // Drop the callbacks of a previous request
        val existing = connectionCallback
        if (existing != null) {
            existing.successCallback = null
            existing.errorCallback = null
        }
        // A holder is created only when none exists, so an existing holder is reused; its
        // callbacks and womenHealthConfig are replaced below.
        if (existing == null) {
            connectionCallback = CallbackHolder()
        }
        val holder = connectionCallback
        // If the holder is still null, nothing is sent and done stays false. The flow then stays
        // open until the collector cancels, which triggers onClose.
        if (holder != null) {
            holder.womenHealthConfig = config
            // Success reports the config that was requested, not data read back from the watch.
            holder.successCallback = { sendResult(config) }
            holder.errorCallback = { error -> sendError(error) }

            val logTag = AppGlobals.getLogTag(holder)
            val info: String = "setWomenHealthData, config:$config"
            Logger2.d(logTag, info)

            val menstrualCapabilityObj = MenstrualCapability()
            menstrualCapabilityObj.capability = 2
            val capabilityClient = UteBleClient.getUteBleClient()
            // Each SDK call returns a Response, and only its isSuccess decides whether the next
            // step runs.
            val menstrualCapabilityResp: Response<*> = capabilityClient.uteBleConnection.setAppMenstrualCapability(menstrualCapabilityObj)
            Logger2.d(AppGlobals.getLogTag(holder), "setAppMenstrualCapability resp:$menstrualCapabilityResp")

            if (menstrualCapabilityResp.isSuccess) {
                // Notification settings
                val menstrualNotifyObj = MenstrualNotify()
                menstrualNotifyObj.notifyAbility = 1
                menstrualNotifyObj.isEnable = true

                val periodStartNotify = MenstrualNotify()
                periodStartNotify.notifyAbility = 2
                periodStartNotify.isEnable = config.isPeriodStart

                val periodEndNotify = MenstrualNotify()
                periodEndNotify.notifyAbility = 4
                periodEndNotify.isEnable = config.isPeriodEnd

                val pregnancyStartNotify = MenstrualNotify()
                pregnancyStartNotify.notifyAbility = 8
                pregnancyStartNotify.isEnable = config.isPregnancyStart

                val pregnancyEndNotify = MenstrualNotify()
                pregnancyEndNotify.notifyAbility = 16
                pregnancyEndNotify.isEnable = config.isPregnancyEnd

                // The list holds five entries in a fixed order, each pairing a distinct
                // notifyAbility value with an enable flag. The first entry is always enabled; the
                // other four follow the config.
                val menstrualNotifyList = ArrayList<MenstrualNotify>()
                menstrualNotifyList.add(menstrualNotifyObj)
                menstrualNotifyList.add(periodStartNotify)
                menstrualNotifyList.add(periodEndNotify)
                menstrualNotifyList.add(pregnancyStartNotify)
                menstrualNotifyList.add(pregnancyEndNotify)

                val notifyClient = UteBleClient.getUteBleClient()
                val setMenstrualNotifyAbilityResp: Response<*> =
                    notifyClient.uteBleConnection.setMenstrualNotifyAbility(menstrualNotifyList)

                val isSuccess = setMenstrualNotifyAbilityResp.isSuccess
                Logger2.d(
                    AppGlobals.getLogTag(holder),
                    "setMenstrualNotifyAbility result:$isSuccess"
                )

                if (!isSuccess) {
                    // The error goes through holder.errorCallback rather than sendError, so it
                    // reaches this flow only while the holder still carries this request's
                    // callbacks.
                    holder.errorCallback?.invoke(Throwable("setMenstrualNotifyAbility error"))
                } else {
                    // Query the current menstrual cycle data
                    val uteBleClient = UteBleClient.getUteBleClient()
                    val queryMenstrualCycleDataResp: Response<MenstrualCycleData> =
                        uteBleClient.uteBleConnection.queryMenstrualCycleData()

                    Logger2.d(
                        AppGlobals.getLogTag(holder),
                        "queryMenstrualCycleDataResp resp:$queryMenstrualCycleDataResp"
                    )

                    if (queryMenstrualCycleDataResp.isSuccess) {
                        val menstrualCycleData: MenstrualCycleData? = queryMenstrualCycleDataResp.data
                        // A missing payload becomes an empty MenstrualCycleData, so
                        // syncMenstrualCycle never receives null.
                        holder.syncMenstrualCycle(menstrualCycleData ?: MenstrualCycleData())
                    } else {
                        // The device's errorCode is embedded in the error message.
                        holder.errorCallback?.invoke(
                            Throwable("notifyDeviceUpdateResp error:${queryMenstrualCycleDataResp.errorCode}")
                        )
                    }
                }
            } else {
                holder.errorCallback?.invoke(
                    Throwable("setAppMenstrualCapability error:${menstrualCapabilityResp.errorCode}")
                )
            }
        }

        // If a result or error was already delivered by this point, the channel is closed again
        // here.
        launch {
            if (done) close()
        }

        // onClose runs only when the flow ends without a delivered result or error, for example
        // when the collector cancels first.
        awaitClose {
            if (!done) onClose()
        }
    }
}
