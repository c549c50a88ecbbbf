/*
 * Waits three seconds, then asks the watch for sport history around the session. Each result is
 * passed to SportRunningManager.mergeSportAndFinishSave with an empty reason; a failure passes a
 * reason and null data.
 */
package com.caldatro.hayloufun.sport.running

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.utils.DateUtils2
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import com.brarivia.protocol.haylou.common.HealthDataType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun sportFinishAndSaveDelayed(session: WorkoutSession) {
    delay(3000.toDuration(DurationUnit.MILLISECONDS))
    // The window is in milliseconds, from 5 s before sportStartTime (stored in seconds) to 5 s
    // after now, so a start of 1000 gives 995000. A null helper or a null flow skips everything.
    getWatchControlHelper()?.getSportDataOnSportEnd(
        HistoryDataRequest(
            HealthDataType.SPORT,
            (session.sportStartTime - 5) * 1000,
            System.currentTimeMillis() + 5 * 1000,
            DateUtils2.getTimezoneOffsetHours().toInt(),
        )
    )?.catch {
        SportRunningManager.mergeSportAndFinishSave("prisavan or ute catch", null)
    }?.collect {
        SportRunningManager.mergeSportAndFinishSave("", it)
    }
}
