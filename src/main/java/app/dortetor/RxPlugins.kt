/*
 * Holds replaceable hooks in volatile fields, so every thread sees the latest assignment.
 * reportError hands a throwable to the onError hook. onAction and onThrowable pass a value through
 * their hook and cast the result back to the input's type, so a hook that returns another type
 * fails with ClassCastException.
 */
package app.dortetor

import com.google.common.collect.BitmapFileUtils
import format.WatchFaceCustomImpl
import kotlin.jvm.internal.r

object RxPlugins {
    @Volatile
    var onError: WatchFaceCustomImpl = WatchFaceCustomImpl()

    fun reportError(ex: Throwable) {
        // Reads the volatile field once, so a hook swapped in mid-call cannot change which handler
        // runs.
        val pluginHook = onError
        try {
            pluginHook.call(ex)
        } catch (pluginException: Throwable) {
            System.err.println("The onError handler threw an Exception. It shouldn't. => " + pluginException.message);
            pluginException.printStackTrace()
            // The hook's own failure reaches the thread's uncaught-exception handler first, then
            // the original error.
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), pluginException)
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun onAction(action: rx.functions.a_2): rx.functions.a_2 {
        return onActionHook.call_2(action) as rx.functions.a_2
    }

    fun onThrowable(ex: Throwable): Throwable {
        return onThrowableHook.call(ex) as Throwable
    }

    @Volatile
    var onActionHook: r = r()

    @Volatile
    var onThrowableHook: BitmapFileUtils = BitmapFileUtils

    @Volatile
    var onCompletableHook: AgentDetailCallback = AgentDetailCallback()

}
