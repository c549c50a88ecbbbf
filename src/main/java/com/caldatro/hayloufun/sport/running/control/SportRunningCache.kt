package com.caldatro.hayloufun.sport.running.control

import android.content.Context
import android.content.SharedPreferences
import android.util.SparseArray
import com.brarivia.lib_base.utils.AppGlobals
import com.caldatro.hayloufun.sport.running.WorkoutSession
import com.caldatro.lib_room.table.PaceLap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The running workout, kept in preferences so that it can be restored after the app is killed:
 * the session, its target, its km laps and its heart rates.
 */
object SportRunningCache {
    private const val KEY_SESSION = "workoutSession"
    private const val KEY_HEART_RATES = "heartRates"
    private const val KEY_PACES = "paces"

    val prefs: SharedPreferences by lazy {
        AppGlobals.getApp().getSharedPreferences("sport_running_cache", Context.MODE_PRIVATE)
    }

    fun save(session: WorkoutSession) {
        prefs.edit().putString(KEY_SESSION, Gson().toJson(session)).apply()
    }

    fun getCacheWorkoutSession(): WorkoutSession? =
        prefs.getString(KEY_SESSION, null)?.let { Gson().fromJson(it, WorkoutSession::class.java) }

    /** Heart rates are kept for the session that recorded them only. */
    fun saveHeartRate(session: WorkoutSession, heartRate: Byte) {
        val key = KEY_HEART_RATES + session.sportStartTime
        val saved = prefs.getString(key, null)
        prefs.edit().putString(key, if (saved.isNullOrEmpty()) "$heartRate" else "$saved,$heartRate").apply()
    }

    fun getCacheHrs(session: WorkoutSession): List<Byte> =
        prefs.getString(KEY_HEART_RATES + session.sportStartTime, null)
            ?.split(',')?.mapNotNull { it.toByteOrNull() } ?: emptyList()

    /** Paces are kept like heart rates: for the session that recorded them only. */
    fun savePace(session: WorkoutSession, pace: Int) {
        val key = KEY_PACES + session.sportStartTime
        val saved = prefs.getString(key, null)
        prefs.edit().putString(key, if (saved.isNullOrEmpty()) "$pace" else "$saved,$pace").apply()
    }

    fun getCachePaceList(session: WorkoutSession): List<Int> =
        prefs.getString(KEY_PACES + session.sportStartTime, null)
            ?.split(',')?.mapNotNull { it.toIntOrNull() } ?: emptyList()

    /** The laps SportRunningManager writes under kmDistanceMap, keyed by unit index. */
    fun getCachePaceLaps(): SparseArray<PaceLap> {
        val laps = SparseArray<PaceLap>()
        prefs.getString("kmDistanceMap", null)?.let { json ->
            val map: Map<Int, PaceLap>? = Gson().fromJson(json, object : TypeToken<Map<Int, PaceLap>>() {}.type)
            map?.forEach { (unit, lap) -> laps.put(unit, lap) }
        }
        return laps
    }

    /** Drops the session, its laps and heart rates and its target. */
    fun clearCache(session: WorkoutSession?) {
        prefs.edit().clear().apply()
    }
}
