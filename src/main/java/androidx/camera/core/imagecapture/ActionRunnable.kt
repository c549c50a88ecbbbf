package androidx.camera.core.imagecapture

import app.util.AppLogger
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.service.watch.crp.CrpWatchControlKt
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.WatchSportData

/**
 * [status] is a sport state code sent to every watch data receiver ([kind] 1, the CRP training
 * listener's; the branch no code constructs, kind 0 on a renamed CameraX internal, is dropped).
 */
class ActionRunnable(
    @JvmField val target: Any,
    @JvmField val status: Int,
    @JvmField val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            else -> {
                val watchControl = (target as CrpWatchControlHelper).mWatchControl as CrpWatchControlKt
                // Each receiver gets its own WatchSportData built inside the loop, and with no
                // receivers nothing is sent or logged.
                watchControl.mWatchDataReceivers.forEach { watchDataReceiver ->
                    val sportState = when (status) {
                        253 -> SportState.CONTINUE
                        254 -> SportState.PAUSE
                        255 -> SportState.STOP
                        else -> {
                            AppLogger.log(status, 5, "错误status ")
                            SportState.UPDATE
                        }
                    }
                    val dataValue = WatchSportData(0, sportState).apply {
                        // These state-only messages never carry a heart value.
                        hasHeartValue = false
                    }
                    watchDataReceiver.onWatchSportData(dataValue)
                }
            }
        }
    }
}
