/*
 * Rebuilds a cached workout only if it was last saved or paused less than five minutes ago. The
 * target, pace laps, heart rates, pace list and GPS points are copied from caches and the database
 * into SportRunningManager's collections. startSport then resumes the workout on the main thread,
 * and sportRestoring is cleared on every exit.
 */
package com.caldatro.hayloufun.sport.running

import android.content.Context
import android.text.TextUtils
import logging.Logger2
import com.caldatro.hayloufun.sport.bean.SportTargetSettingBean
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.hayloufun.sport.running.control.SportRunningCache
import com.caldatro.lib_room.table.PaceLap
import com.caldatro.original.HealthDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

internal suspend fun restoreSportSession(context: Context) {
    try {
        val cacheWorkoutSession = SportRunningCache.getCacheWorkoutSession()
        cacheWorkoutSession?.let { session ->
            Logger2.info("SportRunningManager", "restoreSport cacheWorkoutSession $session")

            // 如果当前时间 - session.updateTime > 5分钟，则不恢复
            val workoutEndTime = if (session.saveTime < session.pauseUpdateTime) {
                // The later of the two timestamps, both in seconds, counts as the last activity.
                session.pauseUpdateTime
            } else {
                session.saveTime
            }
            // abs measures the gap in either direction, so a timestamp ahead of the clock also
            // counts; now 10000 with saveTime 9800 and pauseUpdateTime 9900 gives 100.
            val endTime = abs(System.currentTimeMillis() / 1000 - workoutEndTime)
            // Gaps under 300 s restore the workout; a gap of 300 or more only logs.
            if (endTime < 300L) {
                with(SportCache) {
                    sportScene = session.sportRunType
                    sportType = session.sportType
                }

                val sp = SportRunningCache.prefs
                val sportTargetType = sp.getString("sportTargetType", "") ?: ""
                val sportTargetValue = sp.getString("sportTargetValue", "") ?: ""
                // The target is rebuilt only when both type and value are non-empty; otherwise
                // saveSportTarget receives null.
                val sportTargetBean = if (!TextUtils.isEmpty(sportTargetType) && !TextUtils.isEmpty(
                        sportTargetValue
                    )
                ) {
                    SportTargetSettingBean(sportTargetType, sportTargetValue)
                } else null
                SportRunningManager.saveSportTarget(sportTargetBean)

                // Each collection is cleared before it is refilled, so entries from an earlier run
                // do not mix with the restored ones.
                SportRunningManager.paceLaps.clear()
                SportRunningCache.getCachePaceLaps().also { cacheArray ->
                    repeat(cacheArray.size()) { i ->
                        val kmDistance = cacheArray.keyAt(i)
                        // Entries are copied in index order under the same keys they had in the
                        // cache.
                        val value = cacheArray.valueAt(i) as PaceLap
                        SportRunningManager.paceLaps.put(kmDistance, value)
                        Logger2.info(
                            "SportRunningManager",
                            "restoreSport kmDistance $kmDistance $value"
                        )
                    }
                }
                // 恢复心率
                val cacheHrs = SportRunningCache.getCacheHrs(session).also { hrs ->
                    SportRunningManager.heartRates.clear()
                    SportRunningManager.heartRates.addAll(hrs)
                }
                Logger2.info("SportRunningManager", "restoreSport sportHrs size ${cacheHrs.size}")
                val cachePaceLists = SportRunningCache.getCachePaceList(session).also { pls ->
                    SportRunningManager.paceList.clear()
                    SportRunningManager.paceList.addAll(pls)
                }
                Logger2.info(
                    "SportRunningManager",
                    "restoreSport sportPaceList size ${cachePaceLists.size}"
                )

                // GPS
                val cacheGps = HealthDatabase.getInstance().sleepDao()
                    .queryBySessionId(session.sportStartTime).also { ps ->
                        SportRunningManager.pathPoints.clear()
                        // GPS points are looked up with the session's sportStartTime as the
                        // session id.
                        SportRunningManager.pathPoints.addAll(ps)
                    }
                Logger2.info("SportRunningManager", "restoreSport cacheGps size ${cacheGps.size}")
                // startSport runs on the main thread only after every collection above is filled.
                withContext(Dispatchers.Main) {
                    SportRunningManager.startSport(context, session)
                }
            } else {
                Logger2.info("SportRunningManager", "restoreSport endTime > 5min $endTime")
            }
        }
    } finally {
        // The flag is reset after a restore, after the five-minute skip, when there is no cached
        // session, and when an exception propagates.
        SportRunningManager.sportRestoring = false
    }
}
