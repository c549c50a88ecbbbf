/*
 * Sends a click to one of several unrelated screens chosen by actionIndex, casting target to the
 * type each index expects. The clicked view is passed on only to the handlers that accept it. Any
 * index without its own case treats target as a RegisterActivity and closes it, so a wrong pairing
 * throws ClassCastException.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.brivenor.module_mine.ui.v2.DarkModeTipsDialog
import com.caldatro.hayloufun.HomeActivity
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import com.caldatro.hayloufun.sport.ui.fragment.TargetSettingCalFragment
import com.caldatro.hayloufun.sport.v2.share.SportSharePosterFragment
import com.caldatro.module_device.setting.activity.FindWatchActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.v2.ProjectFeedbackActivity
import com.caldatro.module_home.homeV2.provider.SportRecordCardProvider
import com.caldatro.module_home.view.fragment.SleepDetailsWeekFragment
import com.caldatro.module_login.view.activity.RegisterActivity
import intents.SessionIntentProvider
import app.device.AppRegistry

class MineSecondaryClickListener(
    val target: Any,
    val actionIndex: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (actionIndex) {
            2 -> (target as DarkModeTipsDialog).dismiss()
            3 -> (target as HomeActivity).startActivity(Intent(target, ProjectFeedbackActivity::class.java))
            // The fragment must be hosted by SportTargetSettingActivity, or the activity cast
            // throws.
            4 -> ((target as TargetSettingCalFragment).activity as SportTargetSettingActivity).jumpToCustomTargetActivity("3")
            5 -> (target as SportSharePosterFragment).openEditor()
            9 -> (target as FindWatchActivity).onFindClick(v)
            11 -> TestBleTaskActivity.onDoNotDisturbClick(target as TestBleTaskActivity, v)
            14 -> {
                val provider = target as SportRecordCardProvider
                // If no SessionIntentProvider is registered, the safe call hands a null intent to
                // startIntent.
                val intentProvider = AppRegistry.get(SessionIntentProvider::class.java) as SessionIntentProvider?
                AppRegistry.startIntent(intentProvider?.buildResetIntent(), provider.context)
            }
            18 -> (target as SleepDetailsWeekFragment).run {
                // Steps the selected week back by seven days and redraws from the new date; index
                // 14 of MixedIndexedClickListener is the matching forward step.
                selectedDate = selectedDate.minusDays(7L)
                refreshDate(selectedDate)
            }
            // As the screen's own title actions (back, switch to e-mail): it closes.
            else -> (target as RegisterActivity).finish()
        }
    }
}
