/*
 * Receives each SportTarget from syncWatchSportTarget's flow and logs it. It then copies the step,
 * calorie and active-duration targets into the loaded user info and posts UserInfoUpdateEvent.
 */
package com.caldatro.module_home.viewmodel

import com.brarivia.lib_base.utils.TAG
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class SportTargetCollector(private val viewModel: DailyActDetailsViewModel): FlowCollector<SportTarget> {
    override suspend fun emit(value: SportTarget) {
        LogUtil.b(viewModel.TAG, value.toString())
        // If no user info is loaded, no field is changed and no event is posted.
        UserSessionManager.getInstance().loadUserInfo()?.let {
            // The step target is stored as text, so the step count is converted with toString.
            it.stepTarget = value.targetSteps.toString()
            it.kcalTarget = value.targetCal
            it.sportTimeTarget = value.targetActiveDuration
            EventBus.getDefault().post(UserInfoUpdateEvent())
        }
    }
}
