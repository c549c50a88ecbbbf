/*
 * Builds a sport target from the stored user session, sends it with device parameters to the
 * connected watch, and saves the goals locally depending on the outcome. updateWatchTarget
 * launches in viewModelScope, builds the SportTarget, and then collects the flow from
 * requestWhenConnected. Both the catch and the collect paths call stopLoading, which pairs with
 * the showLoading inside the request block. readSwitch reads switch state from the watch and
 * discards whatever it returns.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.caldatro.haylou.ext.DeviceAvailableException
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.context.UnitFormatter

open class TargetViewModel(application: Application) :
    BaseViewModel(application) {
    private val TAG = "TargetViewModel"


    init {
        val discoveryData = lazy { DiscoveryData() }
    }

    fun updateWatchTarget(isUpdateDevice: Boolean = false) {
        viewModelScope.launch {
            // The watch is asked to sync only when the caller requests a device update and the
            // watch config supports sport-target setting, so true on an unsupported watch gives
            // false.
            val isUpdateDevice1 = isUpdateDevice && WatchDataHelper.watchData.watchConfig.isSupportSportTargetSetting
            // Without stored user info the coroutine ends here, so nothing is sent, saved or shown
            // as loading.
            val userInfo = UserSessionManager.getInstance().loadUserInfo() ?: return@launch
            val distance = UserSessionManager.getInstance().getDistanceGoal()
            val targetBean = SportTarget(
                targetSteps = userInfo.stepTarget.toInt(),
                targetDistance = distance,
                targetCal = userInfo.kcalTarget,
                targetActiveDuration = userInfo.sportTimeTarget,
                isSyncWatchSportTarget = isUpdateDevice1,
            )
            requestWhenConnected {
                showLoading()
                // The distance is divided by 1000 before conversion, so 5000 is passed as 5.0. A
                // zero or negative distance skips this, leaving targetDistanceMile as the
                // constructor set it.
                if (targetBean.targetDistance > 0) {
                    targetBean.targetDistanceMile = UnitFormatter.lookupStepsLong(targetBean.targetDistance / 1000f)
                }
                targetBean.isPublicMetric = CommonUtil.isImperialDistance()
                getWatchControlHelper()?.run {
                    // User info is loaded again here, so each field below has its own fallback if
                    // it is null or not numeric.
                    val info = UserSessionManager.getInstance().loadUserInfo()
                    // A missing or non-numeric weight becomes 55. The same value fills the integer
                    // and float slots, so "62.7" is sent as 62 and 62.7.
                    val weight = info?.weight?.toFloatOrNull() ?: 55f
                    val watchData = WatchDataHelper.watchData
                    // The other fallbacks are stature 170, step target 8000, age 18 and sex 1.
                    // Both heart-rate reminder limits become 255 when automatic monitoring is off.
                    // Distance format is 1 only for "unit_mile", and 0 for "unit_km", an unknown
                    // value or no stored value.
                    setSportTarget(
                        targetBean,
                        DeviceParams(
                            info?.stature?.toIntOrNull() ?: 170,
                            weight.toInt(),
                            weight,
                            watchData.screenBrightDur,
                            info?.stepTarget?.toIntOrNull() ?: 8000,
                            watchData.raiseWristScreenEnable,
                            if (watchData.hrAutoMonitor.enable) watchData.hrAutoMonitor.hrHighReminder else 255,
                            info?.age ?: 18, info?.sex ?: 1,
                            language = 0,
                            distanceFormat = when (CommonUtils.mmkv.decodeString("key_unit_distance", "unit_km")) {
                                "unit_km" -> 0
                                "unit_mile" -> 1
                                else -> 0
                            },
                            minimumHeartRateWarning = if (watchData.hrAutoMonitor.enable) watchData.hrAutoMonitor.hrLowReminder else 255,
                        )
                    )
                }
            }.catch {
                stopLoading()
                LogUtil.b(TAG, "watchSportTarget error ======")
                // Goals are still saved on failure, but only for a plain call and only when the
                // error is a DeviceAvailableException. Any other error saves nothing.
                if (!isUpdateDevice && it is DeviceAvailableException) {
                    UserSessionManager.getInstance().saveGoals(
                        finalSteps = targetBean.targetSteps,
                        finalKcal = targetBean.targetCal,
                        finalSportTime = targetBean.targetActiveDuration,
                        finalRunningDis = targetBean.targetDistance
                    )
                }
            }.collect {
                stopLoading()
                // On success, goals are written back only when isUpdateDevice is false.
                if (!isUpdateDevice) {
                    UserSessionManager.getInstance().saveGoals(
                        finalSteps = targetBean.targetSteps,
                        finalKcal = targetBean.targetCal,
                        finalSportTime = targetBean.targetActiveDuration,
                        finalRunningDis = targetBean.targetDistance
                    )
                }
            }
        }
    }

    private suspend fun readSwitch() {
        // If no control helper exists or readSwitch returns null, the safe calls skip collection.
        // Emitted values are dropped by the empty collect.
        getWatchControlHelper()?.run {
            readSwitch()?.catch {
                // errors are ignored
            }?.collect {

            }
        }
    }

}
