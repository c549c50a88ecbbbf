/*
 * Handles one watch BLE state code. stateCode10 reads the watch configuration and initialises
 * watch data. stateCode11 marks initialisation done and initialises, and stateCode2 marks it done
 * and starts a sync. stateCode14 pushes the app status, runs hourly-throttled jobs, then syncs the
 * watch state. All other codes only log.
 */
package com.caldatro.haylou.db.datahelper

import app.device.AppRegistry
import app.device.DataSync
import app.device.EphemerisManager
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.db.HealthDataFetcher
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.event.UpdateWatchFunConfigureEvent
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import applog.AppLogger
import okhttp3.internal.toHexString
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs
import com.brarivia.protocol.base.WatchBleState

internal class OnConnectStateChanged(private val state: Int, private val helper: IDataHelper) {
    suspend operator fun invoke() {
        AppLogger.d("IDataHelper","connectStateObserver state is " + state.toHexString() + WatchBleState.fromValue(state))

        // Unlike stateCode11 and stateCode2, this branch leaves hasInitSuccess unchanged.
        if (state == BleStateCodes.stateCode10) {
            AppLogger.d("IDataHelper", "hasInitSuccess " + WatchDataHelper.hasInitSuccess)

            // Failures while reading the watch configuration are ignored
            runCatching {
                // Only the first emitted config is used; a missing helper or an empty flow gives
                // null, and the update event is still posted.
                updateConfig(config = getWatchControlHelper()?.getWatchFunConfigure()?.firstOrNull())
            }
            // Runs whether or not the configuration read succeeded.
            helper.initWatchData()
            return
        }

        if (state == BleStateCodes.stateCode11) {
            WatchDataHelper.hasInitSuccess = true
            helper.initWatchData()
            return
        }

        if (state == BleStateCodes.stateCode2) {
            WatchDataHelper.hasInitSuccess = true
            HealthDataFetcher.timestamp = 0L
            helper.onStartSync()
            return
        }

        // Any other code returns here unless it equals stateCode14. The app status push discards
        // both its results and its errors.
        if (state != BleStateCodes.stateCode13 && state == BleStateCodes.stateCode14) {
            getWatchControlHelper()?.syncAppStatus(HyApplication.getInstance().isAppBackground)?.catch(ConnectStateErrorHandler())?.collect(ConnectStateCollector.instance)
        } else {
            return
        }

        // 1000 * 60 * 60 = 3,600,000 ms, one hour. With abs, a clock set backwards by over an hour
        // also passes. While pendingSyncTime is 0, the check passes.
        if (abs(System.currentTimeMillis() - helper.pendingSyncTime) > 1000 * 60 * 60) {
            if (WatchDataHelper.watchData.watchConfig.isSupportWomenHealth) {
                AppRegistry.getServiceByClass(DataSync::class.java)?.runBlock()
            }

            // The time is stamped even when women's health is unsupported, so the next attempt
            // waits another hour either way.
            helper.pendingSyncTime = System.currentTimeMillis()
        }

        if (abs(System.currentTimeMillis() - ephemerisCheckTime) > 1000 * 60 * 60) {
            // The time is stamped before the calls, so a throwing checkUpdate still delays the
            // next check by an hour.
            ephemerisCheckTime = System.currentTimeMillis()
            AppRegistry.getServiceByClass(EphemerisManager::class.java)?.checkUpdate()

            // A refresh happens only when auto location is unavailable and the control helper
            // reports assistant location.
            if (!WatchDataHelper.getWeatherCityInfo().isAvailableAutoLocation() && helper.getControlHelper()?.hasAssistantLocation() == true) {
                AppRegistry.getServiceByClass(EphemerisManager::class.java)?.refresh()
            }
        }

        // Runs on every stateCode14 event, whether or not either hourly job ran.
        helper.syncWatchState()
    }

    // Stores a received configuration; the update event is posted either way
    private fun updateConfig(config: WatchConfig?) {
        // With a null config, WatchConfigHolder keeps its previous data.
        if (config != null) {
            val watch = WatchDataHelper.watchData

            watch.watchConfig = config

            WatchConfigHolder.updateWatchConfig(watch)
        }

        EventBus.getDefault().post(UpdateWatchFunConfigureEvent())
    }

    private companion object {
        // Time of the last ephemeris check, shared across state changes.
        @Volatile
        var ephemerisCheckTime = 0L
    }
}
