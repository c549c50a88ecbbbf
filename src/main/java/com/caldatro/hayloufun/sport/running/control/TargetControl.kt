package com.caldatro.hayloufun.sport.running.control

import com.caldatro.hayloufun.sport.bean.SportTargetSettingBean
import com.caldatro.hayloufun.sport.running.WorkoutSession
import com.google.common.collect.BitmapFileUtils

/** The workout's target and whether its half and full marks have been announced. */
class TargetControl(val target: SportTargetSettingBean?) {
    var halfReached = false
    var completeReached = false

    companion object {
        /** What is spoken after each whole km: the time taken so far. */
        @JvmStatic
        fun formatSummary(session: WorkoutSession): String =
            BitmapFileUtils.formatDuration(session.sportDuration)
    }
}
