package androidx.camera.core.processing.concurrent

import com.caltenex.ble.conn.bean.CRPElectronicCardInfo
import com.caltenex.ble.conn.callback.CRPElectronicCardCallback
import com.caldatro.haylou.service.watch.crp.CrpCallbackTask
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import kotlinx.coroutines.channels.ProducerScope

/**
 * The watch's electronic card answer: cancels the pending timeout task, sends the card into the
 * channel and closes it, so only the first answer is delivered.
 */
class a_2(val task: CrpCallbackTask, val helper: CrpWatchControlHelper, val scope: ProducerScope<Any?>) :
    CRPElectronicCardCallback {
    override fun onElectronicCard(card: CRPElectronicCardInfo) {
        task.cancel(helper.mainHandler)
        scope.trySend(card)
        scope.close()
    }
}
