// Test helper: runs the main looper (with time for background work) until a condition holds.
package appserver

import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Idles the main looper (with time for the background work) until [done] holds. */
fun <T> waitFor(seconds: Int = 10, done: () -> T?): T {
    repeat(seconds * 10) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        done()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
