/*
 * Turns cumulative step-sensor readings into step increments and passes them to a running manager.
 * In counting mode, each reading's increase over the previous one is added to a running total, and
 * that total is sent at most once every two seconds. Outside counting mode, the gap since the last
 * stored reading is added once and the baseline is cleared.
 */
package app.sport

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.caldatro.hayloufun.sport.running.DataSource
import com.caldatro.hayloufun.sport.running.RealRunningData
import com.caldatro.hayloufun.sport.running.SportRunningManager
import kotlinx.coroutines.CoroutineScope
import rf.LogExporter
import kotlin.math.abs

class StepCounterListener(val coroutineScope: CoroutineScope): SensorEventListener {

    var sensorManager: SensorManager? = null
    var stepSensor: Sensor? = null
    var runningManager: SportRunningManager? = null
    var lastStepCount: Int = 0
    var pendingSteps: Int = 0
    var isStepCounter = false
    var baselineReset = false

    fun reportSteps() {
        val curr = System.currentTimeMillis()
        // Because of abs, a clock moved backwards by more than 2000 ms also triggers a report.
        if (abs(curr - lastReportTime) > 2000L) {
            // Sends the accumulated total, not the latest increase, tagged as phone data with the
            // other metrics at zero.
            pendingSteps.let { runningManager?.onDeviceData(RealRunningData(DataSource.PHONE, curr, it, 0, 0f, 0, 0, 0)) }
            lastReportTime = curr
        }
    }

    var lastReportTime = 0L

    override fun onSensorChanged(event: SensorEvent?) {
        val totalSteps = event?.values?.get(0)?.toInt() ?: return
        if (!isStepCounter) {
            // Not counting: add the steps since the last stored reading once, then stop
            if (!baselineReset && lastStepCount > 0) {
                val diff = totalSteps - lastStepCount
                // For example, a stored 5000 and a reading of 5120 add 120; a reading below the
                // stored value, or more than 1000 above it, is dropped.
                if (diff in 1..1000) {
                    pendingSteps += diff
                    reportSteps()
                }
                lastStepCount = 0
                baselineReset = true
            }
            return
        }
        // Counting: add the increase since the previous reading, ignoring jumps outside 1..1000
        if (lastStepCount == 0) {
            // The first reading only sets the baseline; its diff is 0, so nothing is added.
            lastStepCount = totalSteps
            LogExporter.writeLog("onSensorChanged lastStep $lastStepCount totalSteps $totalSteps", 4)
        }
        val diff = totalSteps - lastStepCount
        if (diff in 1..1000) {
            pendingSteps += diff
            reportSteps()
        }
        lastStepCount = totalSteps
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
