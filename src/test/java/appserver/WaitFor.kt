// Test helper: runs the main looper (with time for background work) until a condition holds.
package appserver

import android.graphics.Rect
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

/**
 * Taps the view as a user can: shown, of a size a finger can hit, enabled, and on the window once its scrolling
 * parents have brought it there as a user's swipe would (else fails, naming the view).
 */
fun tap(view: View) {
    fun name() = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("$view")
    runCatching { waitFor { view.takeIf { it.isShown && it.width > 0 && it.height > 0 } } }
        .onFailure { throw AssertionError("${name()} is not shown (${view.visibility}, ${view.width}x${view.height})") }
    press(view, name())
}

/**
 * Clicks the shown [view] (called [name]) if a finger can: it is enabled, and on the window once its scrolling parents
 * have brought it there; [idle] runs what that scroll queued first (tapRow() can't: the queued work may replace its row).
 */
fun press(view: View, name: String, idle: Boolean = true) {
    if (!view.isEnabled) throw AssertionError("$name is disabled")
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    if (idle) ShadowLooper.idleMainLooper()
    val seen = Rect()
    if (!view.getGlobalVisibleRect(seen) || seen.isEmpty) throw AssertionError("$name is off the window (${view.rootView.width}x${view.rootView.height})")
    view.performClick()
}
