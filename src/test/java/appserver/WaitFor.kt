// Test helper: runs the main looper (with time for background work) until a condition holds.
package appserver

import android.view.View
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/**
 * Idles the main looper (with time for the background work) until [done] holds: [seconds] of the
 * looper's clock, then as long again of real time with that clock at the real pace, so that background
 * work slowed by a loaded machine can catch up, and what the app retries after its own timeouts runs.
 */
fun <T> waitFor(seconds: Int = 10, done: () -> T?): T {
    repeat(seconds * 10) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        done()?.let { return it }
        Thread.sleep(20)
    }
    repeat(seconds * 20) {
        Thread.sleep(50)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        done()?.let { return it }
    }
    throw AssertionError("timed out")
}

/** Taps the view as a user can: shown, and of a size a finger can hit (else fails, naming the view). */
fun tap(view: View) {
    runCatching { waitFor { view.takeIf { it.isShown && it.width > 0 && it.height > 0 } } }
        .onFailure { throw AssertionError("${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("$view")} is not shown (${view.visibility}, ${view.width}x${view.height})") }
    view.performClick()
}
