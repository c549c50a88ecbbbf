/*
 * Decides from the latest watch connection code whether a sport may start. Low codes start it at
 * once, middle ranges show a binding or syncing toast, and the top range either refuses
 * GPS-updating watches or runs a permission check on the main dispatcher.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import app.function.ZeroArgFunction

import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToastWithDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the sport or shows why it can't, depending on the watch connection state.
 */
class SportStartChecker(private val fragment: SportCheckFragment) : ZeroArgFunction {

    override fun invoke(): Any? {
        val connectCode: Int = WatchDataHelper.connectStateObserver.latestValueOrZero()
        // The branches treat the stateCode constants as ascending thresholds, so each code lands
        // in exactly one range only while that order holds.
        if (connectCode < BleStateCodes.stateCode4) {
            // The sport scene is reset to 0 only on this direct-start path, before startSport
            // reads the fragment's state.
            SportCache.sportScene = 0
            fragment.startSport()
        } else if (connectCode >= BleStateCodes.stateCode4 && connectCode < BleStateCodes.stateCode9) {
            showToastWithDuration(
                fragment.getString(
                    R.string.sport_state_wait_bind
                ), true
            )
        } else if (connectCode >= BleStateCodes.stateCode9 && connectCode <= BleStateCodes.stateCode13) {
            showToastWithDuration(
                fragment.getString(
                    R.string.sport_state_sync_data
                ), true
            )
        } else if (connectCode >= BleStateCodes.stateCode14) {
            // A watch that reports GPS data update support gets an error toast unless its model is
            // "LS04"; that model goes on to the permission check like watches without the flag.
            if (WatchDataHelper.watchData.watchConfig.isSupportGpsDataUpdate
                && !TextUtils.equals(CommonUtil.getWatchModel(), "LS04")
            ) {
                showToastWithDuration(
                    fragment.getString(R.string.home_gps_sport_error),
                    true
                )
            } else {
                // The coroutine runs in the fragment's lifecycle scope, so the permission flow is
                // cancelled if that lifecycle ends first.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    StartSportByCheckPermission(fragment).start()
                }
            }
        }
        // Unit only satisfies the Any? return type; callers get no result about which branch ran.
        return Unit
    }
}
