package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.channels.ProducerScope

class SosContactsCallback(
    private val scope: ProducerScope<Any?>
) : GeneralCallback {

    /**
     * Failure closes without sending, so collectors see an empty stream.
     */
    override fun mutualFail(errorCode: Int) {
        LogUtils.i("Dongxin", "添加sos失败")
        scope.close()
    }

    override fun result(isSuccessful: Boolean) {
        LogUtils.i("Dongxin", "添加sos成功")
        // Send the result, then close.
        scope.trySend(isSuccessful)
        scope.close()
    }

}
