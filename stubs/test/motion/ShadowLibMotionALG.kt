// Stand-in for the watch maker's native motion algorithms (libLibMotionALG.so, a device-side library
// that this host lacks): a Robolectric shadow of LibMotionALG that skips the library's loading.
package motion

import com.brarivia.hayloufun.LibMotionALG
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlin.math.roundToInt

/**
 * The sleep score of a night, 0 to 100: the minutes slept against eight hours, less the share of
 * the night awake. robolectric.properties applies it to every test. getMathLs (the secret check of
 * a watch that asks for one) keeps the instrumented native's plain 0.
 */
@Implements(LibMotionALG::class)
class ShadowLibMotionALG {
    companion object {
        @JvmStatic @Implementation fun __staticInitializer__() {}

        @JvmStatic @Implementation
        fun getSleepScore(sleepDuration: Int, deepSleepPercentage: Float, timeOfFallingAsleep: Int,
                          sleepDisturbancePercentage: Float, remSleepDuration: Int): Int =
            (sleepDuration.coerceIn(0, 480) / 4.8f * (1 - sleepDisturbancePercentage)).roundToInt().coerceIn(0, 100)
    }
}
