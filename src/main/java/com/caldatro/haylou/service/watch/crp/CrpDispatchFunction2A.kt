/*
 * A two-argument function object picked by id, which reads only p2. id 0 passes a heart-rate list
 * to the helper's data helper and does nothing if that is null; other ids report the string in p2
 * to a voice recorder.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.haylou.common.HealthDataType
import app.ai.flash.FlashVoiceRecorder
import app.fenvabex.FenvaBex

/**
 * 按 [id] 分发的两参数回调。
 */
class CrpDispatchFunction2A(
    val target: Any?,
    val id: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (id) {
            0 -> {
                val helper = target as CrpWatchControlHelper
                @Suppress("UNCHECKED_CAST")
                val list = p2 as List<Nothing>
                helper.crpDataHelper?.onGetHealthDataListSuccess(HealthDataType.HEART, list)
                Unit
            }
            else -> {
                val recorder = target as FlashVoiceRecorder
                val data = p2 as String?
                if (!recorder.cancelled) {
                    recorder.notifyError(0, data, null)
                    FenvaBex.logInfo("AFlashVoiceRecorderService", "成功了，数据：$data")
                }
                Unit
            }
        }
    }
}
