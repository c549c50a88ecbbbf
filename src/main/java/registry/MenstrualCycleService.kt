package registry

/** Told when the watch reports a new period start (epoch milliseconds); looked up through AppRegistry. */
interface MenstrualCycleService {
    fun updateMenstrualStartTime(startTimeMs: Long)
}
