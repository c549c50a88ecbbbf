/*
 * Like the other dispatchers, it picks a callback by id, but each branch also casts the captured
 * receiver, so the receiver's type must match the id it is paired with. Id 3 forwards a sport
 * state to the home activity, id 5 reports a watch-face error, and every other id cancels the
 * receiver as a future.
 */
package androidx.navigation.internal

import com.blankj.utilcode.util.ToastUtils
import com.caldatro.hayloufun.v4.HomeActivity
import com.caldatro.module_device.dial.viewmodel.DiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.DongxinDiyWatchFaceViewModel
import com.brarivia.protocol.data.SportState

/** Runs one of several callbacks on a captured [receiver], chosen by [id]. */
class CapturingCallbackDispatcher(private val receiver: Any?, private val id: Int) : (Any?) -> Any? {

    private fun homeSportState(
        p1: Any?,
    ): Any? {
        return (receiver as HomeActivity).onSportStateChanged(p1 as SportState)
    }

    private fun watchFaceError(
        p1: Any?,
    ) {
        // The argument is an integer error code, shown as-is in the toast.
        val it = p1 as kotlin.Int
        val model: DiyWatchFaceViewModel = receiver as DongxinDiyWatchFaceViewModel
        ToastUtils.showShort("error code is " + it)
        // postValue hands the update to the main thread, so observers see it later rather than at
        // once.
        model.busy.postValue(true)
        model.syncFailed.postValue(false)
    }

    private fun futureCompletion(
        p1: Any?,
    ): Any? {
        (receiver as com.google.common.util.concurrent.ListenableFuture<*>).cancel(false)
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when(id) {
            3 -> return homeSportState(p1)
            5 -> watchFaceError(p1)
            else -> return futureCompletion(p1)
        }
        return Unit
    }

}
