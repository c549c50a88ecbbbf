/*
 * Holds a sport target with stop and save flags, and shares a helper that renders a session's
 * duration in seconds as localized hour, minute and second text.
 */
package com.caldatro.hayloufun.sport.running.control

import app.context.AppContextHolder
import com.caldatro.hayloufun.sport.bean.SportTargetSettingBean
import com.caldatro.hayloufun.sport.running.WorkoutSession
import com.brarivia.hayloufun.R

class DayDataObserver(val target: SportTargetSettingBean) {
    var stopped = false
    var saved = false

    companion object{
        fun formatDuration(sportData: WorkoutSession): String {
            val hours = sportData.sportDuration / 3600
            val minutes = sportData.sportDuration / 60 % 60
            val seconds = sportData.sportDuration % 60

            // Example: 3725 seconds gives 1 hour, 62 % 60 = 2 minutes and 5 seconds, while
            // anything under 3600 drops the hour part, so 125 gives 2 minutes 5 seconds; no part
            // is zero-padded.
            return if (hours > 0) {
                "$hours${AppContextHolder.sContext.getString(R.string.common_unit_hour)}$minutes${AppContextHolder.sContext.getString(R.string.minute)}$seconds${AppContextHolder.sContext.getString(R.string.common_unit_second)}"
            } else {
                "$minutes${AppContextHolder.sContext.getString(R.string.minute)}$seconds${AppContextHolder.sContext.getString(R.string.common_unit_second)}"
            }
        }
    }
}
