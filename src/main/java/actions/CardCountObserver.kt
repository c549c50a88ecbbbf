package actions

import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo
import com.caltenex.ble.conn.callback.CRPElectronicCardCountCallback
import com.caldatro.haylou.service.watch.crp.CrpCallbackTask
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import kotlinx.coroutines.channels.ProducerScope

/**
 * Shared callback: forwards an electronic card count into a channel, or runs a queued
 * FitCloud operation when subscribed.
 */
// The FitCloud role (an ObservableOnSubscribe running a renamed SDK operation, l.b) is dropped: no code constructs it for that role.
class CardCountObserver(val holder: Any, val helper: Any, val channel: Any) :
    CRPElectronicCardCountCallback {
    /**
     * One class serves two callbacks, so holder, helper and channel change meaning with the role.
     * Building it for one role and using the other fails at the casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onElectronicCardCount(info: CRPElectronicCardCountInfo) {
        val task = holder as CrpCallbackTask
        val watchHelper = helper as CrpWatchControlHelper
        val scope = channel as ProducerScope<CRPElectronicCardCountInfo>
        // The pending task is cancelled first. Then the count is sent without suspending and the
        // channel is closed, so only the first count is delivered. A failed trySend is ignored.
        task.cancel(watchHelper.mainHandler)
        scope.trySend(info)
        scope.close()
    }
}
